/*
 * Tells the game's pay listener that the payment was cancelled; notifyPayCancel posts this on the
 * UI thread.
 */
package com.cw.platform.core.auth;

class SdkCore$17 implements Runnable {
   final SdkCore sdkCore;

   SdkCore$17(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void run() {
      this.sdkCore.payListener.onCancel();
   }
}
