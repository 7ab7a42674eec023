/*
 * Contract for the online performance screen: the view receives performer lookups and approval
 * number lists from OnlinePerPresenter. The presenter interface is empty, so callers use the
 * concrete class.
 */
package com.android.styy.onlinePerformance.contract;

import com.android.styy.activityApplication.response.ApprovalNum;
import com.android.styy.activityApplication.response.FindPerformers;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IOnlinePerContract {
    interface Presenter {

    }

    interface View extends MvpBaseView {

        void findPerformersSuccess(FindPerformers object);

        void getApprovalNumSuccess(List<ApprovalNum> approvalNumBeans);
    }
}
