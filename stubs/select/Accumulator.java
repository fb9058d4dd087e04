// Stands in for jsoup's Collector.Accumulator (private in the served jsoup 1.15.3): gathers the elements under root
// that the evaluator matches.
package select;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public final class Accumulator implements NodeVisitor {
    private final Element root;
    private final Elements elements;
    private final Evaluator evaluator;

    public Accumulator(Element root, Elements elements, Evaluator evaluator) {
        this.root = root;
        this.elements = elements;
        this.evaluator = evaluator;
    }

    @Override
    public void head(Node node, int depth) {
        if (node instanceof Element && evaluator.matches(root, (Element) node)) {
            elements.add((Element) node);
        }
    }

    @Override
    public void tail(Node node, int depth) {
    }
}
