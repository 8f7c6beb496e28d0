package com.cw.platform.core.auth;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.net.download.DownloadListener;

import java.io.File;

/**
 * Keeps the context, url and type fixed at creation. onResult receives the success flag, file and
 * elapsed time.
 */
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
   public void onResult(boolean state, File file, long executionTime) {
      JniLib1578971071.cV(this, state, file, executionTime, 1070);
   }
}
