/*
 * Loads the "mine" page data: the personal details of the signed-in account, and the user's count
 * statistics. Each request is built from the shared login service and passed through the view's
 * bindToLife and the main-scheduler transformers. Results go to the MineBaseView callbacks. The
 * details request picks one of two endpoints from the user type and shows a progress dialog; the
 * count request runs without a dialog.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.MineBaseView;
import com.android.styy.mine.response.UserDetails;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.LogUtils;

public class MinePresenter extends MvpBasePresenter<MineBaseView> {
    public MinePresenter(MineBaseView mMvpView, Context mContext) {
        super(mMvpView, mContext);
    }

    /*
    *
    * 获取个人信息详情
    *
    */
    public void getUserDetails(int userType) {
        // User type 1 (the manager case) calls getManageDetails and type 2 calls getUserDetails.
        // Both deliver a UserDetails to the same getDetailsSuccess callback, so the view cannot
        // tell which endpoint answered. Any other value, such as 0 or 3, sends no request and the
        // view receives no callback at all.
        switch (userType) {
            case 1://管理员
                LoginNetDataManager.getInstance().getLoginService().getManageDetails()
                        .compose(mMvpView.bindToLife())
                        .compose(RxUtils.toMainSchedulers())
                        .subscribe(new DialogResponseSubscriber<UserDetails>(context, "获取个人详情中......", 5) {
                            @Override
                            public void onNextMethod(UserDetails userDetails) {
                                mMvpView.getDetailsSuccess(userDetails);
                            }
                        });
                break;
            case 2:
                LoginNetDataManager.getInstance().getLoginService().getUserDetails()
                        .compose(mMvpView.bindToLife())
                        .compose(RxUtils.toMainSchedulers())
                        .subscribe(new DialogResponseSubscriber<UserDetails>(context, "获取个人详情中......", 5) {
                            @Override
                            public void onNextMethod(UserDetails userDetails) {
                                mMvpView.getDetailsSuccess(userDetails);
                            }
                        });
                break;
        }

    }

    /*
    *
    * 获取个人数量统计
    *
    */
    public void getMyCount() {
        // The count reply is parsed as UserDetails, the same type the details calls use.
        LoginNetDataManager.getInstance().getLoginService().getMyCount()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<UserDetails>() {

                    @Override
                    public void onNextMethod(UserDetails myCountBean) {
                        mMvpView.getMyCountSuccess(myCountBean);
                    }

                    @Override
                    public void fail(String errorMsg) {
                        // A failure is only written to the log: the view has no failure callback
                        // for counts and keeps whatever it showed before.
                        LogUtils.e(errorMsg);
                    }
                });
    }
}
