package status;

import model.ParseResult;

public final class ParseStatus extends ParseResult {
    public static final ParseStatus NO_DOCUMENT = new ParseStatus("The page could not be loaded");
    public static final ParseStatus NO_RESULT = new ParseStatus("No video link was found");

    private ParseStatus(String content) {
        super(content);
    }
}
