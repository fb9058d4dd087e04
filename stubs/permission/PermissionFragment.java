// Stands in for EasyFloat's PermissionFragment (not served): opens the system page that allows drawing over apps
// and tells the listener the outcome.
package permission;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import listener.GoClickListener;

public final class PermissionFragment extends Fragment {
    public static GoClickListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getActivity().getPackageName())), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener != null) {
            listener.permissionResult(PermissionChecker.hasPermission(getActivity()));
            listener = null;
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
