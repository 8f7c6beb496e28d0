/*
 * Holds the SDK's runtime state as one mutable object. DataCenter.init creates it once, sets
 * HostConfig from the context's package name, and fills SdkInfo from storage when it is missing.
 * The other fields stay null or 0, except the pay list, until their setters run. getAppId,
 * getPacketId and getRate read through to the held SdkInfo and InitData and fall back to null,
 * null and 1 while those are absent.
 */
package com.cw.platform.core.data;

import com.cw.platform.core.bean.ActivationData;
import com.cw.platform.core.bean.EcoinBalance;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.RealNameData;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.bean.UserData;

/**
 * sdk运行时的全局数据：初始化参数、服务器下发的配置、当前用户等。
 */
public class GlobalData {

    /**
     * The app that hosts the SDK.
     */
    public static class HostConfig {
        private final String host;

        /**
         * DataCenter.init builds this once, with the context's package name, and only while no
         * HostConfig is set.
         */
        public HostConfig(String host) {
            this.host = host;
        }

        /**
         * The host app's package name.
         */
        public String getHost() {
            return host;
        }
    }

    private SdkInfo sdkInfo;
    private ActivationData activationData;
    private InitData initData;
    private UserData userData;
    /**
     * Starts as an empty PayListData, whose PayType list is still null, so getPayConfig can return
     * it before the server answers.
     */
    private PayListData payConfig = new PayListData();
    private EcoinBalance ecoinBalance;
    private RealNameData realNameData;
    private int unreadCount;
    private HostConfig hostConfig;

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * Returns null before any init arguments exist, for example before setSdkInfo runs or when
     * restoring found no stored app id.
     */
    public String getAppId() {
        return sdkInfo == null ? null : sdkInfo.getAppId();
    }

    public String getPacketId() {
        return sdkInfo == null ? null : sdkInfo.getPacketId();
    }

    public ActivationData getActivationData() {
        return activationData;
    }

    public void setActivationData(ActivationData activationData) {
        this.activationData = activationData;
    }

    public InitData getInitData() {
        return initData;
    }

    public void setInitData(InitData initData) {
        this.initData = initData;
    }

    /**
     * The server's exchange rate from init; 1 until init has answered.
     */
    public float getRate() {
        // With an InitData held whose rate is 0.5, this gives 0.5; with none held it gives 1f.
        return initData == null ? 1f : initData.getRate();
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    /**
     * Never null: an empty pay list until the server's list is loaded.
     */
    public PayListData getPayConfig() {
        return payConfig;
    }

    public void setPayConfig(PayListData payConfig) {
        // A null argument is replaced by a fresh empty PayListData, which keeps getPayConfig
        // non-null.
        this.payConfig = payConfig == null ? new PayListData() : payConfig;
    }

    public EcoinBalance getEcoinBalance() {
        return ecoinBalance;
    }

    public void setEcoinBalance(EcoinBalance ecoinBalance) {
        this.ecoinBalance = ecoinBalance;
    }

    public RealNameData getRealNameData() {
        return realNameData;
    }

    public void setRealNameData(RealNameData realNameData) {
        this.realNameData = realNameData;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public HostConfig getHostConfig() {
        return hostConfig;
    }

    public void setHostConfig(HostConfig hostConfig) {
        this.hostConfig = hostConfig;
    }
}
