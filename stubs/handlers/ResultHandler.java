// Stands in for an inlined outside marker interface that app.update.ExtractorFactory implements.
package handlers;

public interface ResultHandler {
}
