/*
 * Defines the view callbacks for a fetched CulturalMarket list or a failure message, and the
 * presenter call that starts the fetch from a ReqCulturalMarket.
 */
package com.android.styy.service.contract;

import com.android.styy.service.req.ReqCulturalMarket;
import com.android.styy.service.res.CulturalMarket;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ICulturalMarketContract {

    interface View extends MvpBaseView{

        void getListSuccess(List<CulturalMarket> list);

        void getListFail(String msg);

    }

    interface Presenter{

        void getList(ReqCulturalMarket req);

    }

}
