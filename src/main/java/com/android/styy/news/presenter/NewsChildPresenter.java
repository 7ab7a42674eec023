/*
 * Presenter for the child news screen that only passes its view and a Context to the base
 * presenter; it makes no requests.
 */
package com.android.styy.news.presenter;

import android.content.Context;

import com.android.styy.news.contract.INewsChildContract;
import com.base.library.mvp.MvpBasePresenter;

public class NewsChildPresenter extends MvpBasePresenter<INewsChildContract.View> implements INewsChildContract.Presenter {
    public NewsChildPresenter(INewsChildContract.View iv, Context context) {
        super(iv, context);
    }
}
