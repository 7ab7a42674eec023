/*
 * RSA public-key encryption of passwords and phone numbers before they are sent to the server
 * (RSA/ECB/PKCS1Padding, result in base64). PUBLIC_KEY is the server's X.509 public key in base64.
 */
package com.android.styy.rsa;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSA {

    /** The server's public key (base64 of the X.509 SubjectPublicKeyInfo). */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCYbts3I3A2EObBFcQuA4RNJTxzP29Xmf07HAufqaeR7zd+FGonMoDzzyeJPC/8KCt2YUQ3pmLHAj+JGi+EGonskr8k4ANCa0mwbLcRiXb9aJFtjOq3hBL89gI6fyS0+kQIhCzMiuSPkahsQlxEvCcvwojLwXJIViiZ0UrV2233wQIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** Encrypts the UTF-8 bytes of plain with the base64 public key; the result is base64 on one line. */
    public static String encrypt(String plain, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
