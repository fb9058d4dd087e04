// Stands in for a zip4j option enum under a renamed name (MediaExtractor2 maps names to its constants).
package options;

public enum GoClickListener { SECOND, THIRD, FOURTH }
