package com.cw.platform.common.b;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * HTTP请求工具类使用的X509证书信任管理器。
 */
final class CertTrustManager implements X509TrustManager {

    /**
     * 获取受信任的CA证书数组。
     * @return X509证书数组。
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * 验证客户端证书。
     * @param chain 客户端证书链。
     * @param authType 使用的身份验证类型。
     * @throws CertificateException 如果验证失败。
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkChain(chain);
    }

    /**
     * 验证服务端证书。
     * @param chain 服务端证书链。
     * @param authType 使用的身份验证类型。
     * @throws CertificateException 如果验证失败。
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkChain(chain);
    }

    /**
     * Any issuer is accepted; the chain must be present and its leaf certificate in its validity
     * period.
     */
    private static void checkChain(X509Certificate[] chain) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("empty certificate chain");
        }
        chain[0].checkValidity();
    }

}
