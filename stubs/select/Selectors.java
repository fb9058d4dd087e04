// Stands in for jsoup's Evaluator set under its renamed name.
package select;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

public final class Selectors {
    public static final class TagSelector extends Evaluator {
        private final Evaluator tag;

        public TagSelector(String tag) {
            this.tag = new Evaluator.Tag(tag);
        }

        @Override
        public boolean matches(Element root, Element element) {
            return tag.matches(root, element);
        }
    }
}
