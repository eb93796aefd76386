package com.telsario.filedwork.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) for passwords and report parameters sent to the server. The key is the
 * one last given to the constructor, else the code's "DES_KEY_PLACEHOLDER"; DES uses its first
 * 8 bytes. Cipher text travels as Base64 without line breaks.
 */
public class DesUtil {

    private static String sKey = "DES_KEY_PLACEHOLDER";

    public DesUtil(String key) {
        sKey = key;
    }

    public static String encrypt(String data) {
        try {
            byte[] cipherText = cipher(Cipher.ENCRYPT_MODE, sKey).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(cipherText, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("DES encryption failed", e);
        }
    }

    public static String decrypt(String data, String key) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        SecretKey secretKey = SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8)));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, secretKey);
        return cipher;
    }
}
