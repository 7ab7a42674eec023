/*
 * Requests one page of CMS news with caller-supplied parameters and hands the page's records to
 * the view. Before subscribing, the request goes through the view's bindToLife transformer and
 * then RxUtils.toMainSchedulers. A null page and the subscriber's fail path both end in
 * getCmsNewsFailed, which discards the error message.
 */
package com.android.styy.news.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.contract.ICMSNewsListView;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.service.model.WlScPageResponse;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.Map;

public class CMSNewsListPresenter extends MvpBasePresenter<ICMSNewsListView> {

    public CMSNewsListPresenter(ICMSNewsListView iv) {
        super(iv);
    }

    /**
     * The map goes to the service unchanged, so the caller supplies all paging and filter keys.
     */
    public void getCmsNewsList(Map<String, Object> paramsMap) {
        LoginNetDataManager.getInstance().getLoginService()
                .getCmsNewsList(paramsMap)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<WlScPageResponse<CmsContentBean>>() {
                    @Override
                    public void onNextMethod(WlScPageResponse<CmsContentBean> pageData) {
                        if(pageData != null) {
                            // Only getRecords() reaches the view; nothing else on the page object
                            // is used here.
                            mMvpView.getCmsNewsSuccess(pageData.getRecords());
                        } else {
                            mMvpView.getCmsNewsFailed();
                        }
                    }
                    @Override
                    public void fail(String errorMsg) {
                        mMvpView.getCmsNewsFailed();
                    }
                });
    }

}
