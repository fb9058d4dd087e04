// Stands in for XBanner (not served): only the obfuscated nested interface a caller implements.
package com.stx.xhb.androidx;

public final class XBanner {
    public interface OooO0OO_2 {
    }
}
