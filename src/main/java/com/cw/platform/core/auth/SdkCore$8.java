package com.cw.platform.core.auth;

import android.app.Activity;

import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.util.ActivityWatcher;

/**
 * Activity listener tied to SdkCore. The float window is shown on each reported activity.
 */
class SdkCore$8 implements ActivityWatcher.OnActivityListener {
   final SdkCore sdkCore;

   SdkCore$8(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void onActivity(Activity activity) {
      FloatManager.getInstance().showFloat(activity, FloatResManager.getFloatWindow(activity));
   }
}
