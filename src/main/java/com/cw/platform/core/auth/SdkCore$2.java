package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.open.SimpleCallback;

/**
 * Holds the context and state from creation. Only handleResult runs when the Void callback
 * arrives.
 */
class SdkCore$2 implements SimpleCallback<Void> {
   final SdkCore sdkCore;
   final Context context;
   final int state;

   SdkCore$2(SdkCore sdkCore, Context context, int state) {
      this.sdkCore = sdkCore;
      this.context = context;
      this.state = state;
   }

   @Override
   public void callback(Void aVoid) {
      this.handleResult(aVoid);
   }

   public void handleResult(Void aVoid) {
      JniLib1578971071.cV(this, aVoid, 1071);
   }
}
