/*
 * Finds an image's orientation or its type by trying each header parser in list order on one
 * stream, and returns the first answer that is not the unknown result. A stream without mark
 * support is first wrapped in o000OOo0_2 using the array pool. The stream is then marked once and
 * reset after every parser, so each parser reads from the same start. A null stream, or every
 * parser answering unknown, gives -1 or ImageType.UNKNOWN.
 */
package com.bumptech.glide.load;

import Oooo0o0.OooOo_2;

import OoooO0.o000OOo0_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class OooO00o_2 {
    public static int OooO00o(@NonNull OooOo_2 arrayPool, @Nullable InputStream stream, @NonNull List orderedParsers) throws IOException {
        int orientation;

        if (stream == null) {
            // -1 is the result meaning the orientation is unknown.
            return -1;
        }
        if (!stream.markSupported()) {
            stream = new o000OOo0_2(stream, arrayPool);
        }
        // Each parser may read up to 5 MiB before the stream is reset.
        stream.mark(5242880);
        int size = orderedParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) orderedParsers.get(i);
            try {
                orientation = parser.OooO0O0(stream, arrayPool);
            } finally {
                // Resetting in finally returns the stream to the mark even when a parser throws,
                // before the exception propagates.
                stream.reset();
            }
            // The first parser to give a known orientation wins; later parsers are not tried.
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType OooO0O0(@NonNull OooOo_2 arrayPool, @Nullable InputStream stream, @NonNull List orderedParsers) throws IOException {
        ImageHeaderParser.ImageType type;

        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new o000OOo0_2(stream, arrayPool);
        }
        // Each parser may read up to 5 MiB before the stream is reset.
        stream.mark(5242880);
        int size = orderedParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) orderedParsers.get(i);
            try {
                type = parser.OooO0OO(stream);
            } finally {
                stream.reset();
            }
            // Same order rule as for orientation: the first parser to give a known type ends the
            // search.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
