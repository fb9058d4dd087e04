package lookup;

public final class LookupOutput {
    // Writes the picked item's text into the given output.
    public static void write(IpLookupListener item, StringBuilder out) {
        out.append(item.text);
    }
}
