/*
 * Drives a qualification-continuation screen: it loads the business and any existing continuation
 * record, loads a handler, uploads attachments, and submits the continuation. Each method calls
 * one service endpoint through bindToLife and RxUtils.toMainSchedulers and passes the decoded
 * response to one IContinueContract view callback. The two detail lookups use
 * BaseResponseNoRemindSubscriber with an empty fail, so a failed lookup leaves the view unchanged.
 * The other calls use DialogResponseSubscriber, which is built with the presenter's context.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseNoRemindSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.IContinueContract;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.ReqContinue;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ContinuePresenter extends MvpBasePresenter<IContinueContract.View> implements IContinueContract.Presenter {
    public ContinuePresenter(IContinueContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Loads the saved continuation record for an id and passes it to getBusinessContinueSuccess.
     */
    public void getBusinessContinueDetail(String id) {
        QualificationNetDataManager.getInstance().getAliService()
                .getBusinessContinueDetail(id).compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<IndividualBroker>() {
                    @Override
                    public void onNextMethod(IndividualBroker response) {
                        mMvpView.getBusinessContinueSuccess(response);
                    }

                    // Errors are swallowed here; no view method is called on failure.
                    @Override
                    public void fail(String str) {

                    }
                });
    }

    /**
     * Loads the handler Person for an id and passes it to getHandlerListSuccess.
     */
    public void getHandler(String id) {
        QualificationNetDataManager.getInstance().getAliService()
                .getHandler(id).compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Person>(context) {
                    @Override
                    public void onNextMethod(Person response) {
                        mMvpView.getHandlerListSuccess(response);
                    }
                });
    }

    @Override
    public void businessContinue(ReqContinue request) {
        // Unlike the cancellation flow, there is no null check and no create/update choice; every
        // request goes to businessContinue.
        QualificationNetDataManager.getInstance().getAliService()
                .businessContinue(request).compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("延续资质中......",context) {
                    @Override
                    public void onNextMethod(String response) {
                        mMvpView.success(response);
                    }
                });
    }

    /**
     * Loads the business record for getBusinessSuccess; failures are dropped just like those of
     * the continuation lookup.
     */
    public void getBusinessDetail(String id) {
        QualificationNetDataManager.getInstance().getAliService()
                .getBusinessDetail(id).compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<IndividualBroker>() {
                    @Override
                    public void onNextMethod(IndividualBroker response) {
                        mMvpView.getBusinessSuccess(response);
                    }

                    @Override
                    public void fail(String str) {

                    }
                });
    }

    public void uploadFile(String mimeType, String filePath, Context context) {
        File file = new File(filePath);
        // When mimeType is null or "", the file decides its own media type through
        // ToolUtils.getMIMEType.
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mimeType) ? ToolUtils.getMIMEType(file) : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The same fixed description text goes with every upload.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        // The context argument, not the inherited field, goes to the subscriber.
        ActivityAliNetDataManager.getInstance().getAliService()
                .uploadFile(description, part).compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......",context) {
                    @Override
                    public void onNextMethod(FileData response) {
                        mMvpView.uploadSuccess(response);
                    }
                });
    }
}
