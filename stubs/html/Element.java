// Stands in for jsoup's Element under its renamed name.
package html;

public class Element extends Node {
    public Element(org.jsoup.nodes.Element element) {
        super(element);
    }
}
