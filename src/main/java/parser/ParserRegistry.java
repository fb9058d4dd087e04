package parser;

import java.util.ArrayList;
import java.util.List;

public final class ParserRegistry {
    public static final List<ParserEntry> ENTRIES = new ArrayList<>();
}
