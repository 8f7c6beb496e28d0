package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.b.RequestConfig;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.SdkConfig;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.config.UrlConfig;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.ActivationParser;

import java.util.Map;

// 激活API类，继承自BaseApi，处理账号激活请求
public class ActivateApi extends BaseApi<ActivationData> {

    /**
     * The params are kept for one retry after a failed connection; the state holds the last
     * failure code and the step counts the retries.
     */
    private Map<String, String> map;// 激活请求参数
    private int activationState;// 激活状态
    private static final String TAG = LogUtils.getTagName("ActivateApi");// 日志标签
    private int activationStep;// 激活步骤
    private static final int TIMEOUT = 5000;

    // 构造函数，初始化激活API
    public ActivateApi(Context context, int protocol, ResultCallback<ActivationData> callback) {
        super(context, protocol, callback);// 调用父类构造函数
        // This runs after super, so context, protocol and callback are already set.
        initialize();// 初始化状态
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 初始化激活状态
    private void initialize() {
        activationState = 0;
        activationStep = 0;
    }

    // 重置激活状态
    private void reset() {
        map = null;
        activationState = 0;
        activationStep = 0;
    }

    // 读取参数，根据键值返回参数值
    private String readParam(int key) {
        // 0: the app id, any other key: the sign key given to init.
        SdkInfo info = DataCenter.getInstance().getSdkInfo(context);
        if (info == null) {
            return null;
        }
        return key == 0 ? info.getAppId() : info.getKey();
    }

    // 处理错误响应
    @Override
    protected void notifyError(int errorCode, String errorMsg) {
        // notifyFailure in BaseApi calls notifyError, so every failure code reaches this override
        // instead of the callback directly.
        activationState = errorCode;
        // A failed connection is retried once before the failure is reported.
        if (errorCode == 2001 && activationStep == 0 && map != null) {
            activationStep++;
            super.request(map);
            return;
        }
        reset();
        super.notifyError(errorCode, errorMsg);
    }

    // 处理激活数据
    @Override
    protected void onSuccess(ActivationData activationData) {
        DataCenter.getInstance().getConfig(context).setActivationData(activationData);
        reset();
        super.onSuccess(activationData);
    }

    // 创建激活数据解析器
    @Override
    protected BaseParser<ActivationData> createParser() {
        return new ActivationParser(context, protocol, new ActivateApi$1(this));
    }

    // 发起激活请求
    @Override
    public void request(Map<String, String> params) {
        // This overrides request, so BaseApi's network check and error mapping run only if this
        // method calls them.
        map = params;
        activationStep = 0;
        LogUtils.logDebug(TAG, "activate app %s", readParam(0));
        super.request(params);
    }

    // 获取密钥
    @Override
    protected String getKey() {
        return readParam(1);
    }

    // 获取请求URL
    @Override
    protected String getUrl() {
        return UrlConfig.buildActivationUrl(context, UrlConfig.isTestMode(context), SdkConfig.IS_TEST_ENV);
    }

    // 创建请求配置
    @Override
    protected RequestConfig createConfig(String url, String body) {
        // Short timeouts, so the retry still fits in the time init waits.
        RequestConfig config = super.createConfig(url, body);
        config.setConnectTimeout(TIMEOUT);
        config.setReadTimeout(TIMEOUT);
        return config;
    }
}
