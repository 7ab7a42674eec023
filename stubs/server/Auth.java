/*
 * Stand-in for the back end's account security: PBKDF2 password hashes, the RSA private key that
 * opens passwords the app encrypts with its public key, bearer tokens (random, expiring,
 * revocable), biometric device tokens, approval-side login sessions, image-captcha and SMS codes.
 * Every code "sent" goes to the outbox (and stdout) so tests and testers can read it.
 */
package server;

import com.google.gson.reflect.TypeToken;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.*;

final class Auth {
    static final long TOKEN_TTL = 12 * 3600_000L, DEVICE_TTL = 30L * 24 * 3600_000L, CODE_TTL = 10 * 60_000L;

    /** A token or code with its owner and expiry. */
    static final class Ticket {
        final String owner, value;
        final long expires;

        Ticket(String owner, String value, long ttl) {
            this.owner = owner;
            this.value = value;
            this.expires = System.currentTimeMillis() + ttl;
        }

        boolean live() {
            return System.currentTimeMillis() < expires;
        }
    }

    private final SecureRandom rnd = new SecureRandom();
    private final PrivateKey rsaKey;
    private final Store store;
    final Map<String, Ticket> tokens = new HashMap<>(), deviceTokens = new HashMap<>(), sessions = new HashMap<>(),
            captchas = new HashMap<>(), sms = new HashMap<>();
    final List<Map<String, Object>> outbox = new ArrayList<>();

    Auth(Store store) {
        this.store = store;
        Map<String, String> rsa = Store.readJson("/server/seed/rsa.json", new TypeToken<Map<String, String>>() {}.getType());
        try {
            rsaKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(rsa.get("privateKey"))));
        } catch (Exception e) {
            throw new IllegalStateException("bad RSA key in seed/rsa.json", e);
        }
        for (Map<String, Object> u : store.col("users")) {
            Object plain = u.remove("password");
            if (plain != null) u.put("passwordHash", hash(Store.str(plain)));
        }
    }

    String random(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    // ---- passwords ----

    String hash(String pwd) {
        byte[] salt = new byte[16];
        rnd.nextBytes(salt);
        return "pbkdf2$" + Base64.getEncoder().encodeToString(salt) + "$" + Base64.getEncoder().encodeToString(pbkdf2(pwd, salt));
    }

    boolean check(Map<String, Object> user, String pwd) {
        String[] h = Store.str(user.get("passwordHash")).split("\\$");
        if (h.length != 3) return false;
        return MessageDigest.isEqual(pbkdf2(pwd, Base64.getDecoder().decode(h[1])), Base64.getDecoder().decode(h[2]));
    }

    private static byte[] pbkdf2(String pwd, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(pwd.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens an RSA-encrypted password (base64). PKCS#1 first; then raw RSA with the leading zero
     * bytes stripped, for clients whose bare "RSA" cipher pads with zeros. Text that is not a
     * ciphertext at all is returned unchanged (the app sends the plain password when its
     * encryption fails).
     */
    String decrypt(String b64) {
        byte[] ct;
        try {
            ct = Base64.getMimeDecoder().decode(b64.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return b64;
        }
        int len = (((RSAPrivateCrtKey) rsaKey).getModulus().bitLength() + 7) / 8;
        if (ct.length != len) return b64;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsaKey);
            return new String(c.doFinal(ct), "UTF-8");
        } catch (Exception e) {
            try {
                Cipher c = Cipher.getInstance("RSA/ECB/NoPadding");
                c.init(Cipher.DECRYPT_MODE, rsaKey);
                byte[] out = c.doFinal(ct);
                int i = 0;
                while (i < out.length && out[i] == 0) i++;
                return new String(out, i, out.length - i, "UTF-8");
            } catch (Exception e2) {
                return b64;
            }
        }
    }

    // ---- users ----

    Map<String, Object> userByPhone(String phone) {
        return store.findAny("users", phone, "phone", "user_account");
    }

    Map<String, Object> userById(String id) {
        return store.find("users", "id", id);
    }

    // ---- tokens ----

    String issue(Map<String, Object> user) {
        String t = random(32);
        tokens.put(t, new Ticket(Store.str(user.get("id")), t, TOKEN_TTL));
        return t;
    }

    Map<String, Object> userForToken(String token) {
        Ticket t = token == null ? null : tokens.get(token);
        if (t == null || !t.live()) return null;
        return userById(t.owner);
    }

    boolean revoke(String token) {
        return tokens.remove(token) != null;
    }

    String issueDevice(Map<String, Object> user) {
        String t = random(24);
        deviceTokens.put(t, new Ticket(Store.str(user.get("id")), t, DEVICE_TTL));
        return t;
    }

    /** Owner of a device token: user record, or null when unknown; throws Fail(20233) when expired. */
    Map<String, Object> userForDevice(String token) {
        Ticket t = deviceTokens.get(token);
        if (t == null) return null;
        if (!t.live()) throw new Fail(20233, "设备令牌已过期");
        return userById(t.owner);
    }

    /** Approval-side session: created by user/login, consumed by client/appLoginCheck. */
    String openSession(Map<String, Object> user) {
        String s = random(16);
        sessions.put(s, new Ticket(Store.str(user.get("id")), s, CODE_TTL));
        return s;
    }

    String takeSession(String userId, String sessionId) {
        for (Iterator<Map.Entry<String, Ticket>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Ticket> e = it.next();
            if (!e.getValue().live()) { it.remove(); continue; }
            if (e.getValue().owner.equals(userId) && (sessionId == null || sessionId.isEmpty() || sessionId.equals(e.getKey()))) {
                it.remove();
                return e.getKey();
            }
        }
        return null;
    }

    // ---- captcha and SMS ----

    void send(String kind, String key, String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("kind", kind);
        m.put("key", key);
        m.put("code", code);
        m.put("time", Store.now());
        outbox.add(m);
        System.out.println("[stub-server] " + kind + " " + key + " -> " + code);
    }

    String newCaptcha(String key) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(chars.charAt(rnd.nextInt(chars.length())));
        captchas.put(key, new Ticket(key, sb.toString(), CODE_TTL));
        send("captcha", key, sb.toString());
        return sb.toString();
    }

    /** Checks an image-captcha answer (case-insensitive). It stays valid until it expires or is used by a finishing step. */
    boolean captchaOk(String key, String answer, boolean consume) {
        Ticket t = captchas.get(key);
        boolean ok = t != null && t.live() && t.value.equalsIgnoreCase(answer);
        if (ok && consume) captchas.remove(key);
        return ok;
    }

    String sendSms(String phone) {
        String code = digits(6);
        sms.put(phone, new Ticket(phone, code, CODE_TTL));
        send("sms", phone, code);
        return code;
    }

    boolean smsOk(String phone, String code, boolean consume) {
        Ticket t = sms.get(phone);
        boolean ok = t != null && t.live() && t.value.equals(code);
        if (ok && consume) sms.remove(phone);
        return ok;
    }

    String lastCode(String kind, String key) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Map<String, Object> m = outbox.get(i);
            if (kind.equals(m.get("kind")) && key.equals(m.get("key"))) return Store.str(m.get("code"));
        }
        return null;
    }
}
