package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.common.b.RequestConfig;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.config.UrlConfig;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.InitParser;

import java.util.Map;

// 初始化API类，继承自BaseApi，处理初始化请求
public class InitApi extends BaseApi<InitData> {

    /**
     * The params are kept for one retry on the backup address after a failed connection; the
     * state holds the last failure code and the step says which address is in use.
     */
    private Map<String, String> map;// 初始化请求参数
    private int state;// 初始化状态
    private static final String TAG = LogUtils.getTagName("InitApi");// 日志标签
    private int step;// 初始化步骤
    private static final int TIMEOUT = 5000;

    // 构造函数，初始化初始化API
    public InitApi(Context context, int protocol, ResultCallback<InitData> callback) {
        super(context, protocol, callback);// 调用父类构造函数
        // This runs after super, so context, protocol and callback are already set.
        initialize();// 初始化状态
    }

    // 获取日志标签
    @Override
    protected String getTag() {
        return TAG;
    }

    // 初始化状态
    private void initialize() {
        state = 0;
        step = 0;
    }

    // 重置状态
    private void reset() {
        map = null;
        state = 0;
        step = 0;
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
        state = errorCode;
        // A failed connection is tried once more on the backup address.
        if (errorCode == 2001 && step == 0 && map != null) {
            step++;
            super.request(map);
            return;
        }
        reset();
        super.notifyError(errorCode, errorMsg);
    }

    // 处理初始化数据
    @Override
    protected void onSuccess(InitData initData) {
        DataCenter.getInstance().getConfig(context).setInitData(initData);
        reset();
        super.onSuccess(initData);
    }

    // 创建初始化数据解析器
    @Override
    protected BaseParser<InitData> createParser() {
        return new InitParser(context, protocol, new InitApi$1(this));
    }

    // 发起初始化请求
    @Override
    public void request(Map<String, String> params) {
        // This overrides request, so BaseApi's network check and error mapping run only if this
        // method calls them.
        map = params;
        step = 0;
        LogUtils.logDebug(TAG, "init app %s", readParam(0));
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
        return UrlConfig.buildInitUrl(context, UrlConfig.isTestMode(context), step > 0);
    }

    // 创建请求配置
    @Override
    protected RequestConfig createConfig(String url, String body) {
        // Short timeouts, so both addresses are tried in the time init waits.
        RequestConfig config = super.createConfig(url, body);
        config.setConnectTimeout(TIMEOUT);
        config.setReadTimeout(TIMEOUT);
        return config;
    }
}
