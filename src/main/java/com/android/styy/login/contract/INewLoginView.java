/*
 * Callbacks for a login screen that supports both password and biometric login. Token and
 * permission results are delivered together with an Approval object. A biometric login reports
 * success, a failed binding query, or that no endorsement was detected.
 */
package com.android.styy.login.contract;

import com.android.styy.login.response.Approval;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.UserInfo;
import com.android.styy.main.model.ApprovalPermission;
import com.base.library.mvp.MvpBaseView;

public interface INewLoginView extends MvpBaseView {

    /** 请求图形看证码成功 */
    void getCaptchaSuccess(Captcha captcha);

    /** 帐号密码登录成功 */
    void loginSuccess(UserInfo userInfo);

    /** 帐号密码登录成功,记录审批信息 */
    void loginApprovalSuccess(Approval approval);

    /** 获取信任令牌成功 */
    void getTokenSuccess(Approval approval, String token);

    /** 获取许可权信息成功 */
    void getPermissionSuccess(Approval approval, ApprovalPermission approvalPermission);

    /** 生物识别登录成功 */
    void biometricLoginSuccess(UserInfo userInfo);

    /** 生物识别登录时查询绑定信息失败 */
    void biometricLoginFailed();

    /** 生物识别登录未检测到签注信息 */
    void biometricLoginTimeout();

}
