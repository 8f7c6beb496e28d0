package com.cw.platform.core.auth;

import android.app.Activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.util.ActivityWatcher;

/**
 * Listener tied to its parent SdkCore$28. Each reported activity is forwarded to
 * JniLib1578971071.cV.
 */
class SdkCore$28$1 implements ActivityWatcher.OnActivityListener {
   final SdkCore$28 parent;

   SdkCore$28$1(SdkCore$28 parent) {
      this.parent = parent;
   }

   @Override
   public void onActivity(Activity activity) {
      JniLib1578971071.cV(this, activity, 1066);
   }
}
