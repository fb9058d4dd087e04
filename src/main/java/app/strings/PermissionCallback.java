package app.strings;

import java.util.ArrayList;

/**
 * The answer to a FileInstaller request. Callers override the names they use; FileInstaller calls each once.
 */
public interface PermissionCallback {

    /** Some or all permissions are granted: {@code all} tells which. */
    default void onGranted(boolean all) {
    }

    default void onPermissionResult(boolean all) {
    }

    /** Some permissions are refused; {@code never} when the user asked not to be asked again. */
    default void onDenied(ArrayList permissions, boolean never) {
    }

    default void onPermissionListResult(ArrayList permissions, boolean never) {
    }

    default void onPermissionsResult(ArrayList permissions, boolean never) {
    }
}
