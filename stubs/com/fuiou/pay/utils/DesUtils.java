// Stand-in for the payment SDK's DesUtils (the SDK is not served by any registry): the cipher of a request's
// message, DES/ECB/PKCS5Padding keyed by the first 8 bytes of the order token (zero-padded), Base64 text.
package com.fuiou.pay.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils {

    public static String encryptDES(String data, String key) {
        return Base64.encodeToString(des(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), key, "DES/ECB/PKCS5Padding"), Base64.NO_WRAP);
    }

    /** The gateway's side of encryptDES. */
    public static String decryptDES(String data, String key) {
        return new String(des(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.NO_WRAP), key, "DES/ECB/PKCS5Padding"), StandardCharsets.UTF_8);
    }

    static byte[] des(int mode, byte[] input, String key, String transformation) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(String.valueOf(key).getBytes(StandardCharsets.UTF_8), 8), "DES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
