/*
 * Callbacks a presenter drives on its screen: loading, error and empty states, plus lifecycle
 * binding.
 */
package com.base.library.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface MvpBaseView {
    void showLoading();

    void hideLoading();

    void showNetError();

    void ShowNoData();

    <T> LifecycleTransformer<T> bindToLife();
}
