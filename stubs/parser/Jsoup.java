// Stands in for jsoup's Jsoup entry under its renamed name: loads the page at a URL (routed to the stub server).
package parser;

import app.strings2.Document;

import java.io.IOException;

public final class Jsoup {
    public static Document parse(String url) {
        try {
            return new Document(org.jsoup.Jsoup.connect(http.HttpRequest.route(url)).get());
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
