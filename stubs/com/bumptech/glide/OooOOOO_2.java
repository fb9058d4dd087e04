// Stand-in for Glide's Priority under its obfuscated name: the priority the app's image requests use.
package com.bumptech.glide;

public final class OooOOOO_2 {
    public static final Priority OooOO0o = Priority.HIGH;
}
