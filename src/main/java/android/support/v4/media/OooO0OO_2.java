/*
 * Provides a stateless object for several roles: a loader factory giving DefaultLoader, a codec
 * scorer keyed on a name prefix, and a consumer that fires onDrmEvent on each DRM listener it
 * receives. It also acts as a plugin factory that supplies no plugins, with no-op retry and
 * release. The static helpers wrap values in decoded text inside a caller's StringBuilder and
 * return or leave the result there.
 */
package android.support.v4.media;

import strings.StringDecoder;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.belvalix.app.MorseCodeActivity;

import java.util.Map;
import java.util.regex.Pattern;

import app.callback.RetryListener;

import plugin.Plugin;
import plugin.PluginFactory;

import codec.CodecInfo;
import codec.CodecUtil;

import drm.DrmEventDispatcher;
import drm.DrmSessions;

import loader.DefaultLoader;
import loader.Loader;

import traversal.ItemConsumer;

public final class OooO0OO_2 implements RetryListener, ItemConsumer, DrmSessions.Handle, PluginFactory, CodecUtil.ScoreProvider, Loader.Factory {
    /**
     * The int argument is ignored; the class keeps no state.
     */
    public OooO0OO_2(int kind) {
    }

    /**
     * Only prefix and suffix are decoded; value is appended as it is, and the whole builder
     * contents are returned.
     */
    public static String OooO(String prefix, StringBuilder builder, String value, String suffix) {
        builder.append(StringDecoder.decode(prefix));
        builder.append(value);
        builder.append(StringDecoder.decode(suffix));
        return builder.toString();
    }

    /**
     * The check covers character against the decoded key, but the method returns value boxed, not
     * the checked character.
     */
    public static Character OooO0o(String key, Character character, char value) {
        MorseCodeActivity.Checks.checkValue(character, StringDecoder.decode(key));
        return value;
    }

    /**
     * Plain concatenation; a null argument shows up as the text null.
     */
    public static String OooO0oO(String first, String second) {
        return first + second;
    }

    /**
     * fragment is appended through its toString form, between the two decoded strings.
     */
    public static String OooO0oo(String key, StringBuilder builder, Fragment fragment, String text) {
        builder.append(StringDecoder.decode(key));
        builder.append(fragment);
        builder.append(StringDecoder.decode(text));
        return builder.toString();
    }

    /**
     * Like the two helpers below, this one returns nothing; the caller reads the builder
     * afterwards.
     */
    public static void OooOO0(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(StringDecoder.decode(text));
    }

    public static void OooOO0O(StringBuilder builder, String name, String text) {
        builder.append(name);
        builder.append(StringDecoder.decode(text));
    }

    public static void OooOO0o(StringBuilder builder, boolean flag, String text) {
        builder.append(flag);
        builder.append(StringDecoder.decode(text));
    }

    @Override
    public Loader create() {
        // Each call yields a new DefaultLoader.
        return new DefaultLoader();
    }

    @Override
    public int score(Object candidate) {
        // candidate must be a CodecInfo or the cast throws ClassCastException; the score is 1 when
        // its name starts with the decoded prefix and 0 otherwise.
        CodecInfo info = (CodecInfo) candidate;
        Pattern pattern = CodecUtil.pattern;
        return info.name.startsWith(StringDecoder.decode("")) ? 1 : 0;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void release() {
    }

    @Override
    public void accept(Object item) {
        ((DrmEventDispatcher.Listener) item).onDrmEvent();
    }

    public Plugin[] OooO0Oo() {
        // A fresh empty array: this factory never supplies plugins.
        return new Plugin[0];
    }

    @Override
    public Plugin[] createPlugins(Uri uri, Map map) {
        return OooO0Oo();
    }
}
