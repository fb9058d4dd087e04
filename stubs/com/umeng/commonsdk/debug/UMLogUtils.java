// Stand-in for the Umeng common SDK's debug log helper (no registry serves it): returns the URL unchanged.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
