/*
 * Validates certificate chains by delegating to the first X509TrustManager produced by a
 * TrustManagerFactory initialized with no explicit KeyStore, which means the platform's installed
 * CA certificates are used. The delegate is looked up once per instance, when the object is
 * created. If the lookup fails, both check methods throw CertificateException and
 * getAcceptedIssuers reports no issuers.
 */
package com.belvalix.app;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * X509TrustManager that checks certificate chains against the platform's default trust store.
 */
public final class SystemTrustManager implements X509TrustManager {

    private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing null instead of a loaded KeyStore is what selects the system default CA set,
            // and the factory must be initialized before getTrustManagers is called.
            factory.init((KeyStore) null);
            // Returns the first X509 manager found; if there is none, the loop ends and null is
            // returned below.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Without a platform trust manager every certificate is rejected.
        }
        return null;
    }

    /**
     * Turns a missing delegate into CertificateException, the exception the interface declares for
     * a rejected chain, instead of a NullPointerException.
     */
    private X509TrustManager requirePlatformTrustManager() throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No platform trust manager available");
        }
        return platformTrustManager;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String authType) throws CertificateException {
        requirePlatformTrustManager().checkClientTrusted(x509CertificateArr, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String authType) throws CertificateException {
        requirePlatformTrustManager().checkServerTrusted(x509CertificateArr, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        if (platformTrustManager == null) {
            // Returns an empty array rather than null, so callers that iterate the issuers simply
            // see zero entries.
            return new X509Certificate[0];
        }
        return platformTrustManager.getAcceptedIssuers();
    }
}
