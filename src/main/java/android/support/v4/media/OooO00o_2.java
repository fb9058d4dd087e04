/*
 * Serves one stateless object for several callback roles: a plugin factory that yields a single
 * BasicPlugin, a text transformer, a DRM factory that falls back to EmptyDrm, and a four-character
 * tag check. OooO0oO parses a page and gathers elements by a decoded tag name. It takes the first
 * matching attribute and passes it through an optional transformer and AppUtils.resolveRedirect.
 * It then posts either a ParseStatus or a VideoUrlTask to the parse task's activity on the UI
 * thread. The other static helpers append decoded text to a caller's StringBuilder.
 */
package android.support.v4.media;

import util.AppUtils;

import strings.StringDecoder;

import helper.ContextServiceHelper;

import android.app.Activity;
import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.text.TextUtils;

import callback.CompressClickListener;
import app.callback.ResultListener;
import app.callback.TimeSpan;

import com.belvalix.app.DeWatermark1Activity$ParseTask;
import com.belvalix.app.NetworkSpeedActivity;
import com.belvalix.app.SwitchRunnable;
import com.belvalix.app.VideoUrlTask;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import app.strings2.Document;
import html.Element;
import html.Node;

import traversal.Dom;

import plugin.Plugin;
import plugin.PluginFactory;

import plugins.BasicPlugin;

import drm.DrmUnsupportedException;
import drm.EmptyDrm;
import drm.IpCopyListener;
import drm.MediaDrmWrapper;

import tags.TagReader;

import check.Validate;

import parser.Jsoup;

import select.ElementCollector;
import select.ElementList;
import select.Selectors;

import status.ParseStatus;

import text.UrlTransformer;

import textutil.TextNormalizer;

public final class OooO00o_2 implements ResultListener, UrlTransformer, CompressClickListener, PluginFactory,
        TagReader.ActionListener, IpCopyListener.ResultCallback {
    /**
     * The int argument is ignored and the class has no fields, so both constructors give
     * equivalent objects.
     */
    public OooO00o_2(int kind) {
    }

    public OooO00o_2() {
    }

    @Override
    public Plugin[] createPlugins(Uri uri, Map map) {
        // The uri and map are ignored; each call builds a new array with a fresh BasicPlugin, so
        // callers never share plugin instances.
        return OooO0oo();
    }

    /**
     * Returns the whole builder contents, including anything the caller appended before this call,
     * followed by the decoded key and the uri's string form.
     */
    public static String OooO(String key, StringBuilder builder, Uri uri) {
        builder.append(StringDecoder.decode(key));
        builder.append(uri);
        return builder.toString();
    }

    // Parses the page, reads the attribute of the first matching tag and posts the resolved link to the activity.
    public static boolean OooO0oO(String url, DeWatermark1Activity$ParseTask holder, UrlTransformer transformer) {
        // A null document posts NO_DOCUMENT to the activity and returns false before any selection
        // is made.
        Document doc = Jsoup.parse(url);
        Activity activity = holder.this$0;
        if (doc == null) {
            ParseStatus status = ParseStatus.NO_DOCUMENT;
            activity.runOnUiThread(new SwitchRunnable(0, holder, status));
            return false;
        }
        String base = StringDecoder.decode("");
        Validate.notEmpty(base);
        String resolved = TextNormalizer.normalize(base);
        Selectors.TagSelector request = new Selectors.TagSelector(resolved);
        ElementList elements = new ElementList();
        // ElementCollector fills elements with the nodes of doc that match the tag selector as
        // Dom.traverse walks the tree.
        Dom.traverse(new ElementCollector(doc, elements, request), doc);
        String key = StringDecoder.decode("");
        Iterator<Element> iterator = elements.iterator();
        String value;
        // Uses the attribute from the first collected element that has it; if three elements match
        // but none carries the attribute, value stays "" and the method fails below.
        while (true) {
            if (!iterator.hasNext()) {
                value = "";
                break;
            }
            Node candidate = iterator.next();
            if (candidate.hasAttribute(key)) {
                value = candidate.attribute(key);
                break;
            }
        }
        // Unlike the null-document and no-result paths, a missing attribute returns false without
        // posting any status to the activity.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // The transformer is optional: with null, the raw attribute value goes straight to
        // resolveRedirect.
        String result = AppUtils.resolveRedirect(transformer != null ? transformer.transform(value) : value);
        if (TextUtils.isEmpty(result)) {
            ParseStatus status = ParseStatus.NO_RESULT;
            activity.runOnUiThread(new SwitchRunnable(0, holder, status));
            return false;
        }
        activity.runOnUiThread(new VideoUrlTask(holder, result, 0));
        return true;
    }

    /**
     * url is decoded before UMLogUtils.makeUrl builds the text appended after the decoded key.
     */
    public static String OooOO0(String key, StringBuilder builder, String url) {
        builder.append(StringDecoder.decode(key));
        builder.append(UMLogUtils.makeUrl(StringDecoder.decode(url)));
        return builder.toString();
    }

    /**
     * Plain concatenation with no decoding; the return value is the builder's full contents.
     */
    public static String OooOO0O(StringBuilder builder, String name, String value) {
        builder.append(name);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Returns nothing, so the caller reads the builder after this call.
     */
    public static void OooOOO(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(StringDecoder.decode(suffix));
    }

    @Override
    public String transform(String text) {
        // Each call starts a new StringBuilder, so results never build up across calls.
        return ContextServiceHelper.appendDecoded("", new StringBuilder(), text);
    }

    // Falls back to an empty implementation when the scheme cannot be handled.
    @Override
    public IpCopyListener create(UUID uuid) {
        DrmUnsupportedException error;
        try {
            // Exceptions thrown by the constructor are wrapped into DrmUnsupportedException and
            // caught right away, so this method does not throw them; control goes on to the
            // EmptyDrm return.
            return new MediaDrmWrapper(uuid);
        } catch (UnsupportedSchemeException e) {
            try {
                throw new DrmUnsupportedException(e);
            } catch (DrmUnsupportedException wrapped) {
                error = wrapped;
            }
        } catch (Exception e) {
            try {
                throw new DrmUnsupportedException(e);
            } catch (DrmUnsupportedException wrapped) {
                error = wrapped;
            }
        }
        int capacity = String.valueOf(uuid).length() + 53;
        new StringBuilder(capacity);
        StringDecoder.decode("");
        StringDecoder.decode("");
        return new EmptyDrm();
    }

    /**
     * Decodes the three arguments in order and discards every result.
     */
    public static void OooOOO0(String first, String second, String third) {
        StringDecoder.decode(first);
        StringDecoder.decode(second);
        StringDecoder.decode(third);
    }

    public Plugin[] OooO0oo() {
        return new Plugin[]{new BasicPlugin()};
    }

    // Only null passes; any other value is rejected.
    public static void OooOO0o(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onResult(TimeSpan span) {
        // Forwards the span unchanged to a static handler; no state of this object is involved.
        NetworkSpeedActivity.handleDownloadProgress(span);
    }

    // Accepts the ids 'C','O','M','M' and 'M','L','L','T'; with mode 2 the last character is not checked.
    @Override
    public boolean accepts(int mode, int first, int second, int third, int fourth) {
        // Example: mode 2 with 67, 79, 77, 0 returns true, while mode 1 with the same values
        // returns false, because the fourth value must then be 77.
        return first == 67 && second == 79 && third == 77 && (fourth == 77 || mode == 2)
                || first == 77 && second == 76 && third == 76 && (fourth == 84 || mode == 2);
    }
}
