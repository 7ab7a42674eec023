/*
 * Pairs a source-type code with a token string through plain accessors with no checks; fromType is
 * 0 and token null until set.
 */
package com.android.styy.mine.model;

public class ScanModel {

    private int fromType;
    private String token;

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }




}
