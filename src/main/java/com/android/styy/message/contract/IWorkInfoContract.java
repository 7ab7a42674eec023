/*
 * Defines view callbacks for four lists, each with success and failure: work information, laws,
 * announcements and statistical data. Presenter declares only the laws and announcements requests,
 * so the other two are reached through a concrete presenter; Model declares nothing.
 */
package com.android.styy.message.contract;

import com.android.styy.home.model.LawBean;
import com.android.styy.home.model.StatisticalDatas;
import com.android.styy.home.model.WorkInformations;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IWorkInfoContract {

    interface View extends MvpBaseView {

        void getWorkInfoListSuccess(List<WorkInformations> list);

        void getWorkInfoListFail(String msg);

        void getLawsListSuccess(List<LawBean> list);

        void getLawsListFail(String msg);

        void getAnnouncesListSuccess(List<LawBean> list);

        void getAnnouncesListFail(String msg);

        void getStatisticalDataListSuccess(List<StatisticalDatas> list);

        void getStatisticalDataListFail(String msg);

    }


    interface Presenter {

        void getLawsList();

        void getAnnouncesList();

    }


    interface Model {

    }

}
