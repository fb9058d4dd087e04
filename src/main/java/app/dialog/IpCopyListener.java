package app.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import dialog.DialogBuilder;

/**
 * Mode 0 copies the address chosen in the address list; mode 1 runs the vibration chosen in the vibration test.
 */
public final class IpCopyListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int mode;

    public IpCopyListener(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int choice = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (mode == 1) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (choice == 0) {
                vibrator.vibrate(1000);
            } else {
                vibrator.vibrate(new long[]{0, 100, 100, 100, 100, 600}, -1);
            }
            return;
        }
        String address = address(choice);
        DialogBuilder banner = DialogBuilder.create((Activity) context);
        if (address == null) {
            banner.setTitle(R.string.address_unavailable);
            banner.setColor(context.getResources().getColor(R.color.alert_warning));
        } else {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("address", address));
            banner.setTitle(R.string.copied);
            banner.setText(address);
            banner.setColor(context.getResources().getColor(R.color.alert_success));
        }
        banner.show();
    }

    // Items 0-5: public IPv4, global IPv6, local network IPv4, link-local IPv6, loopback IPv4, loopback IPv6; 6: MAC
    private static String address(int kind) {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (kind == 6) {
                    byte[] mac = network.getHardwareAddress();
                    if (mac != null && mac.length == 6) {
                        return String.format("%02X:%02X:%02X:%02X:%02X:%02X", mac[0], mac[1], mac[2], mac[3], mac[4], mac[5]);
                    }
                    continue;
                }
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    int k = address.isLoopbackAddress() ? 4 : address.isSiteLocalAddress() || address.isLinkLocalAddress() ? 2 : 0;
                    if (k + (address instanceof Inet4Address ? 0 : 1) == kind) {
                        return address.getHostAddress().split("%")[0];
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
