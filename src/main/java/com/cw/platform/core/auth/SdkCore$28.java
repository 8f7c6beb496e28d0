/*
 * Receives the init answer that requestInitData asks InitLoader for. On success,
 * EVENT_INIT_SUCCESS loads the config and marks the SDK initialized. When the answer carries them,
 * an update screen and an offered-app dialog are then each queued for a watched activity. On error
 * the failure is logged, and notifyInitFail clears initializing so that init can be called again.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.util.ActivityWatcher;

class SdkCore$28 implements ResultCallback {
   final SdkCore sdkCore;
   final Context context;

   SdkCore$28(SdkCore sdkCore, Context context) {
      this.sdkCore = sdkCore;
      this.context = context;
   }

   @Override
   public void onSuccess(Object result) {
      this.handleData((InitData) result);
   }

   public void handleData(InitData data) {
      // Config and float resources are loaded and the game is told; a newer version and an
      // offered app are shown on the game's activity.
      this.sdkCore.handleSdkEvent(this.context, SdkCore.EVENT_INIT_SUCCESS);
      // Both checks allow a null answer, and a null answer still leaves init marked done.
      if (data != null && !StringUtils.isEmpty(data.getUpdateUrl())) {
         ActivityWatcher.watch(new SdkCore$28$1(this));
      }
      if (data != null && data.getPushAppId() > 0) {
         ActivityWatcher.watch(new SdkCore$28$2(this));
      }
   }

   @Override
   public void onError(final int code, final String msg) {
      LogUtils.logDebug(LogUtils.getTagName("Core"), "init failed: %d %s", code, msg);
      this.sdkCore.notifyInitFail(msg);
   }
}
