/*
 * Hands the logged-in user to the game's login listener on the UI thread; handleLoginSuccess
 * builds the CwUserInfo from the stored UserData.
 */
package com.cw.platform.core.auth;

import com.cw.platform.open.CwUserInfo;

class SdkCore$5 implements Runnable {
   final SdkCore sdkCore;
   final CwUserInfo userInfo;

   SdkCore$5(SdkCore sdkCore, CwUserInfo userInfo) {
      this.sdkCore = sdkCore;
      this.userInfo = userInfo;
   }

   @Override
   public void run() {
      this.sdkCore.loginListener.onSuccess(this.userInfo);
   }
}
