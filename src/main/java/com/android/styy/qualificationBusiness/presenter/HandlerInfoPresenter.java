/*
 * Manages the handler of an individual-broker record: it loads a handler, adds one, uploads
 * attachments, saves the broker record and submits it by id. Each call goes through bindToLife and
 * RxUtils.toMainSchedulers into a DialogResponseSubscriber whose onNextMethod calls one
 * IHandlerInfoContract view callback. addHandler and save choose their endpoint from an isChange
 * argument, not from the inherited field. In save, the change branch reports through submitSuccess
 * with the response, but the regular branch calls saveSuccess with null.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.IHandlerInfoContract;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HandlerInfoPresenter extends MvpBasePresenter<IHandlerInfoContract.View>
        implements IHandlerInfoContract.Presenter {
    public HandlerInfoPresenter(IHandlerInfoContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getHandler(String id) {
        // Passes the loaded Person to getListSuccess, even though only one handler is returned.
        QualificationNetDataManager.getInstance().getAliService()
                .getHandler(id).compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Person>(context) {
                    @Override
                    public void onNextMethod(Person response) {
                        mMvpView.getListSuccess(response);
                    }
                });
    }

    @Override
    public void addHandler(Person request, boolean isChange) {
        // true sends the Person to addChangeHandler and false sends it to addHandler. Both paths
        // end in addHandlerSuccess with an untyped response.
        if (isChange){
            QualificationNetDataManager.getInstance().getAliService()
                    .addChangeHandler(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>(context) {
                        @Override
                        public void onNextMethod(Object response) {
                            mMvpView.addHandlerSuccess(response);
                        }
                    });
        } else {
            QualificationNetDataManager.getInstance().getAliService()
                    .addHandler(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>(context) {
                        @Override
                        public void onNextMethod(Object response) {
                            mMvpView.addHandlerSuccess(response);
                        }
                    });
        }
    }

    public void uploadFile(String mimeType, String filePath, Context context) {
        File file = new File(filePath);
        // A null or empty mimeType makes ToolUtils.getMIMEType decide the type from the file.
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mimeType) ? ToolUtils.getMIMEType(file) : mimeType), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        // Uploads use the activity-application service with a multipart field named "file" and the
        // file's base name.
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

    /**
     * Submits the broker record for the given id; the subscriber gets only a message and no
     * context.
     */
    public void submit(String id) {
        QualificationNetDataManager.getInstance().getAliService()
                .submitIndividualBroker(id).compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("提交资料中......") {
                    @Override
                    public void onNextMethod(String response) {
                        mMvpView.submitSuccess(response);
                    }
                });
    }

    public void save(IndividualBroker request, boolean isChange) {
        // The change branch sends the record to updateChange and reports the response through
        // submitSuccess, not saveSuccess.
        if (isChange){
            QualificationNetDataManager.getInstance().getAliService()
                    .updateChange(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>("提交资料中......") {
                        @Override
                        public void onNextMethod(Object response) {
                            mMvpView.submitSuccess(response);
                        }
                    });
        } else {
            // The regular branch sends the record to updateIndividualBroker.
            QualificationNetDataManager.getInstance().getAliService()
                    .updateIndividualBroker(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>("提交资料中......") {
                        @Override
                        public void onNextMethod(Object response) {
                            // The server response is dropped here and the view receives null, so
                            // saveSuccess must not rely on its argument.
                            mMvpView.saveSuccess(null);
                        }
                    });
        }

    }
}
