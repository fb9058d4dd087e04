/*
 * Checks that a TLS session matches the requested host by delegating to the platform default
 * verifier, and returns false when either argument is null instead of passing nulls on.
 */
package com.belvalix.app;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * HostnameVerifier that defers to the platform's default hostname verification.
 */
public final class SystemHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession sSLSession) {
        if (hostname == null || sSLSession == null) {
            return false;
        }
        // The default verifier is fetched on each call, so a later
        // HttpsURLConnection.setDefaultHostnameVerifier change also applies here.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sSLSession);
    }
}
