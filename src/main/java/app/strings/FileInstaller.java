package app.strings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import util.AppUtils;

/**
 * Asks for permissions: runtime ones through the system dialog, the special ones (all files, system settings)
 * through their settings screen; the answer goes to a PermissionCallback.
 */
public final class FileInstaller {
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public FileInstaller(Context context) {
        this.context = context;
    }

    public FileInstaller addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void setCallback(PermissionCallback callback) {
        request(callback);
    }

    public void request(PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionChecker.isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(true);
            callback.onPermissionResult(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing;
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
    }

    public static void openPermissionSettings(Context context, ArrayList permissions) {
        context.startActivity(AppUtils.getPermissionSettingsIntent(context, permissions));
    }

    public static void install(Context context, ArrayList permissions) {
        openPermissionSettings(context, permissions);
    }

    private static boolean isSpecial(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.WRITE_SETTINGS.equals(permission);
    }

    public static class RequestFragment extends Fragment {
        ArrayList<String> permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
            } else if (permissions.stream().anyMatch(FileInstaller::isSpecial)) {
                startActivityForResult(AppUtils.getPermissionSettingsIntent(requireContext(), permissions), 1025);
            } else {
                requestPermissions(permissions.toArray(new String[0]), 1025);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // after the settings screen, the ordinary permissions through the system dialog
            ArrayList<String> ordinary = new ArrayList<>(permissions);
            ordinary.removeIf(FileInstaller::isSpecial);
            if (ordinary.isEmpty()) {
                finish();
            } else {
                requestPermissions(ordinary.toArray(new String[0]), 1025);
            }
        }

        private void finish() {
            ArrayList<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (!PermissionChecker.isGranted(requireContext(), permission)) {
                    denied.add(permission);
                    never |= isSpecial(permission) || !shouldShowRequestPermissionRationale(permission);
                }
            }
            PermissionCallback answer = callback;
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (denied.size() < permissions.size()) {
                answer.onGranted(denied.isEmpty());
                answer.onPermissionResult(denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                answer.onDenied(denied, never);
                answer.onPermissionListResult(denied, never);
                answer.onPermissionsResult(denied, never);
            }
        }
    }
}
