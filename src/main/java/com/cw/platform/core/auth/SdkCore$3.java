package com.cw.platform.core.auth;

import android.content.Context;

class SdkCore$3 implements Runnable {
   final SdkCore sdkCore;
   final Context context;
   final int state;

   SdkCore$3(SdkCore sdkCore, Context context, int state) {
      this.sdkCore = sdkCore;
      this.context = context;
      this.state = state;
   }

   @Override
   public void run() {
      // Always calls scheduleCheck with reset=true, using the context and state stored at
      // creation.
      this.sdkCore.scheduleCheck(this.context, this.state, true);
   }
}
