/*
 * Tells the game that exit was chosen on the SDK's exit screen, after exitGame has cleaned up.
 */
package com.cw.platform.core.auth;

class SdkCore$20 implements Runnable {
   final SdkCore sdkCore;

   SdkCore$20(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void run() {
      this.sdkCore.exitListener.exitBySDK();
   }
}
