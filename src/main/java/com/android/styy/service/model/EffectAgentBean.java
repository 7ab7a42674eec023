/*
 * Query form for a performance broker certificate: the number and name to look up, plus the typed
 * captcha and the key that ties it to its image. Only the captcha key has a getter.
 */
package com.android.styy.service.model;

import java.io.Serializable;

/**
 * 演出经纪人证书查询条件：证书编号、姓名、图形验证码及其 key
 */
public class EffectAgentBean implements Serializable {

    /** 证书编号 */
    private String qualification;
    /** 姓名 */
    private String name;
    /** 图形验证码 */
    private String code;
    /** 验证码 key，与验证码图片的 key 相同 */
    private String captchakey;

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCaptchakey() {
        return captchakey;
    }

    public void setCaptchakey(String captchakey) {
        this.captchakey = captchakey;
    }
}
