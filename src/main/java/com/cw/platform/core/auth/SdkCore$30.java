package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.open.SimpleCallback;

/**
 * Void callback bound to one context. handleResult receives only a null result.
 */
class SdkCore$30 implements SimpleCallback<Void> {
   final SdkCore sdkCore;
   final Context context;

   SdkCore$30(SdkCore sdkCore, Context context) {
      this.sdkCore = sdkCore;
      this.context = context;
   }

   @Override
   public void callback(Void aVoid) {
      this.handleResult(aVoid);
   }

   public void handleResult(Void aVoid) {
      // The message check is over: the float window shows the current state.
      this.sdkCore.handleSdkState(this.context, 0);
   }
}
