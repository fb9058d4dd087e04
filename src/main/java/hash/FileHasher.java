package hash;

import java.io.FileInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;

public final class FileHasher {

    // MD5 of the file's bytes as lower-case hex, or null when the file cannot be read.
    public static String hash(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
