package app.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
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

    // Items: 0 public IPv4, 1 public IPv6, 2 local IPv4, 3 any IPv6, 4 the Wi-Fi connection's IPv4, 5 local IPv6, 6 MAC
    private String address(int kind) {
        if (kind == 4) {
            int ip = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
            return ip == 0 ? null : (ip & 255) + "." + (ip >> 8 & 255) + "." + (ip >> 16 & 255) + "." + (ip >>> 24);
        }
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
                    boolean local = address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress();
                    if (address instanceof Inet4Address ? kind == (local ? 2 : 0) : kind == 3 || kind == (local ? 5 : 1)) {
                        return address.getHostAddress().split("%")[0];
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
