/*
 * Pairs a paged message-list request with view callbacks for a loaded page or an error text; Model
 * declares nothing.
 */
package com.android.styy.message.contract;

import com.android.styy.message.response.MyMsg;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IMyMsgContract {

    interface View extends MvpBaseView {
        void msgListSuccess(List<MyMsg> list);

        void msgListFail(String msg);
    }


    interface Presenter {

        void getList(int pageIndex);

    }


    interface Model {

    }

}
