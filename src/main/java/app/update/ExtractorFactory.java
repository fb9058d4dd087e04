/*
 * Acts as a stream extractor factory that returns one new ContainerExtractor for any URI and
 * request map; getExtractors delegates to createExtractors, which builds a fresh one-element array
 * on each call.
 */
package app.update;

import android.net.Uri;

import java.util.Map;

import extractor.StreamExtractor;
import extractor.StreamExtractorFactory;

import containers.ContainerExtractor;

import handlers.ResultHandler;

import app.callback.RetryListener;

public final class ExtractorFactory implements RetryListener, StreamExtractorFactory, ResultHandler {

    @Override
    public final void onRetry() {
    }
    public final StreamExtractor[] createExtractors() {
        return new StreamExtractor[] {new ContainerExtractor()};
    }

    public ExtractorFactory(int variant) {
    }

    @Override
    public final StreamExtractor[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
