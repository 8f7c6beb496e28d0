/*
 * When exit finds no ready SDK screen, hands exiting to the game through exitByCp.
 */
package com.cw.platform.core.auth;

class SdkCore$19 implements Runnable {
   final SdkCore sdkCore;

   SdkCore$19(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void run() {
      this.sdkCore.exitListener.exitByCp();
   }
}
