/*
 * View-only MVP contract. The Presenter declares nothing; the View takes front and agent performer
 * lists, both as Performers, or a failure string.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.response.Performers;
import com.base.library.mvp.MvpBaseView;

public interface IGetParticipantsContract {
    interface Presenter {

    }

    interface View extends MvpBaseView {
        //获取前台的演出人员
        void successFrontPerformersList(Performers data);

        //获取经纪人的演出人员
        void successGetParticipants(Performers data);

        void fail(String data);
    }
}
