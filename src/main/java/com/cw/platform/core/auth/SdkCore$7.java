/*
 * Tells the game's login listener of a logout; notifyLogout posts this on the UI thread.
 */
package com.cw.platform.core.auth;

class SdkCore$7 implements Runnable {
   final SdkCore sdkCore;

   SdkCore$7(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void run() {
      this.sdkCore.loginListener.onLogout();
   }
}
