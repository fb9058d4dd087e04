// Stand-in for ExoPlayer's media codec info (renamed; no registry serves it).
package codec;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }

    public boolean isFormatSupported(format.TrackFormat format) throws CodecUtil.QueryException {
        return false;
    }
}
