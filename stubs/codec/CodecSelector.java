// Stand-in for ExoPlayer's media codec selector (renamed; no registry serves it).
package codec;

import java.util.List;

public interface CodecSelector {
    List selectDecoders(String mimeType, boolean secure, boolean tunneling) throws CodecUtil.QueryException;
}
