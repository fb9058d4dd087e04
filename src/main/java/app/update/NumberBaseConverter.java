/*
 * Converts binary number strings to hexadecimal, octal or decimal text, and turns dp or sp sizes
 * into pixels. Each converter returns an empty string for empty input. It then checks the whole
 * input against a decoded pattern and returns a decoded string if the check fails. Next it splits
 * the input at the first decoded separator into integer and fraction characters. Digit values come
 * from subtracting '0' from each character.
 */
package app.update;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringDecoder;
import helper.ContextServiceHelper;

@SuppressLint("DefaultLocale")
public final class NumberBaseConverter {

    public static String convertToHex(String str) {
        String str2 = "";
        int sigInt = 0;
        if (str.length() == 0) {
            return "";
        }
        String pattern = StringDecoder.decode("");
        Matcher matcher = Pattern.compile(pattern).matcher(str);
        if (!matcher.matches()) {
            return StringDecoder.decode("");
        }
        String sigInt2 = "";
        char[] intArr, floatArr;
        // With no separator, the whole input is the integer part and the fraction characters come
        // from a decoded string.
        int dotPos = str.indexOf(StringDecoder.decode(""));
        if (dotPos < 0) {
            intArr = str.toCharArray();
            floatArr = StringDecoder.decode("").toCharArray();
        } else {
            intArr = str.substring(0, dotPos).toCharArray();
            floatArr = str.substring(dotPos + 1, str.length()).toCharArray();
        }
        // integer part: groups of four bits from the right
        for (int i = intArr.length - 1; i >= 0; i -= 4) {
            int res = (intArr[i] - '0') + (i - 1 >= 0 ? (intArr[i - 1] - '0') * 2 : 0) + (i - 2 >= 0 ? (intArr[i - 2] - '0') * 4 : 0) + (i - 3 >= 0 ? (intArr[i - 3] - '0') * 8 : 0);
            // Values 0 to 9 map to the characters '0' to '9', and 10 to 15 map to 'A' to 'F'.
            String convert = String.valueOf((char) (res < 10 ? res + 48 : (res - 10) + 65));
            sigInt2 = convert + sigInt2;

        }
        // fractional part: groups of four bits from the left
        while (sigInt < floatArr.length) {
            int i5 = (floatArr[sigInt] - '0') * 8;
            int res0 = sigInt + 1;
            int res1 = res0 < floatArr.length ? (floatArr[res0] - '0') * 4 : 0;
            int res2 = sigInt + 2;
            int res3 = res2 < floatArr.length ? (floatArr[res2] - '0') * 2 : 0;
            int i10 = sigInt + 3;
            int res4 = i10 < floatArr.length ? floatArr[i10] - '0' : 0;
            int res5 = i5 + res1 + res3 + res4;
            String str6 = String.valueOf((char) (res5 < 10 ? res5 + 48 : (char) ((res5 - 10) + 65)));
            str2 = ContextServiceHelper.startBuilder(str2).append(str6).toString();
            sigInt += 4;
        }
        return ContextServiceHelper.appendAndBuild("", ContextServiceHelper.startBuilder(sigInt2), str2);
    }

    public static String convertToOctal(String str) {
        String str2 = "";
        int i = 0;
        if (str.length() == 0) {
            return "";
        }
        Matcher matcher = Pattern.compile(StringDecoder.decode("")).matcher(str);
        if (!matcher.matches()) {
            return StringDecoder.decode("");
        }
        char[] intArr, floatArr;
        int dotPost = str.indexOf(StringDecoder.decode(""));
        if (dotPost < 0) {
            intArr = str.toCharArray();
            floatArr = StringDecoder.decode("").toCharArray();
        } else {
            intArr = str.substring(0, dotPost).toCharArray();
            floatArr = str.substring(dotPost + 1, str.length()).toCharArray();
        }

        String sigInt = "";
        // This is the same walk in groups of three with weights 1, 2 and 4, so each group yields
        // one octal digit from 0 to 7. For 11010 the groups give 2 and then 3, producing 32.
        for (int i2 = intArr.length - 1; i2 >= 0; i2 -= 3) {
            int i4 = (int) (intArr[i2] - '0');
            int i5 = i4 + (i2 - 1 < 0 ? 0 : (intArr[i2 - 1] - '0') * 2) + (i2 - 2 < 0 ? 0 : (intArr[i2 - 2] - '0') * 4);
            sigInt = String.valueOf(i5) + sigInt;
        }
        // Fraction groups of three from the left weigh 4, 2 and 1, so 11 is padded to 110 and
        // gives 6.
        while (i < floatArr.length) {
            int i6 = (floatArr[i] - 48) * 4;
            int i7 = i + 1;
            int i8 = i7 < floatArr.length ? (floatArr[i7] - 48) * 2 : 0;
            int i9 = i + 2;
            int sigInt2 = i6 + i8 + (i9 < floatArr.length ? floatArr[i9] - '0' : 0);
            str2 = ContextServiceHelper.startBuilder(str2).append(String.valueOf(sigInt2)).toString();
            i += 3;
        }
        return ContextServiceHelper.appendAndBuild("", ContextServiceHelper.startBuilder(sigInt), str2);
    }

    public static int dpToPx(Context context, float dp) {
        float f = context.getResources().getDisplayMetrics().density;
        // A density of exactly 2.625 is treated as 3.0, so 10 dp becomes 30 px instead of 26.
        if (f == 2.625f) {
            f = 3.0f;
        }
        return (int) ((dp * f) + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        // scaledDensity includes the user's font scale, and adding 0.5 rounds to the nearest
        // pixel.
        return (int) ((sp * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }


    public static String binaryToDecimal(String str) {
        if (str.length() == 0) {
            return "";
        }
        Pattern compile = Pattern.compile(StringDecoder.decode(""));
        Matcher matcher = compile.matcher(str);
        if (!matcher.matches()) {
            return StringDecoder.decode("");
        }
        char[] intArr, floatArr;
        int dotPos = str.indexOf(StringDecoder.decode(""));
        if (dotPos < 0) {
            intArr = str.toCharArray();
            floatArr = StringDecoder.decode("").toCharArray();
        } else {
            intArr = str.substring(0, dotPos).toCharArray();
            floatArr = str.substring(dotPos + 1, str.length()).toCharArray();
        }
        double sigInt = 0.0d;
        double count = 0.0d;
        for (int i = 0; i < intArr.length; i++) {
            // Each integer digit is weighted by 2 to the power of its distance from the right end,
            // so 101 gives 4 + 0 + 1 = 5.
            count += (intArr[i] - '0') * Math.pow(2.0d, (intArr.length - i) - 1);
        }
        for (int i3 = 0; i3 < floatArr.length; i3++) {
            // Fraction digit k, counting from 1, adds the digit times 2 to the power -k. Fraction
            // 11 gives 0.5 + 0.25, and with integer part 101 the sum is 5.75.
            sigInt += (floatArr[i3] - '0') * Math.pow(2.0d, (-(i3 + 1)));
        }
        // The sum is formatted with a decoded format string under the default locale, which is
        // what the DefaultLocale suppression covers.
        return String.format(StringDecoder.decode(""), Double.valueOf(count + sigInt));
    }

}
