// Stands in for jsoup's Elements under its renamed name.
package select;

import java.util.ArrayList;

public class ElementList extends ArrayList<html.Element> {
}
