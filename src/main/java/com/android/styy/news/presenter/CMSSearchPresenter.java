/*
 * Runs a CMS news search with caller-supplied parameters and delivers the matched records to the
 * search view. It follows the same steps as the news list presenter but calls searchCmsNewsList.
 * The subscription goes through bindToLife, then RxUtils.toMainSchedulers. A null page and the
 * fail path both call getCmsNewsFailed without a message.
 */
package com.android.styy.news.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.contract.ICMSSearchView;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.service.model.WlScPageResponse;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.Map;

public class CMSSearchPresenter extends MvpBasePresenter<ICMSSearchView> {

    public CMSSearchPresenter(ICMSSearchView iv) {
        super(iv);
    }

    /**
     * Search terms and paging keys travel in the map untouched; nothing here validates them.
     */
    public void searchCmsNewsList(Map<String, Object> paramsMap) {
        LoginNetDataManager.getInstance().getLoginService()
                .searchCmsNewsList(paramsMap)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<WlScPageResponse<CmsContentBean>>() {
                    @Override
                    public void onNextMethod(WlScPageResponse<CmsContentBean> pageData) {
                        if(pageData != null) {
                            // Only the records list reaches the view; nothing else on the page
                            // object is used.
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
