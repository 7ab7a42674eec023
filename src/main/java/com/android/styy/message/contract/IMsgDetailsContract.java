/*
 * Pairs a presenter that fetches one message by id with a view that receives the loaded MyMsg.
 */
package com.android.styy.message.contract;

import com.android.styy.message.response.MyMsg;
import com.base.library.mvp.MvpBaseView;

public interface IMsgDetailsContract {

    interface View extends MvpBaseView {
        void detailsSuccess(MyMsg myMsg);
    }

    interface Presenter {
        void messageDetails(String id);
    }
}
