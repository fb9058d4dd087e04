// Stand-in for the append side of ZXing's BitArray (the sink the Aztec tokens write to).
package action;

public interface ActionListener {
    void appendBits(int value, int numBits);
}
