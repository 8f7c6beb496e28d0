/*
 * Tells the bind reward listener that the reward finished; notifyBindRewardCompleted posts this on
 * the UI thread.
 */
package com.cw.platform.core.auth;

class SdkCore$22 implements Runnable {
   final SdkCore sdkCore;

   SdkCore$22(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void run() {
      this.sdkCore.bindRewardListener.onCompleted();
   }
}
