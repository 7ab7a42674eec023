/*
 * Pairs a presenter that uploads a tagged log message with a view that is told when the upload
 * succeeds.
 */
package com.android.styy.home.contract;

import com.base.library.mvp.MvpBaseView;

public interface IPromotionDayContract {
    interface Presenter   {

      void  uploadLog(String tab,String message);

    }

    interface  View extends MvpBaseView{
        void  uploadLogSuccess(String msg);

    }
}
