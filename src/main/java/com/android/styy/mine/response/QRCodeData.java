/*
 * Licence QR code: qrCode is the key the code is minted for, data carries the code image as
 * base64 once the key has been resolved.
 */
package com.android.styy.mine.response;

import java.io.Serializable;

public class QRCodeData implements Serializable {

    private String qrCode;
    private QRCodeImage data;

    public static class QRCodeImage implements Serializable {

        private String image;//base64

        public String getImage() {
            return image;
        }
    }

    public String getQrCode() {
        return qrCode;
    }

    public QRCodeImage getData() {
        return data;
    }
}
