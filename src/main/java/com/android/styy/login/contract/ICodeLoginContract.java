/*
 * Pairs the SMS code login request with the callbacks its view receives: captcha and SMS code
 * results, the logged-in user, approval data, a trust token and permission data.
 */
package com.android.styy.login.contract;

import com.android.styy.login.model.ReqMsgLogin;
import com.android.styy.login.model.ReqTourismSystem;
import com.android.styy.login.response.Approval;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.UserInfo;
import com.android.styy.main.model.ApprovalPermission;
import com.base.library.mvp.MvpBaseView;

/**
 * 短信验证码登录
 */
public interface ICodeLoginContract {

    /**
     * One call takes both the SMS login request and a tourism system request.
     */
    interface Presenter {

        /** 短信验证码登录 */
        void loginCode(ReqMsgLogin params, ReqTourismSystem params_system);

    }

    /**
     * Only success callbacks are declared here, one for each step of the login flow.
     */
    interface View extends MvpBaseView {

        /** 获取图形验证码成功 */
        void getCaptchaSuccess(Captcha captcha);

        /** 获取短信验证码成功 */
        void getMsgCodeSuccess(String requestId);

        /** 登录成功 */
        void loginSuccess(UserInfo userInfo);

        /** 登录成功,记录审批信息 */
        void loginApprovalSuccess(Approval approval);

        /** 获取信任令牌成功 */
        void getTokenSuccess(String trustToken);

        /** 获取许可权信息成功 */
        void getPermissionSuccess(ApprovalPermission approvalPermission);

    }

}
