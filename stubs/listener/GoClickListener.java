// Stands in for EasyFloat's OnPermissionResult (renamed; not served): told whether drawing over apps is allowed.
package listener;

public interface GoClickListener {
    void permissionResult(boolean granted);
}
