/*
 * Presenter for the collection view. listGuideCollection fetches the saved guide sections as a
 * list of WorkGuideSection and forwards either the list or the failure message to the view.
 */
package com.android.styy.mine.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.ICollectionContract;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.work.model.WorkGuideSection;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class CollectionPresenter extends MvpBasePresenter<ICollectionContract.View>implements
        ICollectionContract.Presenter {
    public CollectionPresenter(ICollectionContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void listGuideCollection() {
        LoginNetDataManager.getInstance().getLoginService().listGuideCollection()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<WorkGuideSection>>() {
                    @Override
                    public void onNextMethod(List<WorkGuideSection> data) {
                        // Both callbacks check mMvpView for null before using it. The list itself
                        // is forwarded unchecked, so a null or empty list reaches success as it
                        // is.
                        if (mMvpView != null) {
                            mMvpView.success(data);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        if (mMvpView != null) {
                            mMvpView.fail(msg);
                        }
                    }
                });
    }
}
