/*
 * RSA.encrypt against the stand-in server's private key: what the app sends opens to the typed
 * password, and each encryption is freshly padded. (The server also accepts a plain password, so
 * the login tests alone would not notice an encryption that stopped working.)
 */
package com.android.styy.rsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.android.styy.TestServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RSATest {

    @BeforeClass
    public static void appHost() {
        TestServer.get();
    }

    private static String serverDecrypt(String base64) throws Exception {
        JsonObject seed;
        try (Reader r = new InputStreamReader(RSATest.class.getResourceAsStream("/server/seed/rsa.json"),
                StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, JsonObject.class);
        }
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(seed.get("privateKey").getAsString())));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    @Test
    public void encryptedPasswordOpensWithTheServersKey() throws Exception {
        String password = "Aa123456密码";
        String first = RSA.encrypt(password, RSA.PUBLIC_KEY);
        String second = RSA.encrypt(password, RSA.PUBLIC_KEY);
        assertNotEquals(first, second);
        // one line, so it travels as a form field unchanged
        assertEquals(-1, first.indexOf('\n'));
        assertEquals(password, serverDecrypt(first));
        assertEquals(password, serverDecrypt(second));
    }
}
