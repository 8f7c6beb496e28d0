/*
 * Reports a failed payment on the UI thread. The listener is captured when the task is posted,
 * unlike payListener, which is read later.
 */
package com.cw.platform.core.auth;

import com.cw.platform.open.CwPayListener;

class SdkCore$18 implements Runnable {
   final SdkCore sdkCore;
   final CwPayListener listener;

   SdkCore$18(SdkCore sdkCore, CwPayListener payListener) {
      this.sdkCore = sdkCore;
      this.listener = payListener;
   }

   @Override
   public void run() {
      this.listener.onFail();
   }
}
