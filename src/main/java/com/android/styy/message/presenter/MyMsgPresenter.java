/*
 * Loads one page of the user's messages and reports either that page's records or the failure text
 * to the view.
 */
package com.android.styy.message.presenter;

import android.content.Context;

import com.android.styy.entertainment.bean.RecordResultBean;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.message.contract.IMyMsgContract;
import com.android.styy.message.response.MyMsg;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.ArrayList;

public class MyMsgPresenter extends MvpBasePresenter<IMyMsgContract.View> implements IMyMsgContract.Presenter {


    public MyMsgPresenter(IMyMsgContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getList(int pageIndex) {

        // Page size is fixed at 15; pageIndex is passed through as given.
        LoginNetDataManager.getInstance().getLoginService().myMessageList(pageIndex, 15)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<RecordResultBean<MyMsg>>(context) {
                    @Override
                    public void onNextMethod(RecordResultBean<MyMsg> result) {
                        // A null body or null records are sent as an empty list. The view's
                        // success callback therefore always gets a non-null list and can treat the
                        // result as an empty page.
                        if (result == null || result.getRecords() == null) {
                            mMvpView.msgListSuccess(new ArrayList<>());
                        } else {
                            mMvpView.msgListSuccess(result.getRecords());
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.msgListFail(msg);
                    }
                });
    }
}
