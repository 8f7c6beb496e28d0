package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.open.SimpleCallback;

/**
 * Holds the context and action from creation. Only handleResult runs when the Void callback
 * arrives.
 */
class SdkCore$2 implements SimpleCallback<Void> {
   final SdkCore sdkCore;
   final Context context;
   final int action;

   SdkCore$2(SdkCore sdkCore, Context context, int action) {
      this.sdkCore = sdkCore;
      this.context = context;
      this.action = action;
   }

   @Override
   public void callback(Void aVoid) {
      this.handleResult(aVoid);
   }

   public void handleResult(Void aVoid) {
      // This check is over; the next one is scheduled.
      this.sdkCore.scheduleCheck(this.context, this.action, false);
   }
}
