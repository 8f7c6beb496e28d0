/*
 * Sends one encrypted request per call and turns the answer into a typed result for a
 * ResultCallback. request checks the network, builds a URL-encoded query from the params and
 * encrypts it with getKey. It then posts it and decrypts the reply with the same key. A non-empty
 * reply goes to a fresh parser from createParser, whose callback returns the parsed value through
 * handleResponse(T) to onSuccess. Every failure ends in notifyError, directly or through
 * notifyFailure's code-to-message lookup, and the whole exchange runs on the caller's thread.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.b.HttpRequest;
import com.cw.platform.common.b.RequestConfig;
import com.cw.platform.common.util.CryptoUtils;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.NetworkUtils;
import com.cw.platform.common.util.StringUtils;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.config.UrlConfig;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.error.ErrorMessages;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 抽象网络请求基类，负责构建请求、加密解密、发送请求和解析响应。
 * 子类需要实现具体的解析器和特定的业务逻辑。
 * 
 * @param <T> 响应数据类型，决定解析后的返回值类型
 */
public abstract class BaseApi<T> {

    protected Context context;// 上下文，用于获取网络状态、配置等
    /**
     * Passed to every parser and used by getUrl to pick the address.
     */
    protected int protocol;// 请求协议类型，标识具体接口
    /**
     * May be null; then results and errors are dropped without notice.
     */
    protected ResultCallback<T> callback;// 请求结果回调接口

    // 构造函数，初始化上下文、协议类型和回调
    public BaseApi(Context context, int protocol, ResultCallback<T> callback) {
        // Only the application context is kept, so an Activity passed in is not held by this
        // object.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.protocol = protocol;
    }

    // 发起网络请求主方法，处理参数构建、网络通信和异常
    public void request(Map<String, String> params) {
        // Without a network nothing is built or sent, and code 2000 is reported.
        if (!isNetworkAvailable()) {// 检查网络可用性
            notifyFailure(2000);
            return;
        }
        try {
            String encryptedBody = buildBody(params);// 构建并加密请求参数
            String url = getUrl();// 获取请求URL
            LogUtils.logDebug(getTag(), "url: %s", url);
            RequestConfig config = createConfig(url, encryptedBody);// 创建请求配置

            String response;
            // Only an IOException from posting counts as a connection failure (2001), the code
            // InitApi and ActivateApi retry on.
            try {
                response = HttpRequest.post(config);// 发送请求
                response = decrypt(response, getKey());// 解密响应数据
            } catch (IOException e) {
                LogUtils.logDebugWithThrowable(getTag(), "onResponse error ", e);
                notifyFailure(2001);// 响应异常
                return;
            }
            // An empty reply, including one that failed to decrypt, is reported as 1000 and no
            // parser is created.
            if (StringUtils.isEmpty(response)) {
                notifyFailure(1000);// 响应为空
            } else {
                handleResponse(response);// 处理响应
            }
        } catch (Exception e) {
            LogUtils.logDebugWithThrowable(getTag(), "request error ", e);
            // Encryption failures, unexpected exceptions while building the URL or config, and any
            // runtime exception thrown during parsing or in the callbacks after it all end here as
            // 2003.
            notifyFailure(2003);// 请求异常
        }
    }

    // 创建请求配置，子类可重写以自定义配置
    protected RequestConfig createConfig(String url, String encryptedBody) {
        return new RequestConfig(url, encryptedBody);
    }

    // 请求成功回调，通知结果给回调接口
    protected void onSuccess(T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    // 通知请求失败，使用错误码和错误信息
    protected void notifyFailure(int errorCode) {
        // All failures pass through notifyError, so a subclass override of it sees every code.
        String errorMessage = ErrorMessages.getMessage(this.context, errorCode);
        notifyError(errorCode, errorMessage);
    }

    // 通知错误给回调
    protected void notifyError(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }

    // 构建请求体，包括参数构建、加密
    protected String buildBody(Map<String, String> params) throws UnsupportedEncodingException {
        String rawParams = buildQuery(params);// 构建查询字符串
        LogUtils.logDebug(getTag(), protocol + " Before Encrypt: %s", rawParams);
        // If encryption fails, encrypt throws and request reports 2003; nothing is sent.
        String encrypted = encrypt(rawParams, getKey());// 加密参数
        LogUtils.logDebug(getTag(), protocol + " After Encrypt: %s", encrypted);
        return encrypted;
    }

    // 获取请求URL，基于协议类型
    protected String getUrl() {
        return UrlConfig.getUrl(context, protocol);
    }

    // 获取密钥，用于加密解密
    protected String getKey() {
        // ActivateApi and InitApi override this to read the key straight from SdkInfo.
        return DataCenter.getInstance().getConfig(context).getSdkInfo().getKey();
    }

    // 构建查询字符串，将参数映射转换为URL参数格式
    protected String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        // Null or empty params give an empty string. Otherwise pairs follow the map's iteration
        // order, and values are UTF-8 URL-encoded but keys are not; for example, {a: "x y", b: ""}
        // gives "a=x+y&b=".
        if (params != null && !params.isEmpty()) {
            StringBuilder queryBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                queryBuilder.append(entry.getKey()).append("=");
                if (StringUtils.isEmpty(entry.getValue())) {
                    queryBuilder.append("");
                } else {
                    queryBuilder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
                queryBuilder.append("&");
            }
            if (queryBuilder.length() > 0) {
                // Drops the "&" left after the last pair.
                queryBuilder.deleteCharAt(queryBuilder.length() - 1);
            }
            return queryBuilder.toString();
        }
        return "";
    }

    // 加密数据，用于请求体
    protected String encrypt(String source, String key) {
        try {
            return CryptoUtils.encryptData(source, key);
        } catch (Exception e) {
            LogUtils.logDebugWithThrowable(getTag(), "encrypt error: ", e);
            throw new IllegalStateException("encrypt error", e);
        }
    }

    // 解密数据，用于响应体
    protected String decrypt(String encrypted, String key) {
        try {
            return CryptoUtils.decryptData(encrypted, key);
        } catch (Exception e) {
            LogUtils.logDebugWithThrowable(getTag(), protocol + ": dec error: src=" + encrypted, e);
            // The failure is swallowed here, and only the raw encrypted text is logged.
            return "";
        }
    }

    // 检查网络可用性
    protected boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(this.context);
    }

    // 处理响应，创建解析器并解析
    protected void handleResponse(String response) {
        // Each response gets a fresh parser, so no parse state carries over between requests.
        BaseParser<T> parser = createParser();
        parser.parse(response);
    }

    // 处理解析后的数据，子类可重写（如先保存再通知）
    protected void handleResponse(T result) {
        // The parser's callback hands every parsed result here.
        onSuccess(result);
    }

    // 获取日志标签，子类实现以提供特定标签
    protected abstract String getTag();

    // 创建解析器，子类实现以返回特定解析器类型
    protected abstract BaseParser<T> createParser();
}
