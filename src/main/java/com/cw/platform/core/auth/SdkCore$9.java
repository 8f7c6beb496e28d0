/*
 * Runs the account switch for a logged-in user on the UI thread. ConfigManager is initialized
 * first, then the server session is cleared. On success, EVENT_LOGOUT removes the float window,
 * resets state, tells the game and reopens the login screen.
 */
package com.cw.platform.core.auth;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.common.util.ToastUtil;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.util.ConfigManager;

class SdkCore$9 implements Runnable {
   final SdkCore sdkCore;
   final Context context;

   SdkCore$9(SdkCore sdkCore, Context context) {
      this.sdkCore = sdkCore;
      this.context = context;
   }

   @Override
   public void run() {
      // An Activity goes to initWithActivity; any other Context, such as the application, goes to
      // initWithContext.
      if(this.context instanceof Activity) {
         ConfigManager.getInstance().initWithActivity((Activity)this.context);
      } else {
         ConfigManager.getInstance().initWithContext(this.context);
      }

      UserApi.clearSession(this.context, new ResultCallback() {
         @Override
         public void onSuccess(Object o) {
            handleResult((Void) o);
         }

         public void handleResult(Void result) {
            sdkCore.handleSdkEvent(context, SdkCore.EVENT_LOGOUT);
         }

         @Override
         public void onError(int code, String msg) {
            // The session stays; the user hears why.
            ToastUtil.showLong(context, msg);
         }
      });
   }
}
