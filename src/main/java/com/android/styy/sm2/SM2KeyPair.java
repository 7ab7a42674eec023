/*
 * An SM2 key pair as hex strings: the public key (04|x|y, or 02/03|x when compressed) and the
 * 32-byte private key.
 */
package com.android.styy.sm2;

public class SM2KeyPair {

    private final String publicKey;
    private final String privateKey;

    public SM2KeyPair(String publicKey, String privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }
}
