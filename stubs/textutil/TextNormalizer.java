// Stands in for jsoup's internal Normalizer under its renamed name.
package textutil;

public final class TextNormalizer {
    public static String normalize(String s) {
        return org.jsoup.internal.Normalizer.normalize(s);
    }
}
