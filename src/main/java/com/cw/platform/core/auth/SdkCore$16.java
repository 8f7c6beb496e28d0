/*
 * Tells the game's pay listener that a payment succeeded; notifyPaySuccess posts this to the UI
 * thread.
 */
package com.cw.platform.core.auth;

class SdkCore$16 implements Runnable {
   final SdkCore sdkCore;

   SdkCore$16(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void run() {
      this.sdkCore.payListener.onSuccess();
   }
}
