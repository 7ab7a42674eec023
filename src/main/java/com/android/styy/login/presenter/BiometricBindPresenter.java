/*
 * Binds biometric login by asking BiometricCustomManger for a token with the given phone, ID card
 * and type, and tells the IBiometricBindView once the token request succeeds.
 */
package com.android.styy.login.presenter;

import com.android.styy.login.contract.IBiometricBindView;
import com.android.styy.login.manager.BiometricCustomManger;
import com.base.library.mvp.MvpBasePresenter;

public class BiometricBindPresenter extends MvpBasePresenter<IBiometricBindView> {


    public BiometricBindPresenter(IBiometricBindView mvpView) {
        super(mvpView);
    }

    public void getBiometricToken(String phone, String idCard, int type) {
        BiometricCustomManger.getInstance().getBiometricToken(phone, idCard, type, new BiometricCustomManger.OnBiometricTokenCallBack() {
            @Override
            public void getTokenSuccess() {
                // The view reference is checked before use because this callback runs later,
                // outside getBiometricToken.
                if (mMvpView != null) {
                    mMvpView.bindBiometricSuccess();
                }
            }

            @Override
            public void getTokenFailed(String msg) {

            }
        });
    }

}
