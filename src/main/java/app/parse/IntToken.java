package app.parse;

public final class IntToken {
    public final long value;
    public final int end;

    public IntToken(int i, long j) {
        this.value = j;
        this.end = i;
    }

    /** Scans decimal digits of str from i up to i2; null if there are none or the value exceeds Integer.MAX_VALUE. */
    public static IntToken scanInt(String str, int i, int i2) {
        long j = 0;
        if (i >= i2) {
            return null;
        }
        int i3 = i;
        while (true) {
            if (i3 >= i2) {
                break;
            }
            int charAt = str.charAt(i3);
            if (charAt < 48 || charAt > 57) {
                break;
            }
            j = (charAt - 48) + (j * 10);
            if (j > 2147483647L) {
                return null;
            }
            i3++;
        }
        if (i3 == i) {
            return null;
        }
        return new IntToken(i3, j);
    }
}
