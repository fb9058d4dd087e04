/*
 * Serves four callback interfaces from one class, with kind deciding only the retry behaviour. A
 * retry with kind 1 tells NetworkSpeedActivity that a download started, while other kinds and
 * every finish callback do nothing. The extractor provider ignores the Uri and headers and
 * supplies a single FormatExtractor. The marker replacer substitutes one decoded string for
 * another throughout its input.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.net.Uri;

import java.util.Map;

import callback.FinishListener;
import app.callback.RetryListener;
import extractor.ContainerExtractor;
import extractor.ExtractorProvider;
import format.FormatExtractor;
import text.MarkerReplacer;

public final class MultiCallbackHandler implements RetryListener, FinishListener, MarkerReplacer, ExtractorProvider {
    public final int kind;

    public MultiCallbackHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public final ContainerExtractor[] getExtractors(final Uri uri, final Map headers){
        // A new array and a new extractor are made on each call, so no two calls return the same
        // instances.
        return createExtractors();
    }

    @Override
    public final String replaceMarkers(final String input) {
        // String.replace swaps every literal occurrence rather than a pattern match, and returns
        // an input without the marker unchanged.
        return input.replace(StringDecoder.decode(""), StringDecoder.decode(""));
    }
    @Override
    public final void onRetry(){
        switch (kind) {
            case 1: {
                NetworkSpeedActivity.handleDownloadStarted();
                break;
            }
        }
    }
    @Override
    public final void onFinish(){
    }

    public final ContainerExtractor[] createExtractors(){
        ContainerExtractor[] extractors = new ContainerExtractor[1];
        extractors[0] = new FormatExtractor();
        return extractors;
    }
}
