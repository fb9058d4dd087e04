// Stands in for jsoup's Node under its renamed name: wraps a served org.jsoup node.
package html;

public class Node {
    public final org.jsoup.nodes.Node node;

    public Node(org.jsoup.nodes.Node node) {
        this.node = node;
    }

    public boolean hasAttribute(String key) {
        return node.hasAttr(key);
    }

    public String attribute(String key) {
        return node.attr(key);
    }
}
