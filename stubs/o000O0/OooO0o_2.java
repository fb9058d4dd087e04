// Stand-in for an obfuscated library file-list helper (entry wrapper and natural name compare).
package o000O0;

public final class OooO0o_2 {
    public static final class Entry {
        public String OooO0OO;
    }

    public static final class OooO00o_2 {
        public Entry OooO00o;
    }

    public static int OooO0O0(String a, String b) {
        return a.compareToIgnoreCase(b);
    }
}
