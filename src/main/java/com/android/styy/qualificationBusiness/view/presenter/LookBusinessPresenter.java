package com.android.styy.qualificationBusiness.view.presenter;

import android.content.Context;

import com.android.styy.qualificationBusiness.view.contract.ILookBusinessContract;
import com.base.library.mvp.MvpBasePresenter;

/**
 * Presenter of the read-only qualification screen; the record arrives with the intent, so it asks
 * the server for nothing.
 */
public class LookBusinessPresenter extends MvpBasePresenter<ILookBusinessContract.View> {
    public LookBusinessPresenter(ILookBusinessContract.View mvpView, Context context) {
        super(mvpView, context);
    }
}
