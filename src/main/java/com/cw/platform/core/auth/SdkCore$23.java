package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.bean.DeviceIdInfo;
import com.cw.platform.open.SimpleCallback;

/**
 * Receives DeviceIdInfo; the context is fixed at creation. onDeviceInfo forwards the info
 * unchanged.
 */
class SdkCore$23 implements SimpleCallback<DeviceIdInfo> {
   final SdkCore sdkCore;
   final Context context;

   SdkCore$23(SdkCore sdkCore, Context context) {
      this.sdkCore = sdkCore;
      this.context = context;
   }

   @Override
   public void callback(DeviceIdInfo deviceIdInfo) {
      this.onDeviceInfo(deviceIdInfo);
   }

   public void onDeviceInfo(DeviceIdInfo info) {
      // Kept for getOAID; init goes on whether or not the device gave ids.
      DeviceIdHelper.setDeviceIdInfo(info);
      this.sdkCore.retryInit(this.context);
   }
}
