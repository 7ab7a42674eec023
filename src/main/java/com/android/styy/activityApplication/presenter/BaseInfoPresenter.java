/*
 * Loads an activity report's details and approval numbers, starts change requests, changes show
 * dates and uploads attachments, all gated on the stored user type. userType comes from
 * user_info_spu once per presenter, with a default of -1, and every method returns at once when it
 * equals 1. Otherwise each method builds a service call from ActivityAliNetDataManager, composes
 * bindToLife and RxUtils.toMainSchedulers, and passes the result to the view. baseInfoDetails and
 * createChange both deliver through detailsSuccess, so the view handles a fresh detail load and a
 * newly created change the same way.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.contract.IBaseInfoContract;
import com.android.styy.activityApplication.request.ReqChangeShowDate;
import com.android.styy.activityApplication.response.ApprovalNum;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.ResBaseInfoDetails;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ModuleName 活动报备详情
 */
public class BaseInfoPresenter extends MvpBasePresenter<IBaseInfoContract.View>
        implements IBaseInfoContract.Presenter {

    /**
     * Fixed at construction from preferences. It is -1 when the key is missing, which does not
     * block requests.
     */
    int userType = SPUtils.getInstance("user_info_spu")
            .getInt("user_type", -1);

    public BaseInfoPresenter(IBaseInfoContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getApprovalNumList(String id) {

        // For user type 1, no request is made and no callback is sent, so a view waiting on
        // approval numbers never hears back.
        if (userType == 1)
            return;

        ActivityAliNetDataManager.getInstance().getAliService()
                .getApprovalNumList(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<ApprovalNum>>() {
                    @Override
                    public void onNextMethod(List<ApprovalNum> data) {
                        mMvpView.getApprovalNumSuccess(data);
                    }

                    // Failures are dropped: the view gets neither data nor an error when the
                    // approval-number request fails.
                    @Override
                    public void fail(String message) {
                    }
                });
    }

    @Override
    public void changeShowDate(ReqChangeShowDate reqChangeShowDate) {

        if (userType == 1)
            return;

        // The request object is flattened with getMap before sending, so the service gets
        // key-value pairs instead of the object.
        ActivityAliNetDataManager.getInstance().getAliService()
                .changeShowDate(reqChangeShowDate.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("变更演出时间中......") {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.changeShowDateSuccess(s);
                    }
                });
    }

    @Override
    public void baseInfoDetails(String id) {

        if (userType == 1)
            return;

        ActivityAliNetDataManager.getInstance().getAliService()
                .baseInfoDetails(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ResBaseInfoDetails>() {
                    @Override
                    public void onNextMethod(ResBaseInfoDetails details) {
                        mMvpView.detailsSuccess(details);
                    }

                    // As with approval numbers, a failed detail load gives no view callback.
                    @Override
                    public void fail(String message) {
                    }
                });
    }

    /**
     * Sends the report id with a change type and delivers the returned details. Its subscriber
     * uses the context field set through the constructor.
     */
    public void createChange(String id, String changeType) {

        if (userType == 1)
            return;

        ActivityAliNetDataManager.getInstance().getAliService()
                .createChange(id, changeType)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ResBaseInfoDetails>(context) {
                    @Override
                    public void onNextMethod(ResBaseInfoDetails details) {
                        mMvpView.detailsSuccess(details);
                    }
                });
    }

    /**
     * Uses the same multipart build as the agent upload, behind the userType check. The context
     * parameter shadows the inherited field, so the subscriber gets the caller's context, not the
     * constructor's.
     */
    public void uploadFile(String contentType, String url, Context context) {

        if (userType == 1)
            return;

        File file = new File(url);
        // An empty or null contentType falls back to ToolUtils.getMIMEType(file). For url
        // "/data/x.jpg" with contentType null, the part's filename is "x.jpg".
        RequestBody fileBody = RequestBody.create(
                MediaType.parse(
                        TextUtils.isEmpty(contentType) ? ToolUtils.getMIMEType(file) : contentType), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        RequestBody text = RequestBody.create(
                MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        ActivityAliNetDataManager.getInstance().getAliService()
                .uploadFile(text, filePart)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......", context) {
                    @Override
                    public void onNextMethod(FileData data) {
                        // The uploaded file's FileData goes straight to uploadSuccess; failures
                        // are left to DialogResponseSubscriber.
                        mMvpView.uploadSuccess(data);
                    }
                });
    }

}
