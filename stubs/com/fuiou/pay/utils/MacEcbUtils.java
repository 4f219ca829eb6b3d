// Stand-in for the payment SDK's MacEcbUtils (the SDK is not served by any registry): the ECB MAC of a text,
// its 8-byte blocks (zero-padded) XORed together and DES-encrypted with the key, as hex.
package com.fuiou.pay.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;

public class MacEcbUtils {

    public static String getMac(String key, String data, String charset) {
        byte[] bytes = data.getBytes(Charset.forName(charset));
        byte[] block = new byte[8];
        for (int i = 0; i < bytes.length; i++) {
            block[i % 8] ^= bytes[i];
        }
        StringBuilder mac = new StringBuilder();
        for (byte b : DesUtils.des(Cipher.ENCRYPT_MODE, block, key, "DES/ECB/NoPadding")) {
            mac.append(String.format("%02X", b));
        }
        return mac.toString();
    }
}
