/*
 * SAX exception subtype with a message-only and a message-plus-cause constructor.
 */
package app.parse;

import org.xml.sax.SAXException;

public final class XmlSaxException extends SAXException {

    public XmlSaxException(String str) {
        super(str);
    }

    public XmlSaxException(String str, Exception exc) {
        super(str, exc);
    }
}
