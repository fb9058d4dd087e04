package model;

public class ParseResult {
    public final String content;

    public ParseResult(String content) {
        this.content = content;
    }
}
