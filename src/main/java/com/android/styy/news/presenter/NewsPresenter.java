/*
 * Presenter for the news screen that just hands its view and Context to the base presenter and
 * makes no requests.
 */
package com.android.styy.news.presenter;

import android.content.Context;

import com.android.styy.news.contract.INewsContract;
import com.base.library.mvp.MvpBasePresenter;

public class NewsPresenter extends MvpBasePresenter<INewsContract.View> implements INewsContract.Presenter{
    public NewsPresenter(INewsContract.View iv, Context context) {
        super(iv, context);
    }
}
