/*
 * Tells the game that the login screen closed without a login (EVENT_LOGIN_CANCEL), on the UI
 * thread.
 */
package com.cw.platform.core.auth;

class SdkCore$6 implements Runnable {
   final SdkCore sdkCore;

   SdkCore$6(SdkCore sdkCore) {
      this.sdkCore = sdkCore;
   }

   @Override
   public void run() {
      this.sdkCore.loginListener.onCancel();
   }
}
