// Stands in for jsoup's NodeTraversor under its renamed name.
package traversal;

import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

public final class Dom {
    public static void traverse(NodeVisitor visitor, html.Node root) {
        NodeTraversor.traverse(visitor, root.node);
    }
}
