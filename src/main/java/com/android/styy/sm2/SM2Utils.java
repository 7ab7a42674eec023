/*
 * SM2 public-key encryption (GM/T 0003.4) on the sm2p256v1 curve, written with the JDK alone:
 * key pair generation, encryption to hex C1|C3|C2 (C1 uncompressed) and decryption. SM3 (GM/T
 * 0004) serves as the hash and key derivation function. Not hardened against timing attacks.
 */
package com.android.styy.sm2;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Stateless static helpers. A point is a two-element BigInteger array {x, y} in affine
 * coordinates, and null stands for the point at infinity in every method below.
 */
public class SM2Utils {

    /**
     * Prime modulus of the field; every coordinate is reduced mod P.
     */
    private static final BigInteger P = new BigInteger(
            "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFF", 16);
    /**
     * A and B are the coefficients of the curve y^2 = x^3 + A·x + B, used by add, onCurve and
     * decodePoint.
     */
    private static final BigInteger A = new BigInteger(
            "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFC", 16);
    private static final BigInteger B = new BigInteger(
            "28E9FA9E9D9F5E344D5A9E4BCF6509A7F39789F515AB8F92DDBCBD414D940E93", 16);
    /**
     * Order of the base point; every scalar is drawn below it.
     */
    private static final BigInteger N = new BigInteger(
            "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFF7203DF6B21C6052B53BBF40939D54123", 16);
    private static final BigInteger GX = new BigInteger(
            "32C4AE2C1F1981195F9904466A39C9948FE30BBFF2660BE1715A4589334C74C7", 16);
    private static final BigInteger GY = new BigInteger(
            "BC3736A2F4F6779C59BDCEE36B692153D0A9877CC62A474002DF32E52139F0A0", 16);
    /**
     * The base point. It is multiplied by the private key to get the public key and by k to get
     * C1.
     */
    private static final BigInteger[] G = {GX, GY};

    /**
     * One shared generator serves both private keys and the per-message k.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A new key pair; compressed chooses the 33-byte public key form. */
    public static SM2KeyPair getSm2Keys(boolean compressed) {
        BigInteger d = randomScalar();
        // The public point is q = d·G.
        BigInteger[] q = multiply(G, d);
        String pub;
        if (compressed) {
            // The compressed form keeps x plus a prefix giving the parity of y: 03 for odd, 02 for
            // even.
            pub = (q[1].testBit(0) ? "03" : "02") + toHex32(q[0]);
        } else {
            pub = "04" + toHex32(q[0]) + toHex32(q[1]);
        }
        // The hex is lowercase with fixed widths: 64 characters for the private key, and 130
        // (uncompressed) or 66 (compressed) for the public key.
        return new SM2KeyPair(pub, toHex32(d));
    }

    /** Encrypts the UTF-8 bytes of data; hex of C1|C3|C2, or null when the key or data is unusable. */
    public static String encrypt(String publicKey, String data) {
        if (publicKey == null || data == null) {
            return null;
        }
        // A key of odd length or with non-hex characters makes hexToBytes return null, which
        // decodePoint rejects, as it does any point off the curve.
        BigInteger[] pub = decodePoint(hexToBytes(publicKey));
        if (pub == null) {
            return null;
        }
        byte[] m = data.getBytes(StandardCharsets.UTF_8);
        while (true) {
            // A fresh k is drawn on every attempt. C1 = k·G, and the shared point (x2, y2) =
            // k·public key.
            BigInteger k = randomScalar();
            BigInteger[] c1 = multiply(G, k);
            BigInteger[] s = multiply(pub, k);
            byte[] x2 = toBytes32(s[0]);
            byte[] y2 = toBytes32(s[1]);
            // The keystream is exactly as long as the message.
            byte[] t = kdf(concat(x2, y2), m.length);
            // An all-zero keystream would leave the message in clear, so a new k is drawn. The
            // length guard matters because kdf of length 0 is an empty array, which allZero
            // reports as true, so an empty message would otherwise loop forever.
            if (m.length > 0 && allZero(t)) {
                continue;
            }
            byte[] c2 = new byte[m.length];
            for (int i = 0; i < m.length; i++) {
                c2[i] = (byte) (m[i] ^ t[i]);
            }
            // C3 binds x2, the message and y2, so decrypt can detect a wrong key or changed bytes.
            byte[] c3 = SM3.hash(concat(x2, m, y2));
            byte[] c1Bytes = concat(new byte[]{0x04}, toBytes32(c1[0]), toBytes32(c1[1]));
            // The layout is 65 bytes of C1, 32 bytes of C3, then C2 at the message length. For
            // "abc" that is 65 + 32 + 3 = 100 bytes, or 200 hex characters.
            return bytesToHex(concat(c1Bytes, c3, c2));
        }
    }

    /** Decrypts hex C1|C3|C2; null when it is malformed or the check value C3 does not match. */
    public static String decrypt(String privateKey, String encryptData) {
        if (privateKey == null || encryptData == null) {
            return null;
        }
        byte[] all = hexToBytes(encryptData);
        // C1 and C3 must both be present (97 bytes), but C2 may be empty, which decrypts to an
        // empty string. Only the uncompressed C1 form is accepted.
        if (all == null || all.length < 65 + 32 || all[0] != 0x04) {
            return null;
        }
        BigInteger[] c1 = decodePoint(Arrays.copyOfRange(all, 0, 65));
        if (c1 == null) {
            return null;
        }
        // The private key hex is read as an unsigned big-endian number.
        BigInteger d = new BigInteger(1, hexToBytes(privateKey));
        // d·C1 = d·k·G = k·public key, the same shared point the sender derived.
        BigInteger[] s = multiply(c1, d);
        byte[] x2 = toBytes32(s[0]);
        byte[] y2 = toBytes32(s[1]);
        byte[] c3 = Arrays.copyOfRange(all, 65, 97);
        byte[] c2 = Arrays.copyOfRange(all, 97, all.length);
        byte[] t = kdf(concat(x2, y2), c2.length);
        byte[] m = new byte[c2.length];
        for (int i = 0; i < c2.length; i++) {
            m[i] = (byte) (c2[i] ^ t[i]);
        }
        // A mismatch means the wrong key or altered data, so null is returned instead of garbage.
        if (!Arrays.equals(c3, SM3.hash(concat(x2, m, y2)))) {
            return null;
        }
        return new String(m, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- curve arithmetic (affine)

    private static BigInteger randomScalar() {
        BigInteger k;
        do {
            k = new BigInteger(256, RANDOM);
        } while (k.signum() == 0 || k.compareTo(N) >= 0);
        return k;
    }

    /** null stands for the point at infinity. */
    private static BigInteger[] add(BigInteger[] p1, BigInteger[] p2) {
        // Adding the point at infinity returns the other point.
        if (p1 == null) {
            return p2;
        }
        if (p2 == null) {
            return p1;
        }
        BigInteger lambda;
        // With equal x, either p2 = -p1 (different y) or the doubling of a point with y = 0; both
        // give infinity. Otherwise it is a doubling with slope (3x^2 + A)/(2y).
        if (p1[0].equals(p2[0])) {
            if (!p1[1].equals(p2[1]) || p1[1].signum() == 0) {
                return null;
            }
            lambda = p1[0].pow(2).multiply(BigInteger.valueOf(3)).add(A)
                    .multiply(p1[1].shiftLeft(1).modInverse(P)).mod(P);
        } else {
            // With distinct x, the slope is (y2 - y1)/(x2 - x1), with the division done by a
            // modular inverse.
            lambda = p2[1].subtract(p1[1]).multiply(p2[0].subtract(p1[0]).modInverse(P)).mod(P);
        }
        // BigInteger.mod always returns a value in [0, P), so the subtractions never leave
        // negative coordinates.
        BigInteger x3 = lambda.pow(2).subtract(p1[0]).subtract(p2[0]).mod(P);
        BigInteger y3 = lambda.multiply(p1[0].subtract(x3)).subtract(p1[1]).mod(P);
        return new BigInteger[]{x3, y3};
    }

    private static BigInteger[] multiply(BigInteger[] point, BigInteger k) {
        BigInteger[] result = null;
        // Left-to-right double-and-add from the top bit. For k = 5 (binary 101): bit 2 gives P,
        // bit 1 doubles to 2P, bit 0 doubles to 4P and adds P for 5P. k = 0 returns null.
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            result = add(result, result);
            if (k.testBit(i)) {
                result = add(result, point);
            }
        }
        return result;
    }

    private static boolean onCurve(BigInteger x, BigInteger y) {
        // Both coordinates must be reduced field elements in [0, P).
        if (x.signum() < 0 || x.compareTo(P) >= 0 || y.signum() < 0 || y.compareTo(P) >= 0) {
            return false;
        }
        return y.pow(2).mod(P).equals(x.pow(3).add(A.multiply(x)).add(B).mod(P));
    }

    /** 04|x|y or 02/03|x; null when it is not a point of the curve. */
    private static BigInteger[] decodePoint(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        BigInteger x;
        BigInteger y;
        if (bytes[0] == 0x04 && bytes.length == 65) {
            x = new BigInteger(1, Arrays.copyOfRange(bytes, 1, 33));
            y = new BigInteger(1, Arrays.copyOfRange(bytes, 33, 65));
        } else if ((bytes[0] == 0x02 || bytes[0] == 0x03) && bytes.length == 33) {
            x = new BigInteger(1, Arrays.copyOfRange(bytes, 1, 33));
            // rhs = x^3 + A·x + B, the value y^2 must equal.
            BigInteger rhs = x.pow(3).add(A.multiply(x)).add(B).mod(P);
            // P = 3 (mod 4), so a square root is rhs^((P+1)/4).
            y = rhs.modPow(P.add(BigInteger.ONE).shiftRight(2), P);
            // The root found may have either parity. If it does not match the prefix (03 odd, 02
            // even), its negation P - y is used.
            if (y.testBit(0) != (bytes[0] == 0x03)) {
                y = P.subtract(y);
            }
        } else {
            return null;
        }
        // The curve check also rejects a compressed x with no square root, since modPow then gives
        // a y whose square is not rhs.
        return onCurve(x, y) ? new BigInteger[]{x, y} : null;
    }

    // ---------------------------------------------------------------- KDF and bytes

    private static byte[] kdf(byte[] z, int length) {
        // Joins SM3(z || ct) for ct = 1, 2, ..., with ct as a 4-byte big-endian counter, and
        // truncates to length. For length 40, ct 1 fills bytes 0-31 and ct 2 the last 8.
        byte[] out = new byte[length];
        int ct = 1;
        for (int off = 0; off < length; off += 32, ct++) {
            byte[] counter = {(byte) (ct >>> 24), (byte) (ct >>> 16), (byte) (ct >>> 8), (byte) ct};
            byte[] h = SM3.hash(concat(z, counter));
            System.arraycopy(h, 0, out, off, Math.min(32, length - off));
        }
        return out;
    }

    private static boolean allZero(byte[] bytes) {
        for (byte b : bytes) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the arrays in argument order into one new array.
     */
    private static byte[] concat(byte[]... parts) {
        int len = 0;
        for (byte[] p : parts) {
            len += p.length;
        }
        byte[] out = new byte[len];
        int off = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, off, p.length);
            off += p.length;
        }
        return out;
    }

    private static byte[] toBytes32(BigInteger v) {
        // toByteArray is signed, so a value with its top bit set gains a leading zero byte (33
        // bytes in all), which is dropped. Shorter values are left-padded with zeros to 32 bytes.
        byte[] raw = v.toByteArray();
        byte[] out = new byte[32];
        if (raw.length > 32) {
            System.arraycopy(raw, raw.length - 32, out, 0, 32);
        } else {
            System.arraycopy(raw, 0, out, 32 - raw.length, raw.length);
        }
        return out;
    }

    private static String toHex32(BigInteger v) {
        return bytesToHex(toBytes32(v));
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Character.forDigit gives lowercase hex, two characters per byte.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    private static byte[] hexToBytes(String hex) {
        // Returns null for an odd length or any non-hex character; upper and lower case both
        // parse.
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /** SM3 hash (GM/T 0004), 32-byte digest. */
    static final class SM3 {
        private static final int[] IV = {0x7380166f, 0x4914b2b9, 0x172442d7, 0xda8a0600,
                0xa96f30bc, 0x163138aa, 0xe38dee4d, 0xb0fb0e4e};

        static byte[] hash(byte[] msg) {
            // The bit length is a long, so long messages cannot overflow it.
            long bitLen = (long) msg.length * 8;
            // Leaves room for the message, the 0x80 byte and the 8-byte length, rounded up to
            // whole 64-byte blocks: 3 bytes gives 64, and 56 bytes gives 128.
            int padLen = ((msg.length + 9 + 63) / 64) * 64;
            // copyOf zero-fills the gap between the 0x80 byte and the length.
            byte[] padded = Arrays.copyOf(msg, padLen);
            padded[msg.length] = (byte) 0x80;
            for (int i = 0; i < 8; i++) {
                // The bit length is stored big-endian in the last 8 bytes.
                padded[padLen - 1 - i] = (byte) (bitLen >>> (8 * i));
            }
            // The chaining value starts from IV and is cloned, so the shared constant is never
            // changed.
            int[] v = IV.clone();
            int[] w = new int[68];
            int[] w1 = new int[64];
            for (int off = 0; off < padLen; off += 64) {
                // Loads the block's 16 big-endian words.
                for (int j = 0; j < 16; j++) {
                    int p = off + 4 * j;
                    w[j] = ((padded[p] & 0xff) << 24) | ((padded[p + 1] & 0xff) << 16)
                            | ((padded[p + 2] & 0xff) << 8) | (padded[p + 3] & 0xff);
                }
                // Expands the block to 68 words W using the permutation P1.
                for (int j = 16; j < 68; j++) {
                    w[j] = p1(w[j - 16] ^ w[j - 9] ^ Integer.rotateLeft(w[j - 3], 15))
                            ^ Integer.rotateLeft(w[j - 13], 7) ^ w[j - 6];
                }
                // These W' words feed the TT1 term.
                for (int j = 0; j < 64; j++) {
                    w1[j] = w[j] ^ w[j + 4];
                }
                int a = v[0], b = v[1], c = v[2], d = v[3], e = v[4], f = v[5], g = v[6], h = v[7];
                for (int j = 0; j < 64; j++) {
                    // One round constant serves rounds 0-15 and another the rest; each is rotated
                    // left by j mod 32.
                    int t = j < 16 ? 0x79cc4519 : 0x7a879d8a;
                    int ss1 = Integer.rotateLeft(Integer.rotateLeft(a, 12) + e + Integer.rotateLeft(t, j % 32), 7);
                    int ss2 = ss1 ^ Integer.rotateLeft(a, 12);
                    // The first 16 rounds use XOR; later rounds use majority for FF and choose for
                    // GG.
                    int ff = j < 16 ? (a ^ b ^ c) : ((a & b) | (a & c) | (b & c));
                    int gg = j < 16 ? (e ^ f ^ g) : ((e & f) | (~e & g));
                    // Java int addition wraps modulo 2^32, which is the addition the hash needs.
                    int tt1 = ff + d + ss2 + w1[j];
                    int tt2 = gg + h + ss1 + w[j];
                    d = c;
                    c = Integer.rotateLeft(b, 9);
                    b = a;
                    a = tt1;
                    h = g;
                    g = Integer.rotateLeft(f, 19);
                    f = e;
                    e = p0(tt2);
                }
                // The new chaining value is the XOR of the old one and the round output.
                v[0] ^= a; v[1] ^= b; v[2] ^= c; v[3] ^= d;
                v[4] ^= e; v[5] ^= f; v[6] ^= g; v[7] ^= h;
            }
            byte[] out = new byte[32];
            // The digest is the eight words written big-endian.
            for (int i = 0; i < 8; i++) {
                out[4 * i] = (byte) (v[i] >>> 24);
                out[4 * i + 1] = (byte) (v[i] >>> 16);
                out[4 * i + 2] = (byte) (v[i] >>> 8);
                out[4 * i + 3] = (byte) v[i];
            }
            return out;
        }

        private static int p0(int x) {
            return x ^ Integer.rotateLeft(x, 9) ^ Integer.rotateLeft(x, 17);
        }

        private static int p1(int x) {
            return x ^ Integer.rotateLeft(x, 15) ^ Integer.rotateLeft(x, 23);
        }
    }
}
