/*
 * Account and password login contract. The presenter sends the login fields as a key-value map
 * together with a tourism system request, and fetches a trust token for an account. The view
 * receives captcha, user, approval, token and permission results.
 */
package com.android.styy.login.contract;

import com.android.styy.login.model.ReqTourismSystem;
import com.android.styy.login.response.Approval;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.UserInfo;
import com.android.styy.main.model.ApprovalPermission;
import com.base.library.mvp.MvpBaseView;

import java.util.Map;

/**
 * 帐号登录
 */
public interface ILoginContract {

    interface Presenter {

        /** 登录 */
        void login(Map<String, Object>params, ReqTourismSystem params_system);

        /** 获取信任令牌 */
        void getToken(String user_account);

    }

    /**
     * Unlike INewLoginView, the token and permission callbacks here receive no Approval.
     */
    interface View extends MvpBaseView {

        /** 获取图形验证码成功 */
        void getCaptchaSuccess(Captcha captcha);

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
