/*
 * Fetches tour-materials dialog data for the IDialogTourMaterialsContract view using the map from
 * ReqDialogData, with no user-type check. Only the first element of the returned list reaches the
 * view; an empty answer shows a centred toast instead.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;

import com.android.styy.activityApplication.contract.IDialogTourMaterialsContract;
import com.android.styy.activityApplication.request.ReqDialogData;
import com.android.styy.activityApplication.response.DialogData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;

public class DialogTourMaterialsPresenter extends MvpBasePresenter<IDialogTourMaterialsContract.View> implements IDialogTourMaterialsContract.Presenter {


    public DialogTourMaterialsPresenter(IDialogTourMaterialsContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getDialogData(ReqDialogData reqDialogData) {
        ActivityAliNetDataManager.getInstance().getAliService().getDialogData(reqDialogData.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<DialogData>(context) {
                    @Override
                    public void onNextMethod(DialogData data) {
                        // A null response, a null list or an empty list each end here with a toast
                        // and no view callback. For a list of three items, only item 0 reaches
                        // getSuccess and the rest are dropped.
                        if (data == null || data.getList() == null || data.getList().isEmpty()){
                            ToastUtils.showToastViewInCenter("返回数据为空");
                            return;
                        }
                        mMvpView.getSuccess(data.getList().get(0));
                    }
                });
    }
}
