package com.cw.platform.core.auth;

import android.app.Activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.util.ActivityWatcher;

/**
 * Activity listener tied to SdkCore. Each reported activity goes to JniLib1578971071.cV.
 */
class SdkCore$8 implements ActivityWatcher.OnActivityListener {
   final SdkCore sdkCore;

   SdkCore$8(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void onActivity(Activity activity) {
      JniLib1578971071.cV(this, activity, 1075);
   }
}
