/*
 * Presenter for the advert screen; it only forwards the view and context to MvpBasePresenter and
 * adds no behaviour of its own.
 */
package com.android.styy.launch.presenter;

import android.content.Context;

import com.android.styy.launch.contract.IAdvertContract;
import com.base.library.mvp.MvpBasePresenter;

public class AdvertPresenter extends MvpBasePresenter<IAdvertContract.View> implements IAdvertContract.Presenter {

    public AdvertPresenter(IAdvertContract.View mMVPView, Context mContext) {
        super(mMVPView, mContext);
    }


}
