// Stands in for jsoup's Collector.Accumulator: gathers the elements the evaluator matches.
package select;

import app.strings2.Document;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public class ElementCollector implements NodeVisitor {
    private final Document root;
    private final ElementList out;
    private final Evaluator evaluator;

    public ElementCollector(Document root, ElementList out, Evaluator evaluator) {
        this.root = root;
        this.out = out;
        this.evaluator = evaluator;
    }

    @Override
    public void head(Node node, int depth) {
        if (node instanceof Element && evaluator.matches(root.document, (Element) node)) {
            out.add(new html.Element((Element) node));
        }
    }

    @Override
    public void tail(Node node, int depth) {
    }
}
