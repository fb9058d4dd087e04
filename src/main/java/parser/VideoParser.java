package parser;

public interface VideoParser {
    boolean parse(String url, Object callback);
}
