package com.cw.platform.core.auth;

import android.app.Activity;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.core.util.ActivityWatcher;

/**
 * A second listener tied to the same parent SdkCore$28, forwarding activities separately from
 * SdkCore$28$1.
 */
class SdkCore$28$2 implements ActivityWatcher.OnActivityListener {
   final SdkCore$28 parent;

   SdkCore$28$2(SdkCore$28 parent) {
      this.parent = parent;
   }

   @Override
   public void onActivity(Activity activity) {
      JniLib1578971071.cV(this, activity, 1067);
   }
}
