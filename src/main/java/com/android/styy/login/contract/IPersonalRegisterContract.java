/*
 * Personal registration contract. The presenter submits the registration, requests an SMS code and
 * fetches a captcha image. The view receives the registration result text, the SMS send message
 * and the captcha.
 */
package com.android.styy.login.contract;

import com.android.styy.login.model.ReqPersonalRegister;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.response.Captcha;
import com.base.library.mvp.MvpBaseView;

public interface IPersonalRegisterContract {

    interface Presenter {

        /**  存储登录帐号 */
        void personalRegister(ReqPersonalRegister params);

        /** 获取短信验证码 */
        void getMsgCode(ReqSmsCode params);

        /** 获取图形验证码 */
        void getCaptcha();

    }


    interface View extends MvpBaseView {

        void successRegister(String content);

        /**
         * 发送验证码成功
         */
        void successCode(String msg);

        /** 获取图形验证码成功 */
        void getCaptchaSuccess(Captcha captcha);

    }

}
