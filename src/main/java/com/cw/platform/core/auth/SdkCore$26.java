/*
 * Passes a verify reward failure message, such as the not-logged-in text from checkVerifyReward,
 * to the game's listener on the UI thread.
 */
package com.cw.platform.core.auth;

class SdkCore$26 implements Runnable {
   final SdkCore sdkCore;
   final String message;

   SdkCore$26(SdkCore sdkCore, String message) {
      this.sdkCore = sdkCore;
      this.message = message;
   }

   @Override
   public void run() {
      this.sdkCore.verifyRewardListener.onFail(this.message);
   }
}
