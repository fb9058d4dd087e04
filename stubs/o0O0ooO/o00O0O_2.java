// Stand-in for ZXing's WriterException under its obfuscated name.
package o0O0ooO;

public class o00O0O_2 extends Exception {
    public o00O0O_2(Throwable cause) {
        super(cause);
    }
}
