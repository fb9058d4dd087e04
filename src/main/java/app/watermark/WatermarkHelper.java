/*
 * Creates and shows a floating window. with() picks an Activity context when one is available and
 * returns a WatermarkDelegate holding a fresh FloatConfig. refresh() first checks that a layout is
 * set. It then attaches at once when no permission is needed or it is already granted. Otherwise
 * it registers the delegate as the static PermissionFragment listener and adds that fragment,
 * after which permissionResult attaches or reports the failure. attach() creates a
 * FloatWindowHelper and stores it in FloatWindowManager.windowMap under the config's tag, so each
 * tag gets one window.
 */
package app.watermark;

import lifecycle.ActivityTracker;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;

import floating.FloatWindowManager;
import floating.FloatWindowHelper;
import floating.CreateWindowTask;

import config.FloatConfig;

import listener.GoClickListener;

import permission.PermissionFragment;
import permission.PermissionChecker;

import log.Logger;

import kotlin.Pair;
import kotlin.Unit;

import checks.Checks;

import display.CompressClickListener;

public final class WatermarkHelper {
    /**
     * An empty Lock that the static methods dereference before doing their work.
     */
    public static final Lock sLock = new Lock();

    public static final class WatermarkDelegate implements GoClickListener {
        public final Context context;
        /**
         * This delegate owns the config: refreshState and attach change it before it is handed to
         * FloatWindowHelper.
         */
        public final FloatConfig state;

        public WatermarkDelegate(Context context) {
            Checks.checkNotNullParameter(
                    context,
                    StringDecoder.decode("")
            );
            this.context = context;
            this.state = new FloatConfig(null);
        }

        @Override
        public final void permissionResult(boolean targetState) {
            // A denied result goes to validateTarget with a fixed message, which may throw.
            if (targetState) {
                attach();
            } else {
                validateTarget(StringDecoder.decode(""));
            }
        }

        public final void refresh() {
            FloatConfig state = this.state;

            // With neither a layout id nor a layout view there is nothing to show, so the case is
            // reported instead.
            if (state.layoutId == null && state.layoutView == null) {
                validateTarget(StringDecoder.decode(""));
            } else if (
                    state.showPattern == CompressClickListener.CURRENT_ACTIVITY
                            || PermissionChecker.hasPermission(context)
            ) {
                attach();
            } else {
                Context context = this.context;

                // A fragment needs an Activity to host it, so other contexts are reported instead.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;

                    Checks.checkNotNullParameter(
                            activity,
                            StringDecoder.decode("")
                    );
                    StringDecoder.decode("");
                    GoClickListener previousListener = PermissionFragment.listener;

                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    // The listener field is static and is set before the fragment is added, so it
                    // holds whichever delegate registered most recently.
                    PermissionFragment.listener = this;
                    // The fragment is tagged with the activity's local class name. Using
                    // commitAllowingStateLoss lets the commit proceed even after the activity has
                    // saved its state.
                    activity.getFragmentManager().beginTransaction()
                            .add(new PermissionFragment(), activity.getLocalClassName())
                            .commitAllowingStateLoss();
                } else {
                    validateTarget(StringDecoder.decode(""));
                }
            }
        }

        // Logs the message; some messages are rethrown as an exception
        public final void validateTarget(String tag) {
            try {
                Logger.log(tag);

                if (!Checks.areEqual(tag, StringDecoder.decode(""))
                        && !Checks.areEqual(tag, StringDecoder.decode(""))
                        && !Checks.areEqual(tag, StringDecoder.decode(""))) {
                    return;
                }

                // A checked Exception is created here and leaves through sneakyThrow without being
                // declared.
                throw new Exception(tag);
            } catch (Throwable thrown) {
                // Any Throwable from logging or from the throw above is rethrown unchanged.
                throw sneakyThrow(thrown);
            }
        }

        public final void attach() {
            FloatWindowManager.INSTANCE.getClass();

            String context = StringDecoder.decode("");
            Context contextRef = this.context;
            Checks.checkNotNullParameter(contextRef, context);

            String str = StringDecoder.decode("");
            FloatConfig state = this.state;
            Checks.checkNotNullParameter(state, str);

            // A missing tag is replaced by DEFAULT_TAG and written back, so the map key and the
            // config agree.
            String triggerId = state.floatTag;
            if (triggerId == null) {
                triggerId = FloatWindowManager.DEFAULT_TAG;
            }

            state.floatTag = triggerId;
            ConcurrentHashMap<String, FloatWindowHelper> map = FloatWindowManager.windowMap;

            boolean isAttached = false;
            Checks.checkNotNull(triggerId);

            // If the tag is already in the map, no second window is created; the case is only
            // logged.
            if (!map.containsKey(triggerId)) {
                FloatWindowHelper drawer = new FloatWindowHelper((Context) contextRef, state);

                // Without a token yet, creation is posted to the activity's content view
                if (drawer.getWindowToken() == null) {
                    Activity activity;
                    Context contextHolder = drawer.context;

                    // The helper's own context is used if it is an Activity; otherwise the tracked
                    // current activity, which may be absent or already cleared.
                    if (contextHolder instanceof Activity) {
                        activity = (Activity) contextHolder;
                    } else {
                        Reference reference = ActivityTracker.currentActivity;
                        activity = null;

                        if (reference != null) {
                            activity = (Activity) reference.get();
                        }
                    }

                    if (activity != null) {
                        View anchor = activity.findViewById(android.R.id.content);

                        if (anchor != null) {
                            // Here isAttached only says whether the post was accepted, yet the
                            // helper is registered on that basis before the window exists.
                            isAttached = anchor.post(new CreateWindowTask(drawer));
                        }
                    }
                } else {
                    // With a token available, the window is created synchronously and its result
                    // decides registration.
                    isAttached = drawer.createWindow();
                }

                // On failure the map is left unchanged, so a later attach with the same tag can
                // try again.
                if (isAttached) {
                    Object attachId = state.floatTag;
                    attachId.getClass();

                    map.put((String) attachId, drawer);
                }
            } else {
                state.getClass();
                String logTag = Logger.TAG;
                Logger.log(StringDecoder.decode(""));
            }
        }

        /**
         * The cast to T is erased at runtime, so the throwable is rethrown as it is. The return
         * type lets callers write throw sneakyThrow(...).
         */
        private static final <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
            throw (T) error;
        }

        public final void refreshState() {
            // Sets gravity to 16 and resets the offset to (0, 0), with one boxed zero shared by
            // both members of the pair.
            state.gravity = 16;
            Integer zero = 0;
            Pair<Integer, Integer> size = new Pair<>(zero, zero);
            StringDecoder.decode("");
            state.offset = size;
        }
    }

    public static final class Lock {
    }

    /**
     * Looks up the helper under a null tag and sets enabled on its config. Nothing happens when
     * there is no helper or no config.
     */
    public static final void setEnabled(boolean enabled) {
        Lock lock = sLock;
        lock.getClass();
        FloatWindowManager.INSTANCE.getClass();
        FloatWindowHelper helper = FloatWindowManager.getHelper(null);
        FloatConfig config = helper == null ? null : helper.config;
        if (config != null) {
            config.enabled = enabled;
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * An Activity is used directly. Otherwise the tracked current activity replaces the context
     * while it is still referenced; failing that, the given context is kept.
     */
    public static final WatermarkDelegate with(Context context) {
        Lock lock = sLock;
        lock.getClass();
        Checks.checkNotNullParameter(context, StringDecoder.decode(""));
        if (context instanceof Activity) {
            return new WatermarkDelegate(context);
        }
        Reference reference = ActivityTracker.currentActivity;
        Activity activity = reference == null ? null : (Activity) reference.get();
        if (activity != null) {
            context = activity;
        }
        return new WatermarkDelegate(context);
    }
}
