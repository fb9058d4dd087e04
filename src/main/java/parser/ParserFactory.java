package parser;

public final class ParserFactory {
}
