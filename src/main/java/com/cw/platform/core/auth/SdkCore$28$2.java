package com.cw.platform.core.auth;

import android.app.Activity;

import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.ActivityWatcher;

/**
 * A second listener tied to the same parent SdkCore$28: the app the init answer offers is shown on
 * the reported activity, separately from SdkCore$28$1.
 */
class SdkCore$28$2 implements ActivityWatcher.OnActivityListener {
   final SdkCore$28 parent;

   SdkCore$28$2(SdkCore$28 parent) {
      this.parent = parent;
   }

   @Override
   public void onActivity(Activity activity) {
      InitData data = DataCenter.getInstance().getConfig(activity).getInitData();
      this.parent.sdkCore.showDownloadDialog(activity, data.getPushStyle(), data.isForcePush(), null);
   }
}
