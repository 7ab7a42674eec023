/*
 * Pairs project listing and deletion: getProjectList takes a ReqEnterprise and delProject an id,
 * while the view accepts an Enterprise list, a failure message or an EditEnterprise.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.ReqEnterprise;
import com.android.styy.mine.response.EditEnterprise;
import com.android.styy.mine.response.Enterprise;
import com.base.library.mvp.MvpBaseView;

public interface IProjectInfoContract {

    interface View extends MvpBaseView {

        void getProjectListSuccess(Enterprise data);

        void getListFail(String msg);

        void delSuccess(EditEnterprise data);
    }


    interface Presenter {
        void getProjectList(ReqEnterprise params);

        void delProject(String id);
    }
}
