/*
 * Continuation for reportLog: once ErrorReporter has uploaded the log files, it sends the report
 * chosen by logType through LogUploader. The report gets the stored context and whether the
 * request came from the float window.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.open.SimpleCallback;

/**
 * fromFloat, context and logType are final. Every callback sees the values given at construction.
 */
class SdkCore$4 implements SimpleCallback<Void> {
   final SdkCore sdkCore;
   final boolean fromFloat;
   final Context context;
   final int logType;

   SdkCore$4(SdkCore sdkCore, boolean fromFloat, Context context, int logType) {
      this.sdkCore = sdkCore;
      this.fromFloat = fromFloat;
      this.context = context;
      this.logType = logType;
   }

   @Override
   public void callback(Void aVoid) {
      this.handleResult(aVoid);
   }

   public void handleResult(Void aVoid) {
      // The log files are sent; the report of type logType follows.
      switch (this.logType) {
         case 1:
            LogUploader.reportType1(this.context, this.fromFloat);
            break;
         case 2:
            LogUploader.reportType2(this.context, this.fromFloat);
            break;
         case 3:
            LogUploader.reportType3(this.context, this.fromFloat);
            break;
         case 4:
            LogUploader.reportType4(this.context, this.fromFloat);
            break;
         case 5:
            LogUploader.reportType5(this.context, this.fromFloat);
            break;
         case 6:
            LogUploader.reportType6(this.context, this.fromFloat);
            break;
         // Any other logType, such as 0 or 7, sends no report, though the logs were still
         // uploaded.
         default:
            break;
      }
   }
}
