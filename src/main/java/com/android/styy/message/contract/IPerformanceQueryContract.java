/*
 * Pairs two independent list queries with the view: performances by ReqPerformanceQuery and
 * scripts by ReqScriptPage. Each query has its own success and failure callback, so a view can run
 * them and report them separately.
 */
package com.android.styy.message.contract;

import com.android.styy.message.req.ReqPerformanceQuery;
import com.android.styy.message.response.PerformanceQuery;
import com.android.styy.service.req.ReqScriptPage;
import com.android.styy.service.res.ScriptPage;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IPerformanceQueryContract {

    interface View extends MvpBaseView {

        void getShowListSuccess(List<PerformanceQuery> list);

        void getShowListFail(String msg);

        void getScriptListSuccess(List<ScriptPage> list);

        void getScriptListFail(String msg);
    }


    interface Presenter {

        void getShowList(ReqPerformanceQuery ver);

        void getScriptList(ReqScriptPage req);
    }


}
