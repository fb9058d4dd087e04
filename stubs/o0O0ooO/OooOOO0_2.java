// Stand-in for ZXing's MultiFormatWriter under its obfuscated name: hands the work to the served writer.
package o0O0ooO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.Hashtable;

import o00O000.OooO0O0_2;

public final class OooOOO0_2 {
    public OooO0O0_2 OooO00o(String contents, BarcodeFormat format, int width, int height, Hashtable hints) throws o00O0O_2 {
        try {
            return new OooO0O0_2(new MultiFormatWriter().encode(contents, format, width, height, hints));
        } catch (WriterException e) {
            throw new o00O0O_2(e);
        }
    }
}
