/*
 * Fetches the CMS channel list with no parameters and passes it to the view. Before subscribing,
 * the chain composes the view's bindToLife transformer and then RxUtils.toMainSchedulers. The
 * failure path drops the error message and calls getCmsChannelListFailed.
 */
package com.android.styy.news.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.contract.ICMSNewsView;
import com.android.styy.news.res.CmsChannelData;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class CMSNewsPresenter extends MvpBasePresenter<ICMSNewsView> {

    public CMSNewsPresenter(ICMSNewsView iv) {
        super(iv);
    }

    public void getCmsNewsChannelIds() {
        LoginNetDataManager.getInstance().getLoginService()
                .getCmsNewsChannelList()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<CmsChannelData>>() {
                    @Override
                    public void onNextMethod(List<CmsChannelData> cmsChannelDataList) {
                        // The list is forwarded exactly as received, with no null check here,
                        // unlike the page-based presenters.
                        mMvpView.getCmsChannelListSuccess(cmsChannelDataList);
                    }
                    @Override
                    public void fail(String errorMsg) {
                        mMvpView.getCmsChannelListFailed();
                    }
                });
    }

}
