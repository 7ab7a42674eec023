package com.android.styy.login.contract;

import com.base.library.mvp.MvpBaseView;

/**
 * 签注绑定生物接口
 */
public interface IBiometricBindView extends MvpBaseView {

    /** 绑定生物成功 */
    void bindBiometricSuccess();

    /** 绑定生物失败 */
    void bindBiometricFailed(String msg);

}
