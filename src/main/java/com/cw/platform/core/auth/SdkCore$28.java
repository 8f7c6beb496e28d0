package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.InitData;

class SdkCore$28 implements ResultCallback {
   final SdkCore sdkCore;
   final Context context;

   SdkCore$28(SdkCore sdkCore, Context context) {
      this.sdkCore = sdkCore;
      this.context = context;
   }

   @Override
   public void onResult(Object result) {
      // The result must be an InitData or null. Any other type throws ClassCastException before
      // handleData runs.
      this.handleData((InitData) result);
   }

   public void handleData(InitData data) {
      JniLib1578971071.cV(this, data, 1068);
   }

   @Override
   public void onError(final int code, final String msg) {
      JniLib1578971071.cV(this, code, msg, 1069);
   }
}
