/*
 * Requests the safety inspection info and hands the returned bean straight to the view. The
 * request takes no arguments and runs through bindToLife and then RxUtils.toMainSchedulers. The
 * view contract defines only a success callback, so nothing here reports a failure to the view.
 */
package com.android.styy.news.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.contract.INewsApprovalContract;
import com.android.styy.news.res.SafetyCheckBean;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class NewsApprovalPresenter extends MvpBasePresenter<INewsApprovalContract.View> {
    public NewsApprovalPresenter(INewsApprovalContract.View iv) {
        super(iv);
    }

    /**
     * 获取安检管理信息
     * */
    public void getSafetyInspectionInfo(){
        LoginNetDataManager.getInstance().getLoginService()
                .getSafetyInspectionInfo()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<SafetyCheckBean>() {
                    @Override
                    public void onNextMethod(SafetyCheckBean safetyCheckBean) {
                        // The bean is forwarded as delivered, with no null check here.
                        mMvpView.getSafetyInspectionSuccess(safetyCheckBean);
                    }

                    @Override
                    public void fail(String errorMsg) {

                    }
                });
    }
}
