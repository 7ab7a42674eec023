/*
 * Captcha response; sessionId must be sent back together with the text read from this image.
 */
package com.android.styy.login.response;

import java.io.Serializable;

/**
 * 图形验证码：base64 图片与会话 id
 */
public class Captcha implements Serializable {

    private String image;
    private String sessionId;

    public String getImage() {
        return image;
    }

    public String getSessionId() {
        return sessionId;
    }
}
