/*
 * Tells the game that init succeeded; notifyInitSuccess posts this after setting initialized.
 */
package com.cw.platform.core.auth;

class SdkCore$31 implements Runnable {
   final SdkCore sdkCore;

   SdkCore$31(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void run() {
      this.sdkCore.initListener.onSuccess();
   }
}
