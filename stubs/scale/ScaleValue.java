// Stand-in for a parsed number source that a scale parser reads.
package scale;

public class ScaleValue {
    public final Number value;

    public ScaleValue(Number value) {
        this.value = value;
    }
}
