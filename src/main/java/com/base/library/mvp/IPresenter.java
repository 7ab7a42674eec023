/*
 * Contract for presenters holding a view between attachView and detachView.
 */
package com.base.library.mvp;

public interface IPresenter<IView> {
    void attachView(IView IView);
    void detachView();

}
