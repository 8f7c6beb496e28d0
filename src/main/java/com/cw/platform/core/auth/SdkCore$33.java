package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.open.SimpleCallback;

/**
 * Holds the context and action from creation. Only handleResult runs when the Void callback
 * arrives.
 */
class SdkCore$33 implements SimpleCallback<Void> {
   final SdkCore sdkCore;
   final Context context;
   final int action;

   SdkCore$33(SdkCore sdkCore, Context context, int action) {
      this.sdkCore = sdkCore;
      this.context = context;
      this.action = action;
   }

   @Override
   public void callback(Void aVoid) {
      this.handleResult(aVoid);
   }

   public void handleResult(Void aVoid) {
      // The real-name check of this entry is over; the latest message comes next.
      this.sdkCore.refreshUserInfo(this.context);
   }
}
