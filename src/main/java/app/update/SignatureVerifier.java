/*
 * Computes a digest of the app's first signing certificate as hex text and keeps it in a public
 * field next to an expected value supplied by the caller. The constructor reads the package's
 * signatures through PackageManager, parses the first one with a CertificateFactory, hashes its
 * encoding with a decoded algorithm name, and formats the digest with bytesToHex. No comparison of
 * the two strings happens in this class.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import strings.StringDecoder;

public final class SignatureVerifier {
    static {
        StringDecoder.decode("");
    }
    /**
     * Holds the formatted digest; it stays null if the digest step fails.
     */
    public String signatureHash;

    public String expectedSignature;

    public SignatureVerifier(Context context, String expectedSignature) {

        PackageManager packageManager;
        PackageInfo packageInfo;
        this.signatureHash = null;
        this.expectedSignature = expectedSignature;

        packageManager = context.getPackageManager();
        String packageNameStr = context.getPackageName();

        packageInfo = null;
        try {
            // GET_SIGNATURES asks PackageManager to include the signing certificates in the
            // returned PackageInfo.
            packageInfo = packageManager.getPackageInfo(packageNameStr, PackageManager.GET_SIGNATURES);

        } catch (PackageManager.NameNotFoundException eNameNotFoundException) {
            eNameNotFoundException.printStackTrace();
        }

        Signature[] signatures = packageInfo.signatures;
        // Only the first signature is hashed; any further signers are ignored.
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory certificateFactory = null;
        try {
            String factoryType = StringDecoder.decode("");
            certificateFactory = CertificateFactory.getInstance(factoryType);
        }
        catch (Exception factoryException) {
            factoryException.printStackTrace();
        }

        X509Certificate x509Certificate = null;

        try {
            x509Certificate = (X509Certificate)certificateFactory.generateCertificate(input);
        }
        catch (Exception eNull) {
            eNull.printStackTrace();
        }

        String str1 = null;
        try {
            String algorithm = StringDecoder.decode("");
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            // The digest is taken over the certificate's DER encoding returned by getEncoded.
            byte[] bytesCert = messageDigest.digest(x509Certificate.getEncoded());
            str1 = bytesToHex(bytesCert);
        }
        catch (NoSuchAlgorithmException | CertificateEncodingException eNoSuch) {
            eNoSuch.printStackTrace();
        }
        this.signatureHash = str1;
    }

    /** 转成以冒号分隔的大写十六进制字符串 */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);

        for(int index = 0; index < bytes.length; ++index) {
            // Integer.toHexString sign-extends negative bytes, so (byte)0xAB gives "ffffffab"; the
            // substring step keeps the last two digits, "ab".
            String hex = Integer.toHexString(bytes[index]);
            int length = hex.length();
            // A single digit, as 0x0A gives "a", gets a decoded prefix; length is measured before
            // this, so the trim below does not apply to it.
            if (length == 1) {
                hex = StringDecoder.decode("").concat(hex);
            }

            if (length > 2) {
                hex = hex.substring(length - 2, length);
            }

            builder.append(hex.toUpperCase());
            // The separator goes between bytes only, so n bytes yield n-1 colons.
            if (index < bytes.length - 1) {
                builder.append(':');
            }
        }

        return builder.toString();
    }
}
