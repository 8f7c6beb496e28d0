package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.floatwindow.FloatWindow2;

class SdkCore$27 implements Runnable {
   final SdkCore sdkCore;
   final Context context;
   final int itemId;

   SdkCore$27(SdkCore sdkCore, Context context, int itemId) {
      this.sdkCore = sdkCore;
      this.context = context;
      this.itemId = itemId;
   }

   @Override
   public void run() {
      // Looks up the window for the stored context and itemId only when run. The result goes
      // straight to the FloatManager singleton.
      FloatWindow2 status = FloatResManager.getFloatWindowById(this.context, this.itemId);
      FloatManager.getInstance().updateStatus(status);
   }
}
