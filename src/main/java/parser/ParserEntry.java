package parser;

public final class ParserEntry {
    public final String domain;
    public final VideoParser parser;

    public ParserEntry(String domain, VideoParser parser) {
        this.domain = domain;
        this.parser = parser;
    }
}
