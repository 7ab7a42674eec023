/*
 * Sends qualification verification and activation requests for the view. Both pass the checkNums
 * string to the login service, apply the view's transformer and the main-thread scheduler, and
 * subscribe with a DialogResponseSubscriber built from the inherited context. Only success reaches
 * the view through these overrides; anything else is left to the subscriber class.
 */
package com.android.styy.mine.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IVerifyQualificationContract;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class VerifyQualificationPresenter extends MvpBasePresenter<IVerifyQualificationContract.View> {
    public VerifyQualificationPresenter(IVerifyQualificationContract.View mMvpView) {
        super(mMvpView);
    }


    /***
     * 验证资质
     * @param mainIds
     */
    public void verifyQualification(String mainIds, String checkNums) {
        // Only checkNums is sent to the server. mainIds is captured by the callback and handed
        // back unchanged, so the view learns which ids the successful check was for.
        LoginNetDataManager.getInstance().getLoginService()
                .verifyQualifications(checkNums)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Object>(context) {

                    @Override
                    public void onNextMethod(Object response) {
                        // Called only when DialogResponseSubscriber routes a response to
                        // onNextMethod; the response body itself is ignored.
                        mMvpView.verifyQualificationSuccess(mainIds);
                    }
                });
    }


    /***
     * 激活资质
     * @param checkNums
     */
    public void bindQualification(String checkNums) {

        // Activation takes the same checkNums string as verification but calls
        // activeQualifications.
        LoginNetDataManager.getInstance().getLoginService()
                .activeQualifications(checkNums)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Object>(context) {

                    @Override
                    public void onNextMethod(Object response) {
                        // The view gets no data back, only the signal that activation succeeded.
                        mMvpView.activeQualificationSuccess();
                    }
                });
    }

}
