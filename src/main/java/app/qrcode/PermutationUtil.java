/*
 * Gathers unrelated static helpers and one layered-symbol barcode encoder, reached through the
 * Writer interface, into a class with no instance state. The encoder keeps a pruned list of
 * candidate EncodingStates per input byte and picks the cheapest bit encoding. It then chooses the
 * smallest symbol that holds the data plus check bits, draws layers, mode message and finder into
 * a BitMatrix, and scales the result. The other helpers cover a service query that blocks until
 * bound, redirect following, conversion of collections to arrays, and closing resources while
 * keeping the first exception. fillIndexMap builds the value-to-index map that sortIndices reads,
 * and generateSequence can produce the values both use.
 */
package app.qrcode;

import util.AppUtils;

import support.NumberUtils;
import support.ScaleSource;
import support.StringDecoder;

import scale.ScaleException;
import scale.ScaleValue;

import encoder.Encoder;

import result.ResultSource;

import app.cache.CacheEntry;
import app.download.Downloader;

import app.encoding.EncodingNode;
import app.encoding.EncodingState;
import app.encoding.EncodingTables;
import app.encoding.StateComparator;

import barcode.Format;
import barcode.Hint;
import barcode.Writer;

import common.BitArray;
import common.BitMatrix;

import net.HttpRequest;
import net.Request;

import checks.Checks;
import kotlin.ranges.IntRange;
import remote.ServiceConnector;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Every field is static; the only instance methods are the interface implementations at the end.
 */
public class PermutationUtil implements ScaleSource, Writer, Encoder, ResultSource {
    // Base64 alphabet: A-Z, a-z, 0-9, '+', '/'
    public static final byte[] BASE64_ALPHABET = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81,
            82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110,
            111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43,
            47};
    public static final PermutationUtil INSTANCE = new PermutationUtil();

    public PermutationUtil() {
    }

    /**
     * Throws unless AppUtils.sAllowAnimation is set, then queries the bound service, binding it
     * first if connector.service is null; returns "" when binding fails, the wait times out, or
     * the query raises RemoteException.
     */
    public static String fetchRemote(Context context) {
        if(!AppUtils.sAllowAnimation) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        ServiceConnector connector = ServiceConnector.Holder.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        String key = StringDecoder.decode("");
        String result = "";
        // Holding the connector monitor for the whole call makes concurrent callers take turns, so
        // only one of them tries to bind while connector.service is still null.
        synchronized (connector) {
            // the binding below blocks while waiting, so it must not run on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            if (connector.service == null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
                intent.setAction(StringDecoder.decode(""));
                // If bindService returns false the wait is skipped and result stays "".
                if (applicationContext.bindService(intent, connector.connection, Context.BIND_AUTO_CREATE)) {
                    synchronized (connector.lock) {
                        try {
                            // wait releases only connector.lock, not connector, so other callers
                            // of this method stay blocked for up to the full 3000 ms; an interrupt
                            // just prints the trace and carries on.
                            connector.lock.wait(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Checked again because the wait may end by timeout or interrupt without
                // connector.service having been set.
                if (connector.service != null) {
                    try {
                        result = connector.queryService(applicationContext, key);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    result = connector.queryService(applicationContext, key);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Follows responses 300, 301, 302, 303, 307 and 308 by writing the header value into
     * entry.root, which changes the caller's entry, and issuing a new Downloader.DEFAULT request
     * configured from it. Any other code, including the first response's, ends the loop and that
     * request is returned. request must be an HttpRequest or the cast throws.
     */
    public static HttpRequest followRedirects(Request request, CacheEntry entry) throws IOException, IllegalAccessException {
        HttpRequest current = (HttpRequest) request;
        int responseCode = current.getResponseCode();
        String headerName = StringDecoder.decode("");
        String location = current.connection.getHeaderField(headerName);
        int redirects = 0;
        while (responseCode == 301 || responseCode == 302 || responseCode == 303 || responseCode == 300
                || responseCode == 307 || responseCode == 308) {
            if (location == null) {
                throw new IllegalAccessException(StringDecoder.decode(""));
            }

            entry.root = location;
            current = Downloader.DEFAULT.createRequest();
            current.configure(entry);
            responseCode = current.getResponseCode();
            String nextHeaderName = StringDecoder.decode("");
            location = current.connection.getHeaderField(nextHeaderName);
            // The count goes up after each new request, so the tenth follow-up throws whatever its
            // own response code is.
            if (++redirects >= 10) {
                throw new IllegalAccessException(StringDecoder.decode(""));
            }
        }

        return current;
    }

    /**
     * Result is the builder from PathUtils.pathBuilder(s), then File.separator, s2 and a decoded
     * suffix.
     */
    public static String joinPath(String s, String s2) {
        StringBuilder builder = PathUtils.pathBuilder(s);
        builder.append(File.separator);
        builder.append(s2);
        builder.append(StringDecoder.decode(""));
        return builder.toString();
    }

    /**
     * Hints are optional: the charset defaults to ISO-8859-1, check bits to 33 percent, and a
     * VERSION of 0 means choose the size automatically. A negative VERSION asks for a compact
     * symbol with that many layers and a positive one a full symbol. A bad charset name or a
     * non-numeric hint throws. Any format other than Format.QR_CODE is rejected.
     */
    @Override
    public BitMatrix encode(String contents, Format format, int width, int height, Hashtable hashtable) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int requestedLayers;
        if(hashtable != null) {
            Hint charsetHint = Hint.CHARSET;
            if(hashtable.containsKey(charsetHint)) {
                charset = Charset.forName(hashtable.get(charsetHint).toString());
            }

            Hint eccHint = Hint.ERROR_CORRECTION;
            if(hashtable.containsKey(eccHint)) {
                eccPercent = Integer.parseInt(hashtable.get(eccHint).toString());
            }

            Hint versionHint = Hint.VERSION;
            if(hashtable.containsKey(versionHint)) {
                requestedLayers = Integer.parseInt(hashtable.get(versionHint).toString());
            } else {
                requestedLayers = 0;
            }
        } else {
            requestedLayers = 0;
        }

        if(format != Format.QR_CODE) {
            throw new IllegalArgumentException(StringDecoder.decode("").concat(String.valueOf(format)));
        }

        EncodingTables tables = new EncodingTables(contents.getBytes(charset));
        // Search starts from the single EMPTY state; each byte replaces the list with successors
        // of every state, pruned by EncodingTables.pruneStates.
        List states = Collections.singletonList(EncodingState.EMPTY);
        byte[] data;
        int index = 0;
        while(true) {
            data = tables.data;
            if(index >= data.length) {
                break;
            }

            int nextIndex = index + 1;
            // Past the end next is 0, so the last byte can never start a pair.
            byte next = nextIndex < data.length ? data[nextIndex] : 0;
            byte current = data[index];
            // two-character sequences: CR LF, ". ", ", ", ": "
            int pairCode;
            if(current == 13) {
                pairCode = next == 10 ? 2 : 0;
            }
            else if(current == 44) {
                pairCode = next == 32 ? 4 : 0;
            }
            else if(current == 46) {
                pairCode = next == 32 ? 3 : 0;
            }
            else if(current == 58 && next == 32) {
                pairCode = 5;
            }
            else {
                pairCode = 0;
            }

            // For a pair, each state may yield: the pair code in mode 4; a latch into mode 4 when
            // not already there; for codes 3 and 4, two mode-2 characters (code 3 gives 13 then 1,
            // code 4 gives 12 then 1); and, when position is above 0, both bytes added to the open
            // run.
            if(pairCode > 0) {
                LinkedList newStates = new LinkedList<>();

                for (EncodingState state : (List<EncodingState>) states) {
                    EncodingState flushed = state.flushRun(index);
                    newStates.add(flushed.transitionTo(4, pairCode));
                    if(state.mode != 4) {
                        newStates.add(flushed.appendLatch(4, pairCode));
                    }

                    if(pairCode == 3 || pairCode == 4) {
                        newStates.add(flushed.transitionTo(2, 16 - pairCode).transitionTo(2, 1));
                    }

                    if(state.position > 0) {
                        newStates.add(state.advance(index).advance(nextIndex));
                    }
                }

                states = EncodingTables.pruneStates(newStates);
                // With the ++index at the loop end, a pair consumes two bytes.
                index = nextIndex;
            }
            else {
                LinkedList newStates = new LinkedList<>();

                for (EncodingState state : (List<EncodingState>) states) {
                    // Masking keeps bytes 128 to 255 as positive table indexes instead of negative
                    // ones.
                    char c = (char) (data[index] & 0xff);
                    int[][] modeTable = EncodingTables.charIndexes;
                    boolean charInCurrentMode = modeTable[state.mode][c] > 0;
                    EncodingState flushed = null;
                    for (int newMode = 0; newMode <= 4; newMode++) {
                        int charCode = modeTable[newMode][c];
                        if(charCode > 0) {
                            if(flushed == null) {
                                flushed = state.flushRun(index);
                            }

                            // When the byte already has a code in the current mode, only the
                            // current mode and mode 2 get a transitionTo candidate; latch
                            // candidates are added only when it has none and the transitions entry
                            // is not negative.
                            if(!charInCurrentMode || newMode == state.mode || newMode == 2) {
                                newStates.add(flushed.transitionTo(newMode, charCode));
                            }

                            if(!charInCurrentMode && EncodingTables.transitions[state.mode][newMode] >= 0) {
                                newStates.add(flushed.appendLatch(newMode, charCode));
                            }
                        }
                    }

                    // Adding to a run is kept whenever a run is open or the current mode has no
                    // code for the byte, so a byte has a successor even if no mode can encode it.
                    if(state.position > 0 || modeTable[state.mode][c] == 0) {
                        newStates.add(state.advance(index));
                    }
                }

                states = EncodingTables.pruneStates(newStates);
            }

            ++index;
        }

        EncodingState best = (EncodingState) Collections.min(states, new StateComparator());
        LinkedList nodes = new LinkedList<>();
        // flushRun(data.length) closes any open run; the node chain links backwards through
        // previous, so addFirst restores input order before writeTo emits each node's bits.
        for (EncodingNode node = best.flushRun(data.length).node; node != null; node = node.previous) {
            nodes.addFirst(node);
        }

        BitArray bits = new BitArray();

        for (Object node : nodes) {
            ((EncodingNode) node).writeTo(bits, data);
        }

        int dataBits = bits.size;
        // Example: 100 data bits at 33 percent gives 33 + 11 = 44 check bits, 144 in total.
        int eccBits = eccPercent * dataBits / 100 + 11;
        int totalSizeBits = dataBits + eccBits;
        int[] wordSizes = StringDecoder.CODEWORD_SIZES;
        boolean compact;
        int layers;
        int totalBitsInLayer;
        int wordSize;
        BitArray stuffedBits;
        search: {
            if(requestedLayers == 0) {
                // pick the smallest symbol that fits the data
                stuffedBits = null;
                wordSize = 0;
                // Candidates 0 to 3 are compact symbols of 1 to 4 layers, and 4 to 32 are full
                // symbols of that many layers. Capacity is (88 + 16L)L for compact and (112 +
                // 16L)L for full, so 144 bits skip compact 1 (104) and stop at compact 2 (240) if
                // the padded data fits.
                for (int candidate = 0; candidate <= 32; candidate++) {
                    compact = candidate <= 3;
                    layers = compact ? candidate + 1 : candidate;
                    totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
                    if(totalSizeBits <= totalBitsInLayer) {
                        // Padding depends only on the word size, so it is recomputed only when a
                        // bigger symbol uses a different one.
                        if(stuffedBits == null || wordSize != wordSizes[layers]) {
                            wordSize = wordSizes[layers];
                            stuffedBits = StringDecoder.padBits(wordSize, bits);
                        }

                        // Capacity is rounded down to whole words.
                        int usableBits = totalBitsInLayer - totalBitsInLayer % wordSize;
                        // Compact symbols also cap the data at 64 words, because the mode message
                        // stores the word count minus one in 6 bits.
                        if((!compact || stuffedBits.size <= wordSize << 6) && stuffedBits.size + eccBits <= usableBits) {
                            break search;
                        }
                    }
                }

                throw new IllegalArgumentException(StringDecoder.decode(""));
            }

            // Layer limits are 4 compact and 32 full; the same fit and 64-word checks as the
            // automatic search apply, but failing them throws instead of growing.
            compact = requestedLayers < 0;
            layers = Math.abs(requestedLayers);
            if(layers > (compact ? 4 : 32)) {
                throw new IllegalArgumentException(String.format(StringDecoder.decode(""), Integer.valueOf(requestedLayers)));
            }

            totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
            wordSize = wordSizes[layers];
            int usableBits = totalBitsInLayer - totalBitsInLayer % wordSize;
            stuffedBits = StringDecoder.padBits(wordSize, bits);
            if(eccBits + stuffedBits.size > usableBits) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }

            if(compact && stuffedBits.size > wordSize << 6) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
        }

        // The layer loop reads 8 * rowSize bits per layer, which sums exactly to totalBitsInLayer:
        // for full L, 8 * sum(4(L - l) + 12) = 16L² + 112L.
        BitArray messageBits = StringDecoder.encodeBlocks(stuffedBits, totalBitsInLayer, wordSize);
        int messageSizeInWords = stuffedBits.size / wordSize;
        BitArray modeMessage = new BitArray();
        int layerIndex = layers - 1;
        int modeMessageBits;
        // Layers and word count are stored minus one: compact 2 + 6 bits expanded to 28, full 5 +
        // 11 bits expanded to 40, using 4-bit words. Example: compact, 2 layers, 20 words appends
        // 1 in 2 bits and 19 in 6 bits.
        if(compact) {
            modeMessage.appendBits(layerIndex, 2);
            messageSizeInWords--;
            modeMessage.appendBits(messageSizeInWords, 6);
            modeMessageBits = 28;
        }
        else {
            modeMessage.appendBits(layerIndex, 5);
            messageSizeInWords--;
            modeMessage.appendBits(messageSizeInWords, 11);
            modeMessageBits = 40;
        }

        BitArray modeBits = StringDecoder.encodeBlocks(modeMessage, modeMessageBits, 4);
        // Compact gives 11 + 4L (odd), full 14 + 4L, so compact 2 layers is 19 and full 4 layers
        // is 30.
        int baseMatrixSize = (compact ? 11 : 14) + (layers << 2);
        int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize;
        if(compact) {
            for (int i = 0; i < baseMatrixSize; i++) {
                alignmentMap[i] = i;
            }

            matrixSize = baseMatrixSize;
        }
        else {
            // full symbols get reference grid lines every 16 modules
            int half = baseMatrixSize / 2;
            // Two extra modules per 15 in each half, plus one, make the size odd. Base 70 has half
            // 35, 34 / 15 = 2, so 4 + 71 = 75. alignmentMap maps logical to physical positions,
            // and i / 15 skips one module every 15 steps out from the centre, so i = 15 lands at
            // offset 16.
            matrixSize = (half - 1) / 15 * 2 + (baseMatrixSize + 1);
            int origCenter = matrixSize / 2;
            for (int i = 0; i < half; i++) {
                int offset = i / 15 + i;
                alignmentMap[half - i - 1] = origCenter - offset - 1;
                alignmentMap[half + i] = offset + origCenter + 1;
            }
        }

        BitMatrix matrix = new BitMatrix(matrixSize, matrixSize);
        int rowOffset = 0;

        // Each layer is two modules thick and holds four sides of 2 * rowSize bits, read from
        // offsets 0, 2, 4 and 6 times rowSize. Compact with 1 layer has rowSize 13 and uses 104
        // bits.
        for (int layer = 0; layer < layers; layer++) {
            int rowSize = ((layers - layer) << 2) + (compact ? 9 : 12);
            for (int column = 0; column < rowSize; column++) {
                int columnOffset = column << 1;
                for (int k = 0; k < 2; k++) {
                    if(messageBits.get(rowOffset + columnOffset + k)) {
                        int layerOffset = layer << 1;
                        matrix.set(alignmentMap[layerOffset + k], alignmentMap[layerOffset + column]);
                    }

                    if(messageBits.get((rowSize << 1) + rowOffset + columnOffset + k)) {
                        int layerOffset = layer << 1;
                        matrix.set(alignmentMap[layerOffset + column], alignmentMap[baseMatrixSize - 1 - layerOffset - k]);
                    }

                    if(messageBits.get((rowSize << 2) + rowOffset + columnOffset + k)) {
                        int edge = baseMatrixSize - 1 - (layer << 1);
                        matrix.set(alignmentMap[edge - k], alignmentMap[edge - column]);
                    }

                    if(messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        int layerOffset = layer << 1;
                        matrix.set(alignmentMap[baseMatrixSize - 1 - layerOffset - column], alignmentMap[layerOffset + k]);
                    }
                }
            }

            rowOffset += rowSize << 3;
        }

        int center = matrixSize / 2;
        // Compact places 7 mode bits per side at distance 5 from the centre; full places 10 per
        // side at distance 7, with i / 5 skipping the centre module. Two sides index backwards so
        // the bits run around the square in one direction.
        if(compact) {
            for (int i = 0; i < 7; i++) {
                int offset = center - 3 + i;
                if(modeBits.get(i)) {
                    matrix.set(offset, center - 5);
                }

                if(modeBits.get(i + 7)) {
                    matrix.set(center + 5, offset);
                }

                if(modeBits.get(20 - i)) {
                    matrix.set(offset, center + 5);
                }

                if(modeBits.get(27 - i)) {
                    matrix.set(center - 5, offset);
                }
            }
        }
        else {
            for (int i = 0; i < 10; i++) {
                int offset = i / 5 + (center - 5 + i);
                if(modeBits.get(i)) {
                    matrix.set(offset, center - 7);
                }

                if(modeBits.get(i + 10)) {
                    matrix.set(center + 7, offset);
                }

                if(modeBits.get(29 - i)) {
                    matrix.set(offset, center + 7);
                }

                if(modeBits.get(39 - i)) {
                    matrix.set(center - 7, offset);
                }
            }
        }

        if(compact) {
            StringDecoder.drawFinder(matrix, center, 5);
        }
        else {
            StringDecoder.drawFinder(matrix, center, 7);
            int i = 0;
            int lineOffset = 0;
            // Grid lines sit at centre ± 16k on alternating modules matching the centre's parity.
            // Base 30 has 30 / 2 - 1 = 14, so only the centre row and column are drawn.
            while(i < baseMatrixSize / 2 - 1) {
                for (int k = center & 1; k < matrixSize; k += 2) {
                    int before = center - lineOffset;
                    matrix.set(before, k);
                    int after = center + lineOffset;
                    matrix.set(after, k);
                    matrix.set(k, before);
                    matrix.set(k, after);
                }

                i += 15;
                lineOffset += 16;
            }
        }

        // scale the symbol up to the requested size and center it
        int inputWidth = matrix.width;
        int outputWidth = Math.max(width, inputWidth);
        int inputHeight = matrix.height;
        int outputHeight = Math.max(height, inputHeight);
        // Output is at least the symbol size and uses a whole-number scale. A 19-module symbol in
        // 100 x 80 gives min(5, 4) = 4, a 76-module image with 12 left and 2 top padding.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int topPadding = (outputHeight - inputHeight * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if(matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    /**
     * Milliseconds become whole seconds, truncated toward zero, plus the fixed 2082844800.
     */
    public static long toNtpTime(Date date) {
        return ((long)(date.getTime() / 1000)) + 2082844800L;
    }

    /**
     * Selection sort orders the first count values ascending in place. hashMap must map each
     * original value to its original index, as fillIndexMap builds, and indexes[original] receives
     * the sorted rank. Example: {0.7, 0.2, 0.5} gives indexes {2, 0, 1}. With duplicate values the
     * map keeps one index, so other slots for that value stay unwritten; a value missing from the
     * map makes parseInt fail on "null".
     */
    public static void sortIndices(double[] values, int count, HashMap hashMap, int[] indexes) {
        if(count > 0) {
            for(int position = 0; position < count; ++position) {
                int minIndex = position;
                for(int j = minIndex; j < count; ++j) {
                    if(values[j] < values[minIndex]) {
                        minIndex = j;
                    }
                }

                if(minIndex != position) {
                    double swap = values[position];
                    values[position] = values[minIndex];
                    values[minIndex] = swap;
                }

                indexes[Integer.parseInt(String.valueOf(hashMap.get(values[position])))] = position;
            }
        }
    }

    /**
     * Accepts 2 to 36 inclusive.
     */
    public static final void checkRadix(int radix) {
        if(2 > radix || 36 < radix) {
            throw new IllegalArgumentException(StringDecoder.decode("") + radix + StringDecoder.decode("") + new IntRange(2, 36));
        }
    }

    /**
     * Without a pending throwable, close errors propagate. With one, they are added to it as
     * suppressed and the caller is left to rethrow the original. rethrow lets a checked exception
     * from close escape without a throws clause.
     */
    public static final void closeFinally(Closeable closeable, Throwable throwable) {
        try {
            if(closeable != null) {
                if(throwable == null) {
                    closeable.close();
                }
                else {
                    try {
                        closeable.close();
                    }
                    catch(Throwable throwable1) {
                        AppUtils.safeAddSuppressed(throwable, throwable1);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Adding 0.5 before truncation rounds to nearest for non-negative results. Density 2.625 and
     * 10 dp give 26.25 + 0.5 = 26.75, so 26.
     */
    public static int dpToPx(Context context, int dp) {
        return (int)(((float)dp) * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static final boolean charEquals(char c, char c2, boolean ignoreCase) {
        if(c == c2) {
            return true;
        }

        if(!ignoreCase) {
            return false;
        }

        // Lowercase is compared as well when the uppercase forms differ, so pairs that match only
        // in lowercase still count as equal.
        return Character.toUpperCase(c) != Character.toUpperCase(c2) ? Character.toLowerCase(c) == Character.toLowerCase(c2) : true;
    }

    /**
     * True if s starts with any of five decoded prefixes; the nested checks act as one OR that
     * stops at the first match.
     */
    public static boolean hasKnownScheme(String s) {
        Checks.requireNonNull(s, StringDecoder.decode(""));
        if(!Checks.startsWith(s, StringDecoder.decode(""))) {
            if(!Checks.startsWith(s, StringDecoder.decode(""))) {
                if(!Checks.startsWith(s, StringDecoder.decode(""))) {
                    if(!(Checks.startsWith(s, StringDecoder.decode("")))) {
                        return Checks.startsWith(s, StringDecoder.decode(""));
                    }

                    return true;
                }

                return true;
            }

            return true;
        }

        return true;
    }

    public static final boolean isWhitespace(char c) {
        // isWhitespace misses non-breaking spaces and isSpaceChar misses tab and line breaks, so
        // the union accepts both kinds.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * True only when s starts with neither of the two decoded prefixes.
     */
    public static final boolean hasNoKnownPrefix(String s) {
        Checks.requireNonNull(s, StringDecoder.decode(""));
        if(!Checks.startsWith(s, StringDecoder.decode(""))) {
            return !(Checks.startsWith(s, StringDecoder.decode("")));
        }

        return false;
    }

    /**
     * Maps each value to its index; a repeated value keeps its last index.
     */
    public static void fillIndexMap(HashMap hashMap, double[] values, int count) {
        for(int index = 0; index < count; ++index) {
            hashMap.put(values[index], index);
        }
    }

    /**
     * values[0] is written even when count is 0, so the array needs at least one slot. With a seed
     * in [0, 1] every value stays in [0, 1], since x(1 - x) is at most 0.25 and 3.9999999 * 0.25 <
     * 1. Seed 0.5 gives 0.999999975 next.
     */
    public static void generateSequence(double seed, double[] values, int count) {
        values[0] = seed;
        int j;
        for(j = 1; j < count; ++j) {
            values[j] = values[j - 1] * 3.9999999 * (1.0 - values[j - 1]);
        }
    }

    /**
     * An existing target is deleted before the rename. The finally block deletes the source
     * whenever it still exists, so after a failed rename the source is gone as well.
     */
    public static void replaceFile(String source, String target) throws IOException {
        File file = new File(source);
        try {
            File targetFile = new File(target);
            if(targetFile.exists() && !targetFile.delete()) {
                throw new IOException(StringDecoder.decode(""));
            }
            if(!file.renameTo(targetFile)) {
                throw new IOException(StringDecoder.decode(""));
            }
        }
        finally {
            if(file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without being
     * declared. The return type only lets callers write throw rethrow(e); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Fills array when the collection fits and nulls the slot after the last element; otherwise
     * allocates one with the same component type. It copes with an iterator yielding more or fewer
     * elements than size(): extra ones grow the array, and a newly allocated array is trimmed to
     * the count.
     */
    public static final Object[] toArray(Collection collection, Object[] array) {
        Checks.requireNonNull(collection, StringDecoder.decode(""));
        int size = collection.size();
        int index = 0;
        if(size == 0) {
            if(array.length > 0) {
                array[0] = null;
            }
        } else {
            Iterator iterator = collection.iterator();
            if(iterator.hasNext()) {
                Object[] result;
                if(size <= array.length) {
                    result = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    if(created == null) {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                    result = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Growth is about 1.5 times: next 10 gives (31) >>> 1 = 15. If that
                        // overflows, the size is clamped to 2147483645, and OutOfMemoryError is
                        // thrown once that is reached.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                        Checks.requireNonNullResult(result, StringDecoder.decode(""));
                    } else if (!iterator.hasNext()) {
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        Object[] trimmed = Arrays.copyOf(result, next);
                        Checks.requireNonNullResult(trimmed, StringDecoder.decode(""));
                        return trimmed;
                    }
                    index = next;
                }
            }
            if(array.length > 0) {
                array[0] = null;
            }
        }

        return array;
    }

    /**
     * An empty collection returns the shared EMPTY_ARRAY rather than a new array; otherwise growth
     * and trimming follow the other overload.
     */
    public static final Object[] toArray(Collection collection) {
        Checks.requireNonNull(collection, StringDecoder.decode(""));
        int size = collection.size();
        if(size == 0) {
            return PermutationUtil.EMPTY_ARRAY;
        }

        Iterator iterator = collection.iterator();
        if(!iterator.hasNext()) {
            return PermutationUtil.EMPTY_ARRAY;
        }

        Object[] array = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            array[index] = iterator.next();
            if (next >= array.length) {
                if (iterator.hasNext()) {
                    // index is reused here to hold the new capacity until the copy.
                    index = next * 3 + 1 >>> 1;
                    if (index <= next) {
                        if (next >= 2147483645) {
                            throw new OutOfMemoryError();
                        }
                        index = 2147483645;
                    }

                    array = Arrays.copyOf(array, index);
                    Checks.requireNonNullResult(array, StringDecoder.decode(""));
                } else {
                    return array;
                }
            } else if (!iterator.hasNext()) {
                array = Arrays.copyOf(array, next);
                Checks.requireNonNullResult(array, StringDecoder.decode(""));
                return array;
            } else {
                index = next;
                continue;
            }
            index = next;
        }
    }

    /**
     * Zero-length, so sharing it between callers exposes no elements.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public void release() {
    }

    @Override
    public Object scale(ScaleValue scaleValue, float f) throws ScaleException {
        return NumberUtils.toDouble(scaleValue) * f;
    }

    @Override
    public Object createEmpty() {
        return new ConcurrentSkipListMap();
    }
}
