/*
 * Pairs a presenter that queries, deletes and revokes progress records with a view that receives
 * each result as a response or message, or a failure text.
 */
package com.android.styy.work.contract;

import com.android.styy.work.request.ReqWorkProgress;
import com.android.styy.work.response.ResWorkProgress;
import com.base.library.mvp.MvpBaseView;

public interface IWorkProgressContract {
    interface Presenter {
        void queryProgress(ReqWorkProgress request);
        void deleteProgress(String mainId);
        /**
         * isNeedDelete asks for the same record to be deleted once the revoke has succeeded.
         */
        void revokeProgress(String mainId,boolean isNeedDelete);
    }

    interface View extends MvpBaseView {
        void querySuccess(ResWorkProgress response);
        void deleteSuccess(String msg);
        //撤回成功
        void revokeSuccess(String msg);

        void fail(String message);
    }
}
