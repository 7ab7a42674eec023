/*
 * Pairs a view that receives a BjgsData list or a failure message with a presenter that starts the
 * fetch from a ReqBjgsData request.
 */
package com.android.styy.service.contract;

import com.android.styy.service.req.ReqBjgsData;
import com.android.styy.service.res.BjgsData;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IBjgsDataContract {

    interface View extends MvpBaseView{

        void getListSuccess(List<BjgsData> list);

        void getListFail(String msg);

    }

    interface Presenter{

        void getList(ReqBjgsData req);

    }

}
