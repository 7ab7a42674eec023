/*
 * Binds the work guide view to the base presenter and defines no requests of its own.
 */
package com.android.styy.work.contract;

import com.base.library.mvp.MvpBasePresenter;

public class WorkGuidePresenter extends MvpBasePresenter<IWorkGuideContract.View> {


    public WorkGuidePresenter(IWorkGuideContract.View mvpView) {
        super(mvpView);
    }

}
