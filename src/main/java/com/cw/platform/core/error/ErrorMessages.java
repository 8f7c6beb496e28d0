package com.cw.platform.core.error;

import android.content.Context;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * The text shown for an error code the SDK raises itself. A code it does not know (such as a
 * server's own code that arrived without a message) gets the unknown-error text.
 */
public class ErrorMessages {

    public static String getErrorMessage(Context context, int errorCode) {
        return ResUtils.getResText(context, getResName(errorCode));
    }

    public static String getMessage(Context context, int errorCode) {
        return getErrorMessage(context, errorCode);
    }

    private static String getResName(int errorCode) {
        switch (errorCode) {
            case 1000: // 响应为空或解密失败
                return ResourceIds.StringIds.cwStringErrorReceiveNullData;
            case 2000: // 无网络
                return ResourceIds.StringIds.cwStringErrorNetworkDisconnected;
            case 2001: // 响应异常
                return ResourceIds.StringIds.cwStringErrorRequestFail;
            case 2002: // 解析错误
                return ResourceIds.StringIds.cwStringErrorJsonParse;
            case 2003: // 请求异常
                return ResourceIds.StringIds.cwStringErrorRequestParam;
            default:
                return ResourceIds.StringIds.cwStringErrorUnknown;
        }
    }
}
