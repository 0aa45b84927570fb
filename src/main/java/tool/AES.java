package tool;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密: AES/ECB/PKCS5Padding with the key's UTF-8 bytes (16 bytes = AES-128), output as
 * standard Base64 on one line.
 */
public class AES {

    public static String encrypt(String plain, String key) {
        try {
            // Any other key byte length (not 16, 24 or 32) fails in init. A non-ASCII character
            // counts as more than one byte.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP leaves no line breaks and no trailing newline in the output.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // A null plain or key also ends up here, wrapped, since NullPointerException is caught
            // as an Exception.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }
}
