/*
 * Registration contract with the same three presenter requests as personal registration, but it
 * uses ReqRegister. On success the view receives either a generic result object or a TravelAgency.
 * It also receives the SMS code message and the captcha result.
 */
package com.android.styy.login.contract;

import com.android.styy.login.model.ReqRegister;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.TravelAgency;
import com.base.library.mvp.MvpBaseView;

public interface IRegisterContract {

    interface Presenter {

        /**
         *  存储登录帐号
         */
        void register(ReqRegister params);

        /** 发送短信验证码 */
        void sendMsgCode(ReqSmsCode params);

        /** 获取图形验证码 */
        void getCaptcha();

    }


    interface View extends MvpBaseView {

        /** 注册成功 */
        void registerSuccess(Object content);

        /** 注册成功,跳转到旅行社信息管理系统 */
        void registerTravelSuccess(TravelAgency travel);

        /** 获取短信验证码成功 */
        void getMsgCodeSuccess(String msg);

        /** 获取图形验证码成功 */
        void getCaptchaSuccess(Captcha captcha);

    }

}
