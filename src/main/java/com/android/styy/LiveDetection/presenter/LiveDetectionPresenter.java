/*
 * Presenter for the liveness screen that adds no behavior of its own; it only hands the view and
 * context to MvpBasePresenter.
 */
package com.android.styy.LiveDetection.presenter;

import android.content.Context;

import com.android.styy.LiveDetection.contract.ILiveDetectionContract;
import com.base.library.mvp.MvpBasePresenter;

public class LiveDetectionPresenter extends MvpBasePresenter<ILiveDetectionContract.View> implements ILiveDetectionContract.Presenter {

    public LiveDetectionPresenter(ILiveDetectionContract.View view, Context context) {
        super(view, context);
    }


}
