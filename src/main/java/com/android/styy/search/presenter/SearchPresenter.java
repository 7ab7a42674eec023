/*
 * Sends the keyword and the tab type to isdn/homePage/search and hands the result to the search tab.
 */
package com.android.styy.search.presenter;

import android.content.Context;

import com.android.styy.home.model.SearchBean;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.search.contract.ISearchContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * Presenter for the search tab. It keeps no state of its own, and each call to search subscribes a
 * new request.
 */
public class SearchPresenter extends MvpBasePresenter<ISearchContract.View> implements ISearchContract.Presenter {

    public SearchPresenter(ISearchContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void search(String content, String type) {
        // The request goes through the view's bindToLife and RxUtils.toMainSchedulers transformers
        // before subscribing. The content and type go to the service exactly as given, with no
        // trimming or checks here.
        LoginNetDataManager.getInstance().getLoginService().search(content, type)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<SearchBean>() {
                    @Override
                    public void onNextMethod(SearchBean searchBean) {
                        // The result is handed to the view unchanged.
                        mMvpView.searchSuccess(searchBean);
                    }

                    @Override
                    public void fail(String msg) {
                        // The error text from BaseResponseSubscriber is passed straight to the
                        // view.
                        mMvpView.searchFail(msg);
                    }
                });
    }
}
