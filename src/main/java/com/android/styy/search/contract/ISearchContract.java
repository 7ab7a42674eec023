/*
 * Contract of the keyword search over announcements, laws, work information and statistics
 * (LoginService.search): the result or the error text.
 */
package com.android.styy.search.contract;

import com.android.styy.home.model.SearchBean;
import com.base.library.mvp.MvpBaseView;

public interface ISearchContract {

    interface View extends MvpBaseView {

        void searchSuccess(SearchBean searchBean);

        void searchFail(String errorMsg);
    }

    interface Presenter {

        void search(String content, String type);
    }
}
