/*
 * Presenter for the module screen; it adds nothing to the base presenter beyond storing the view
 * and context.
 */
package com.android.styy.tourismDay.presenter;

import android.content.Context;

import com.android.styy.tourismDay.contract.IModelContract;
import com.base.library.mvp.MvpBasePresenter;

public class ModelPresenter extends MvpBasePresenter<IModelContract.View> implements IModelContract.Presenter {

    public ModelPresenter(IModelContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }
}
