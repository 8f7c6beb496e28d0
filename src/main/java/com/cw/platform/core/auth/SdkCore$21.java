/*
 * Adapts VerifyManager's answer for verify(): the CwVerifyInfo it receives is passed on to the
 * game's callback, moved onto the UI thread by SdkCore$21$1.
 */
package com.cw.platform.core.auth;

import com.cw.platform.core.util.ActivityUtil;
import com.cw.platform.open.CwVerifyInfo;
import com.cw.platform.open.SimpleCallback;

class SdkCore$21 implements SimpleCallback<CwVerifyInfo> {
   final SdkCore sdkCore;
   final SimpleCallback callback;

   SdkCore$21(SdkCore sdkCore, SimpleCallback simpleCallback) {
      this.sdkCore = sdkCore;
      this.callback = simpleCallback;
   }

   @Override
   public void callback(CwVerifyInfo cwVerifyInfo) {
      this.onVerifyInfo(cwVerifyInfo);
   }

   public void onVerifyInfo(CwVerifyInfo verifyInfo) {
      // A null game callback drops the answer, and nothing is posted.
      if (this.callback != null) {
         ActivityUtil.runOnUiThread(new SdkCore$21$1(this, verifyInfo));
      }
   }
}
