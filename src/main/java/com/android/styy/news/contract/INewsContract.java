/*
 * View and presenter contracts for the news screen; neither one declares any methods.
 */
package com.android.styy.news.contract;

import com.base.library.mvp.MvpBaseView;

public interface INewsContract {
    interface View extends MvpBaseView {

    }

    interface Presenter {}
}
