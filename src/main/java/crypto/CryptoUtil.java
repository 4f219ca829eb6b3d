/*
 * encrypt turns the UTF-8 bytes of data into Base64 ciphertext and decrypt reverses the steps.
 * Both go through aes, which builds a fresh Cipher for every call, so the two methods share no
 * Cipher state between them.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与 Dart 端约定的加解密：AES/ECB/PKCS5Padding，密钥为 key 的 UTF-8 字节（16、24 或 32 字节），
 * 密文为 Base64 文本（不换行）。密钥长度不对或密文无效时抛出 IllegalArgumentException。
 */
public class CryptoUtil {

    public static String encrypt(String data, String key) {
        return Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    public static String decrypt(String data, String key) {
        // Android's Base64.decode throws IllegalArgumentException on malformed input by itself,
        // before aes runs.
        return new String(aes(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
    }

    private static byte[] aes(int mode, byte[] input, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // PKCS5 padding adds 1 to 16 bytes, so a 5-byte input becomes 16 bytes (24 Base64
            // characters) and a 16-byte input becomes 32 bytes (44 characters).
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
