/*
 * Password change: old and new password, both already RSA-encrypted by the caller.
 */
package com.android.styy.mine.model;

import java.util.HashMap;
import java.util.Map;

public class ReqResetPassword {

    private String oldPassWord;
    private String newPassWord;

    /**
     * Builds the map by hand instead of through Gson, with keys oldPassWord and newPassWord. A
     * value not set beforehand goes in as null, since HashMap accepts null values.
     */
    public Map<String, String> getMap() {
        Map<String, String> params = new HashMap<>();
        params.put("oldPassWord", oldPassWord);
        params.put("newPassWord", newPassWord);
        return params;
    }

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
    }

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }
}
