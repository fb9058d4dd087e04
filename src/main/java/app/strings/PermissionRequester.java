package app.strings;

/**
 * The permission checker as MenuDispatcher names it.
 */
public final class PermissionRequester {

    public static class PermissionChecker extends app.strings.PermissionChecker {
    }
}
