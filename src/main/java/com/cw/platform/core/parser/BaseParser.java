/*
 * Base for the response parsers. parse logs the raw text, URL-decodes it unless shouldDecodeUrl
 * says no, reads it as JSON and branches on status. Status 200 passes parseObject's result to
 * onSuccess; any other status forwards error and errorMsg to onError.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.error.ErrorMessages;
import com.cw.platform.core.util.ActivityUtil;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * base解析抽象类
 *
 */
public abstract class BaseParser<T> {
	protected int protocol;
	protected Context context;
	protected ParseCallback<T> callback;

	public BaseParser(Context context, int protocol, ParseCallback<T> callback) {
		this.protocol = protocol;
		// Keeps the application context rather than the one passed in; a null context throws here.
		this.context = context.getApplicationContext();
		this.callback = callback;
	}

	protected void onSuccess(T data) {
		if (callback != null) {
			callback.onSuccess(data);
		}
	}

	protected void reportErrorCode(int errorCode) {
		reportError(errorCode, ErrorMessages.getErrorMessage(context, errorCode));
	}

	protected void reportError(int errorCode, String errorMsg) {
		if (callback != null) {
			callback.onError(errorCode, errorMsg);
		}
	}

	public void parse(String response) {
		LogUtils.logWarning(getTag(), protocol + " Response: " + response);
		if (shouldDecodeUrl() && !StringUtils.isEmpty(response)) {
			try {
				response = URLDecoder.decode(response, "UTF-8");
			} catch (Exception e) {
				// If decoding fails, the undecoded response is parsed as it is.
				LogUtils.logDebugWithThrowable(getTag(), protocol + " URLDecode error: ", e);
			}
		}

		try {
			JSONObject jsonObj = new JSONObject(response);
			if (jsonObj.getInt("status") == 200) {
				onSuccess(parseObject(jsonObj));
			} else {
				reportError(jsonObj.getInt("error"), jsonObj.getString("errorMsg"));
			}
		} catch (Exception e) {
			// Any exception in this block ends here and is reported as error code 2002. That
			// includes a missing status, error or errorMsg key, a parseObject failure, or an
			// exception thrown from the callback.
			LogUtils.logInfoWithThrowable(getTag(), protocol + " JsonParse error: ", e);
			reportErrorCode(2002);
		}
	}

	protected boolean shouldDecodeUrl() {
		return true;
	}

	protected boolean isConfigValid() {
		return ActivityUtil.isConfigValid();
	}

	protected abstract T parseObject(JSONObject jsonObj) throws JSONException;

	protected abstract String getTag();
}
