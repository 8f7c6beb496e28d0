/*
 * Download listener for a plugin found by the plugin update query. The context, source url and
 * type it carries serve only the log line and the installer.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.common.util.AppUtil;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.net.download.DownloadListener;

import java.io.File;

class SdkCore$29 implements DownloadListener {
   final SdkCore sdkCore;
   final Context context;
   final String url;
   final int type;

   SdkCore$29(SdkCore sdkCore, Context context, String url, int type) {
      this.sdkCore = sdkCore;
      this.context = context;
      this.url = url;
      this.type = type;
   }

   @Override
   public void onResult(boolean success, File file, long executionTime) {
      // The downloaded plugin goes to the installer; a failed download waits for the next init.
      LogUtils.logDebug(LogUtils.getTagName("Core"), "plugin %d from %s: %b in %d ms", type, url, success, executionTime);
      // On failure nothing is installed or retried here, and file is used only when success is
      // true.
      if (success) {
         AppUtil.installApk(context, file);
      }
   }
}
