// Stand-in for ExoPlayer's media codec utilities (renamed; no registry serves it); it knows no decoders.
package codec;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class CodecUtil {
    public static final Pattern pattern = Pattern.compile("^\\D?(\\d+)$");
    public static final Pattern CODEC_PATTERN = pattern;

    // Implementors name the one scoring method either way; each name falls back to the other.
    public interface ScoreProvider {
        default int score(Object candidate) {
            return matches(candidate);
        }

        default int matches(Object candidate) {
            return score(candidate);
        }
    }

    public static class QueryException extends Exception {
    }

    public static List getDecoders(String mimeType, boolean secure, boolean tunneling) throws QueryException {
        return Collections.emptyList();
    }
}
