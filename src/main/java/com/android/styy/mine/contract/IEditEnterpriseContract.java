/*
 * Pairs add and update requests, each taking an Enterprise, with view callbacks: the add callback
 * receives an EditEnterprise, and the update callback receives a plain string.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.response.EditEnterprise;
import com.android.styy.mine.response.Enterprise;
import com.base.library.mvp.MvpBaseView;

public interface IEditEnterpriseContract {

    interface View extends MvpBaseView {

        void addSuccess(EditEnterprise data);

        void updateSuccess(String data);

    }


    interface Presenter {
        void addEnterprise(Enterprise model);

        void updateEnterprise(Enterprise params);
    }
}
