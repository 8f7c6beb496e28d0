package com.cw.platform.core.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1578971071;
import com.cw.platform.common.b.RequestConfig;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.config.ResultCallback;
import com.cw.platform.core.parser.BaseParser;

import java.util.Map;

// 激活API类，继承自BaseApi，处理账号激活请求；方法实现由本地库提供
public class ActivateApi extends BaseApi<ActivationData> {

    /**
     * No Java code in this class reads or assigns these fields.
     */
    private Map<String, String> map;// 激活请求参数
    private int activationState;// 激活状态
    private static final String TAG = LogUtils.getTagName("ActivateApi");// 日志标签
    private int activationStep;// 激活步骤

    // 构造函数，初始化激活API
    public ActivateApi(Context context, int flag, ResultCallback<ActivationData> callback) {
        super(context, flag, callback);// 调用父类构造函数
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
        JniLib1578971071.cV(this, 854);
    }

    // 重置激活状态
    private void reset() {
        JniLib1578971071.cV(this, 855);
    }

    // 读取参数，根据键值返回参数值
    private String readParam(int key) {
        return (String) JniLib1578971071.cL(this, key, 856);
    }

    // 处理错误响应
    @Override
    protected void notifyError(int errorCode, String errorMsg) {
        // notifyFailure in BaseApi calls notifyError, so every failure code reaches this override
        // instead of the callback directly.
        JniLib1578971071.cV(this, errorCode, errorMsg, 847);
    }

    // 处理激活数据
    @Override
    protected void onSuccess(ActivationData activationData) {
        JniLib1578971071.cV(this, activationData, 848);
    }

    // 创建激活数据解析器
    @Override
    protected BaseParser<ActivationData> createParser() {
        // This is a raw cast. The parser's type argument is not checked at runtime.
        return (BaseParser) JniLib1578971071.cL(this, 849);
    }

    // 发起激活请求
    @Override
    public void request(Map<String, String> params) {
        // This overrides request, so BaseApi's network check and error mapping run only if this
        // method calls them.
        JniLib1578971071.cV(this, params, 850);
    }

    // 获取密钥
    @Override
    protected String getKey() {
        return (String) JniLib1578971071.cL(this, 851);
    }

    // 获取请求URL
    @Override
    protected String getUrl() {
        return (String) JniLib1578971071.cL(this, 852);
    }

    // 创建请求配置
    @Override
    protected RequestConfig createConfig(String url, String body) {
        return (RequestConfig) JniLib1578971071.cL(this, url, body, 853);
    }
}
