/*
 * Delivers the verify info to the game's callback on the UI thread. SdkCore$21 posts this only
 * when that callback is non-null.
 */
package com.cw.platform.core.auth;

import com.cw.platform.open.CwVerifyInfo;

class SdkCore$21$1 implements Runnable {
   final SdkCore$21 parent;
   final CwVerifyInfo verifyInfo;

   SdkCore$21$1(SdkCore$21 parent, CwVerifyInfo verifyInfo) {
      this.parent = parent;
      this.verifyInfo = verifyInfo;
   }

   @Override
   public void run() {
      this.parent.callback.callback(this.verifyInfo);
   }
}
