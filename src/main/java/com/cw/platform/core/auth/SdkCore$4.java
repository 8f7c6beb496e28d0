package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.open.SimpleCallback;

/**
 * Flag, context and state are final. Every callback sees the values given at construction.
 */
class SdkCore$4 implements SimpleCallback<Void> {
   final SdkCore sdkCore;
   final boolean flag;
   final Context context;
   final int state;

   SdkCore$4(SdkCore sdkCore, boolean flag, Context context, int state) {
      this.sdkCore = sdkCore;
      this.flag = flag;
      this.context = context;
      this.state = state;
   }

   @Override
   public void callback(Void aVoid) {
      this.handleResult(aVoid);
   }

   public void handleResult(Void aVoid) {
      // The log files are sent; the report of type state follows.
      switch (this.state) {
         case 1:
            LogUploader.reportType1(this.context, this.flag);
            break;
         case 2:
            LogUploader.reportType2(this.context, this.flag);
            break;
         case 3:
            LogUploader.reportType3(this.context, this.flag);
            break;
         case 4:
            LogUploader.reportType4(this.context, this.flag);
            break;
         case 5:
            LogUploader.reportType5(this.context, this.flag);
            break;
         case 6:
            LogUploader.reportType6(this.context, this.flag);
            break;
         default:
            break;
      }
   }
}
