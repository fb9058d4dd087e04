package app.update;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

// Runs shell commands as root through the device's su binary.
public final class RootShellHelper {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sbin/su", "/vendor/bin/su"};

    private static String su() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return path;
            }
        }
        return null;
    }

    public static boolean isRooted() {
        return su() != null;
    }

    // What the command printed, or null when su is missing or fails to start
    public static String exec(String command) {
        String su = su();
        if (su == null) {
            return null;
        }
        try {
            Process process = new ProcessBuilder(su, "-c", command).redirectErrorStream(true).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            process.waitFor();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static String execute(String command) {
        return exec(command);
    }
}
