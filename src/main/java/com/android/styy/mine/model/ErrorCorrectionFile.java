/*
 * An attachment of a licence error report (我要纠错): the file as base64 and its MIME type.
 */
package com.android.styy.mine.model;

import java.io.Serializable;

public class ErrorCorrectionFile implements Serializable {

    private String base64;
    private String mimeType;

    public ErrorCorrectionFile(String base64, String mimeType) {
        this.base64 = base64;
        this.mimeType = mimeType;
    }
}
