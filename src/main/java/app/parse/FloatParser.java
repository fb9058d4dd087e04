/*
 * Converts a slice of a string, with optional sign, fraction and exponent, into a float.
 * Significant digits are collected into a long while a separate power-of-ten exponent is tracked,
 * and the value is scaled once at the end from a lookup table. Malformed or overflowing input
 * yields NaN, and the pos field tells the caller where scanning stopped.
 */
package app.parse;

public final class FloatParser {
    /**
     * Index k holds 10 to the k (and in the next table 10 to the minus k) for k from 0 to 38,
     * chosen by the final exponent.
     */
    public static final float[] POSITIVE_POWERS = {1.0E0f, 1.0E1f, 1.0E2f, 1.0E3f, 1.0E4f, 1.0E5f, 1.0E6f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
    public static final float[] NEGATIVE_POWERS = {1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};
    /**
     * Reset to the start index on each call and left just past the last consumed character,
     * including a sign or exponent.
     */
    public int pos;

    /** Parses a float from str between i and i2, leaving pos after the consumed characters; NaN on failure. */
    public float parseFloat(int i, int i2, String str) {
        int i3;
        this.pos = i;
        if (i >= i2) {
            return Float.NaN;
        }
        char charAt = str.charAt(i);
        if (charAt == '+') {
            this.pos++;
            i3 = 0;
        } else if (charAt != '-') {
            i3 = 0;
        } else {
            this.pos++;
            i3 = 1;
        }
        int i5 = this.pos;
        // j2 collects significant digits, i6 counts them, i7 flags a seen point, i8 counts zeros
        // before the first nonzero digit, and i9 is the power of ten still owed to j2.
        long j2 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        while (true) {
            int i10 = this.pos;
            if (i10 >= i2) {
                break;
            }
            char charAt2 = str.charAt(i10);
            if (charAt2 == '0') {
                // Zeros after a significant digit are only deferred in i9 and are multiplied in
                // only if a nonzero digit follows, so trailing zeros do not grow j2.
                if (i6 == 0) {
                    i8++;
                } else {
                    i9++;
                }
            } else if (charAt2 < '1' || charAt2 > '9') {
                if (charAt2 != '.' || i7 != 0) {
                    break;
                }
                i7 = 1;
                // From here on i5 holds the offset of the decimal point instead of the start position
                i5 = i10 - i5;
            } else {
                // Deferred zeros are flushed before the new digit, each step first checking
                // against Long.MAX_VALUE / 10 so the multiply cannot overflow; the final add can
                // still wrap, which shows as a negative j2.
                int i11 = i6 + i9;
                while (i9 > 0) {
                    if (j2 > 922337203685477580L) {
                        return Float.NaN;
                    }
                    j2 = 10 * j2;
                    i9--;
                }
                if (j2 > 922337203685477580L) {
                    return Float.NaN;
                }
                j2 = (j2 * 10) + (charAt2 - '0');
                i6 = i11 + 1;
                if (j2 < 0) {
                    return Float.NaN;
                }
            }
            this.pos++;
        }
        if (i7 != 0 && this.pos == i5 + 1) {
            return Float.NaN;
        }
        // Only zeros, such as "000", parse as zero with one significant digit; no digits at all
        // fails.
        if (i6 == 0) {
            if (i8 == 0) {
                return Float.NaN;
            }
            i6 = 1;
        }
        // With a point the exponent is digits before it minus leading zeros minus significant
        // digits: "12.5" gives j2 125, offset 2, i6 3, so i9 is -1 and the value 12.5; "0.05"
        // gives j2 5, offset 1, i8 2, so i9 is -2.
        if (i7 != 0) {
            i9 = (i5 - i8) - i6;
        }
        int i12 = this.pos;
        if (i12 < i2) {
            char charAt3 = str.charAt(i12);
            // The signed exponent is added to i9, so "-2.5e3" ends with j2 25 and i9 2, giving
            // 2500 before negation.
            if (charAt3 == 'E' || charAt3 == 'e') {
                int i13 = this.pos + 1;
                this.pos = i13;
                if (i13 == i2) {
                    return Float.NaN;
                }
                char charAt4 = str.charAt(i13);
                boolean z = false;
                boolean z2 = false;
                if (charAt4 == '+') {
                    this.pos++;
                } else if (charAt4 != '-') {
                    switch (charAt4) {
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            break;
                        default:
                            // With no sign or digit after the marker, the cursor steps back onto
                            // it and the exponent is ignored, leaving the marker unconsumed.
                            this.pos--;
                            z2 = true;
                            break;
                    }
                } else {
                    this.pos++;
                    z = true;
                }
                if (!z2) {
                    int i14 = this.pos;
                    int i15 = 0;
                    char digit;
                    while (true) {
                        int i16 = this.pos;
                        if (i16 >= i2 || (digit = str.charAt(i16)) < '0' || digit > '9') {
                            break;
                        }
                        if (i15 > 922337203685477580L) {
                            return Float.NaN;
                        }
                        i15 = (i15 * 10) + (digit - '0');
                        this.pos++;
                    }
                    if (this.pos == i14) {
                        return Float.NaN;
                    }
                    if (z) {
                        i9 -= i15;
                    } else {
                        i9 += i15;
                    }
                }
            }
        }
        // i6 + i9 is the number of digits before the point in the final value, for example 4 for
        // 2500; outside the accepted range the result is NaN.
        int i17 = i6 + i9;
        if (i17 > 39 || i17 < -44) {
            return Float.NaN;
        }
        // A zero mantissa skips scaling, so it stays zero whatever the exponent.
        float f2 = j2;
        if (j2 != 0) {
            if (i9 > 0) {
                f2 *= POSITIVE_POWERS[i9];
            } else if (i9 < 0) {
                // Exponents below the smallest table entry take a first step of 1e-20 in double
                // precision, then the rest from the table.
                if (i9 < -38) {
                    f2 = (float) (f2 * 1.0E-20);
                    i9 += 20;
                }
                f2 *= NEGATIVE_POWERS[-i9];
            }
        }
        if (i3 != 0) {
            return -f2;
        }
        return f2;
    }
}
