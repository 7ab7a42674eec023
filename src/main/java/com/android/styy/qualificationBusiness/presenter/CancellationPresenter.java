/*
 * Drives a qualification-cancellation screen: it loads the business and any existing cancellation
 * record, loads a handler, uploads attachments, and creates or updates the cancellation. Each
 * method calls one service endpoint through bindToLife and RxUtils.toMainSchedulers and passes the
 * decoded response to a single ICancellationContract view callback. The two detail lookups use
 * BaseResponseNoRemindSubscriber with an empty fail, so their failures never reach the view. The
 * other calls use DialogResponseSubscriber. cancellation uses the request's logoutId to choose
 * between create and update.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseNoRemindSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.ICancellationContract;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.ReqCancellation;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CancellationPresenter extends MvpBasePresenter<ICancellationContract.View> implements ICancellationContract.Presenter {
    public CancellationPresenter(ICancellationContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Loads the saved cancellation record for an id and passes it to getBusinessCancelSuccess.
     */
    public void getBusinessCancellationDetail(String id) {
        QualificationNetDataManager.getInstance().getAliService()
                .getBusinessCancellationDetail(id).compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<IndividualBroker>() {
                    @Override
                    public void onNextMethod(IndividualBroker response) {
                        mMvpView.getBusinessCancelSuccess(response);
                    }

                    // The failure message is dropped, so the view gets no callback and keeps what
                    // it already shows.
                    @Override
                    public void fail(String str) {

                    }
                });
    }

    /**
     * Loads one handler Person by id for getHandlerListSuccess; this subscriber gets only the
     * context, with no message.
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
    public void cancellation(ReqCancellation request) {
        // A null request returns quietly, and the view receives no callback.
        if (request == null) return;
        // This if has no braces, but the whole call chain is one statement, so the else still
        // pairs with it. A null or empty logoutId creates a new cancellation; any non-empty value,
        // such as "42", updates the existing one.
        if (TextUtils.isEmpty(request.getLogoutId()))
        QualificationNetDataManager.getInstance().getAliService()
                .businessCancellation(request).compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("注销资质中......",context) {
                    @Override
                    public void onNextMethod(String response) {
                        mMvpView.success(response);
                    }
                });
        else {
            // The update path sends the same request object and reports through the same success
            // callback as a new cancellation.
            QualificationNetDataManager.getInstance().getAliService()
                    .businessCancellationUpdate(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("注销资质中......",context) {
                        @Override
                        public void onNextMethod(String response) {
                            mMvpView.success(response);
                        }
                    });
        }
    }

    /**
     * Loads the business record itself for getBusinessSuccess; its failures are also dropped with
     * no view callback.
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
        // A null or empty mimeType falls back to the type ToolUtils.getMIMEType works out from the
        // file.
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mimeType) ? ToolUtils.getMIMEType(file) : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        // Uploads go through the activity-application service, not the qualification one, and the
        // subscriber uses the context argument instead of the field.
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
