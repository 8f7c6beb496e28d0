package com.cw.platform.core.auth;

import android.app.Activity;

import com.cw.platform.core.util.ActivityWatcher;

/**
 * Listener tied to its parent SdkCore$28. The update screen opens on the reported activity.
 */
class SdkCore$28$1 implements ActivityWatcher.OnActivityListener {
   final SdkCore$28 parent;

   SdkCore$28$1(SdkCore$28 parent) {
      this.parent = parent;
   }

   @Override
   public void onActivity(Activity activity) {
      this.parent.sdkCore.showUpdateDialog(activity);
   }
}
