/*
 * Passes a bind reward failure message, such as the not-logged-in text, to the game's listener on
 * the UI thread.
 */
package com.cw.platform.core.auth;

class SdkCore$24 implements Runnable {
   final SdkCore sdkCore;
   final String message;

   SdkCore$24(SdkCore sdkCore, String message) {
      this.sdkCore = sdkCore;
      this.message = message;
   }

   @Override
   public void run() {
      this.sdkCore.bindRewardListener.onFail(this.message);
   }
}
