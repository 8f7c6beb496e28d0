package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.open.SimpleCallback;

/**
 * Flag, context and state are final. Every callback sees the values given at construction.
 */
class SdkCore$4 implements SimpleCallback<Void> {
   final SdkCore sdkCore;
   final boolean flag;
   final Context context;
   final int state;

   SdkCore$4(SdkCore sdkCore, boolean flag, Context context, int state) {
      this.sdkCore = sdkCore;
      this.flag = flag;
      this.context = context;
      this.state = state;
   }

   @Override
   public void callback(Void aVoid) {
      this.handleResult(aVoid);
   }

   public void handleResult(Void aVoid) {
      JniLib1578971071.cV(this, aVoid, 1074);
   }
}
