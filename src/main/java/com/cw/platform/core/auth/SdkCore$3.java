package com.cw.platform.core.auth;

import android.content.Context;

class SdkCore$3 implements Runnable {
   final SdkCore sdkCore;
   final Context context;
   final int action;

   SdkCore$3(SdkCore sdkCore, Context context, int action) {
      this.sdkCore = sdkCore;
      this.context = context;
      this.action = action;
   }

   @Override
   public void run() {
      // Always calls scheduleCheck with runNow=true, using the context and action stored at
      // creation.
      this.sdkCore.scheduleCheck(this.context, this.action, true);
   }
}
