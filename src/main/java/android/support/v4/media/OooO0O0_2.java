/*
 * Provides a stateless object for several roles: a codec selector that hands its arguments to
 * CodecUtil.getDecoders, a plugin factory that yields one FlagPlugin, and no-op click and retry
 * listeners. The static helpers start an activity, run an AutoTransition, and append decoded text
 * to a builder or a PrintWriter. createBanner sets only the title and message; showInColor then
 * applies a color and shows the dialog, so the two are used in that order.
 */
package android.support.v4.media;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.io.PrintWriter;
import java.util.List;
import java.util.Map;

import callback.CompressClickListener;
import app.callback.RetryListener;

import plugin.Plugin;
import plugin.PluginFactory;

import plugins.FlagPlugin;

import codec.CodecSelector;
import codec.CodecUtil;

import dialog.DialogBuilder;

public final class OooO0O0_2 implements CodecSelector, CompressClickListener, RetryListener, PluginFactory {
    /**
     * The int argument is ignored; there are no fields.
     */
    public OooO0O0_2(int kind) {
    }

    public OooO0O0_2() {
    }

    public static void openActivity(Context context, Class target) {
        // The explicit Intent carries no new-task flag, so context should be an Activity; on
        // Android, a plain non-activity context rejects such a start.
        context.startActivity(new Intent(context, target));
    }

    /**
     * Returns the full builder text after appending the decoded key and the int.
     */
    public static String OooO0o(String key, StringBuilder builder, int value) {
        builder.append(StringDecoder.decode(key));
        builder.append(value);
        return builder.toString();
    }

    public static DialogBuilder createBanner(Activity activity, int title, int message) {
        DialogBuilder dialog = DialogBuilder.create(activity);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    public static String OooO0oO(StringBuilder builder, String name, String value) {
        builder.append(name);
        builder.append(StringDecoder.decode(value));
        return builder.toString();
    }

    public static void showInColor(Resources resources, int colorId, DialogBuilder dialog) {
        // resources.getColor(int) is the single-argument form, resolved without a theme.
        dialog.setColor(resources.getColor(colorId));
        dialog.show();
    }

    public static void beginDelayedTransition(ViewGroup group) {
        // Animates the layout changes made to group after this call, so call it before changing
        // the children.
        TransitionManager.beginDelayedTransition(group, new AutoTransition());
    }

    @Override
    public void onClick() {
    }

    @Override
    public List selectDecoders(String text, boolean flag, boolean flag2) throws CodecUtil.QueryException {
        // All three arguments pass straight through, and a CodecUtil.QueryException from the
        // lookup reaches the caller.
        return CodecUtil.getDecoders(text, flag, flag2);
    }

    /**
     * label is printed as it is; only text is decoded.
     */
    public static void OooOO0o(PrintWriter writer, String label, String text) {
        writer.print(label);
        writer.print(StringDecoder.decode(text));
    }

    @Override
    public void onRetry() {
    }

    @Override
    public Plugin[] createPlugins(Uri uri, Map map) {
        return OooO0Oo();
    }

    public Plugin[] OooO0Oo() {
        // Each call returns a new array holding one FlagPlugin built with 0.
        return new Plugin[]{new FlagPlugin(0)};
    }
}
