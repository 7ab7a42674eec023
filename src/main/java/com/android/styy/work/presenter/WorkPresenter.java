/*
 * Runs the network checks a work screen needs: travel-agency login by phone, whether the user may
 * change a business type, whether an approval number exists for a business, and the user's
 * approval permissions. Each call binds to the view's lifecycle, applies the main-thread
 * schedulers from RxUtils, then forwards success to a WorkBaseView callback. Failures are treated
 * differently per call: ignored in isExitApprovalNum, logged in getPermission, and not overridden
 * for the two dialog-style subscribers.
 */
package com.android.styy.work.presenter;

import android.content.Context;

import com.android.styy.activityApplication.response.ApprovalNum;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.login.model.ReqTravelAgency;
import com.android.styy.login.net.LoginTravelDialogResponseSubscriber;
import com.android.styy.login.response.TravelAgency;
import com.android.styy.login.service.LoginApprovalNetDataManager;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.main.model.ApprovalPermission;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.work.contract.WorkBaseView;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkPresenter extends MvpBasePresenter<WorkBaseView> {

    /**
     * The context goes to the base presenter, whose context field the isExistBusiness and
     * getPermission subscribers later receive.
     */
    public WorkPresenter(WorkBaseView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * 旅行社办证登录
     * @param typeTitle   类型
     * @param requestBody 参数
     */
    public void loginTravelAgency(final String typeTitle, ReqTravelAgency requestBody) {
        // Only phone and targetsys are copied from the request into the body map sent to the login
        // service.
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("phone", requestBody.getPhone());
        bodyMap.put("targetsys", requestBody.getTargetsys());
        // The same two compose steps appear in every request here: lifecycle binding from the view
        // first, then the schedulers from RxUtils.
        LoginNetDataManager.getInstance().getLoginService().loginTravelAgency(bodyMap)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginTravelDialogResponseSubscriber("请稍候,身份认证中......") {
                    @Override
                    public void onNextMethod(TravelAgency response) {
                        // typeTitle is captured from the call and echoed back unchanged, so the
                        // view knows which entry started the login.
                        mMvpView.travelLoginSuccess(typeTitle, response);
                    }

                    @Override
                    public void onNotExist() {
                    }
                });
    }

    public void isExistBusiness(String type) {
        QualificationNetDataManager.getInstance().getAliService().isExistChange(type)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Boolean>("校验是否由对应权限......", context) {
                    @Override
                    public void onNextMethod(Boolean response) {
                        // The Boolean from the service is passed through as the permission flag
                        // together with the type that was checked.
                        mMvpView.isExitBusiness(type, response);
                    }
                });
    }

    public void isExitApprovalNum(final String businessId) {
        ActivityAliNetDataManager.getInstance().getAliService().getApprovalNumList(businessId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<ApprovalNum>>() {
                    @Override
                    public void onNextMethod(List<ApprovalNum> response) {
                        // A null or empty list means no approval number: only a toast is shown and
                        // the view is not called, so the view's isExitApprovalNum is only ever
                        // reached with true.
                        if (response == null || response.size() == 0) {
                            ToastUtils.showToast("没有申请该活动的资质");
                        } else {
                            mMvpView.isExitApprovalNum(businessId, true);
                        }
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    //获取权限
    public void getPermission() {
        LoginApprovalNetDataManager.getInstance().getLoginService().permissionGet()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ApprovalPermission>(context) {
                    @Override
                    public void fail(String msg) {
                        LogUtils.e(msg);
                    }


                    @Override
                    public void onNextMethod(ApprovalPermission response) {
                        mMvpView.getPermissionSuccess(response);
                    }
                });
    }

}
