/*
 * Tells the verify reward listener that the reward finished; notifyVerifyRewardCompleted posts
 * this on the UI thread.
 */
package com.cw.platform.core.auth;

class SdkCore$25 implements Runnable {
   final SdkCore sdkCore;

   SdkCore$25(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void run() {
      this.sdkCore.verifyRewardListener.onCompleted();
   }
}
