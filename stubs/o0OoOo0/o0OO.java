/* Stand-in: the obfuscated o0OoOo0.o0OO alias of strings.StringDecoder (returns its argument unchanged). */
package o0OoOo0;

public class o0OO extends strings.StringDecoder {
    public static String OooO00o(String s) {
        return decode(s);
    }
}
