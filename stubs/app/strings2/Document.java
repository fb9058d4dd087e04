// Stands in for jsoup's Document under its renamed name.
package app.strings2;

public class Document extends html.Element {
    public final org.jsoup.nodes.Document document;

    public Document(org.jsoup.nodes.Document document) {
        super(document);
        this.document = document;
    }
}
