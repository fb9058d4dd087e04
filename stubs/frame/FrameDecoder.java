// Stands in for an outside frame decoder's filter hook (no registry serves it).
package frame;

public final class FrameDecoder {
    public static final com.belvalix.app.LuckWheelCallback REJECT_ALL = new com.belvalix.app.LuckWheelCallback(0);

    public interface FrameFilter {
        boolean accept(int first, int second, int third, int fourth, int fifth);
    }
}
