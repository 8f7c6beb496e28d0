/*
 * Checks that HttpRequest.post reaches an HTTPS server whose certificate is self-signed and made
 * inside the test. The test builds an RSA key pair and a certificate, loads them into an in-memory
 * key store, and hands a TLS context built from it to a JDK HttpsServer on a free loopback port.
 * start installs an echo handler, records the server and returns host, port and path, and tearDown
 * stops whatever start recorded. The reply repeats the method and body, so one equality proves
 * both the connection and the request content.
 */
package com.cw.platform.common.b;

import static org.junit.Assert.assertEquals;


import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

/**
 * HttpRequest over HTTPS: the platform may sit behind a certificate of its own. (Plain HTTP and a
 * refused connection are taken by every test against the stand-in and by BaseApiFailureTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /**
     * Set by start so tearDown can stop it; it stays null if a test fails before start, which
     * tearDown checks.
     */
    private HttpsServer server;

    /** Answers "got:" + method + ":" + the request body. */
    private String start(HttpsServer s) {
        server = s;
        s.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = ex.getRequestBody();
                // Reads the body one byte at a time until -1 marks its end.
                for (int b; (b = in.read()) != -1; ) {
                    body.write(b);
                }
                // Example: a POST whose body is "secret" gets back "got:POST:secret"; the body is
                // decoded as UTF-8 and the reply encoded the same way.
                byte[] reply = ("got:" + ex.getRequestMethod() + ":" + body.toString("UTF-8")).getBytes("UTF-8");
                // The exact byte length is sent as the content length, so the client knows where
                // the reply ends.
                ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, reply.length);
                ex.getResponseBody().write(reply);
                ex.close();
            }
        });
        s.start();
        return "127.0.0.1:" + s.getAddress().getPort() + "/api";
    }

    @After
    public void tearDown() {
        if (server != null) {
            // The 0 means stop waits no time for exchanges still open.
            server.stop(0);
        }
    }

    @Test
    public void postOverHttpsAcceptsSelfSignedCertificate() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair pair = gen.generateKeyPair();
        X509V3CertificateGenerator cg = new X509V3CertificateGenerator();
        X500Principal name = new X500Principal("CN=127.0.0.1");
        cg.setSerialNumber(BigInteger.ONE);
        cg.setIssuerDN(name);
        cg.setSubjectDN(name);
        // The certificate is valid from a minute ago to an hour ahead, so a small clock difference
        // cannot make it not yet valid.
        cg.setNotBefore(new Date(System.currentTimeMillis() - 60000));
        cg.setNotAfter(new Date(System.currentTimeMillis() + 3600000));
        cg.setPublicKey(pair.getPublic());
        cg.setSignatureAlgorithm("SHA256withRSA");
        // The loopback address is also put in the subject alternative name, so a client that
        // checks the host against the certificate finds it there as well as in the CN.
        cg.addExtension(Extension.subjectAlternativeName, false,
                new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
        X509Certificate cert = cg.generate(pair.getPrivate());
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty key store, which must happen before entries can be
        // set.
        ks.load(null, null);
        ks.setKeyEntry("k", pair.getPrivate(), "pw".toCharArray(), new X509Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "pw".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Only key managers are given, so the server presents this certificate; the null trust
        // managers and random source take the defaults.
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        String host = start(s);
        // The expected reply shows the method was POST and the body "secret" arrived unchanged.
        assertEquals("got:POST:secret", HttpRequest.post(new RequestConfig("https://" + host, "secret")));
    }
}
