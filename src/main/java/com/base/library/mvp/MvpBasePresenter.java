/*
 * Base presenter that holds a reference to its view. Every constructor stores the view and calls
 * attachView, and detachView sets it to null. Presenter code should therefore check mMvpView
 * before using it once the host has been destroyed.
 */
package com.base.library.mvp;

import android.content.Context;

public class MvpBasePresenter<IView> implements IPresenter<IView> {

    //获取到源引用
    protected IView mMvpView;
    /**
     * Stays null, and isChange stays false, when a constructor without them is used.
     */
    protected Context context;
    protected boolean isChange;

    public MvpBasePresenter(IView view) {
        this.mMvpView = view;
        attachView(view);
    }

    public MvpBasePresenter(IView view,boolean isChange) {
        this.isChange = isChange;
        this.mMvpView = view;
        attachView(view);
    }

    public MvpBasePresenter(IView view, Context context) {
        this.context = context;
        this.mMvpView = view;
        attachView(view);
    }

    public MvpBasePresenter(IView view, Context context, boolean isChange) {
        this.context = context;
        this.isChange = isChange;
        this.mMvpView = view;
        attachView(view);
    }

    @Override
    public void attachView(IView mvpView) {
        this.mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.mMvpView = null;
    }


}
