/*
 * Saves and submits individual broker data through the qualification service, uploads attachments
 * through the activity service, and reports each result back to the view. Every call builds the
 * same chain: an observable request, then the view's bindToLife transformer, then
 * RxUtils.toMainSchedulers, then a DialogResponseSubscriber whose onNextMethod passes the payload
 * to a matching view callback. Nothing is stored between calls, so save, submit and uploadFile
 * have no required order in this code.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.IndividualBrokerContract;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IndividualBrokerPresenter extends MvpBasePresenter<IndividualBrokerContract.View> implements IndividualBrokerContract.Presenter {
    public IndividualBrokerPresenter(IndividualBrokerContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * The whole broker object is posted and the inherited context is passed to the subscriber;
     * saveSuccess receives the broker object the service returns, not the argument.
     */
    @Override
    public void save(final IndividualBroker broker) {
        QualificationNetDataManager.getInstance().getAliService()
                .saveIndividualBroker(broker)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<IndividualBroker>(context) {
                    @Override
                    public void onNextMethod(IndividualBroker broker) {
                        mMvpView.saveSuccess(broker);
                    }
                });
    }

    /**
     * Only the company id is sent, and this subscriber gets a status text but no context; the id
     * string the service returns is passed to submitSuccess.
     */
    @Override
    public void submit(String companyId) {
        QualificationNetDataManager.getInstance().getAliService()
                .submitIndividualBroker(companyId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("提交资料中......") {
                    @Override
                    public void onNextMethod(String id) {
                        mMvpView.submitSuccess(id);
                    }
                });
    }

    public void uploadFile(String fileType, String filePath, Context context) {
        File file = new File(filePath);
        // TextUtils.isEmpty is true for both null and "", so in either case the media type is
        // derived from the file itself by ToolUtils.getMIMEType.
        if (TextUtils.isEmpty(fileType)){
            fileType = ToolUtils.getMIMEType(file);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(fileType), file);
        // The part goes under the form field "file" with the bare file name, so a path like
        // "/sdcard/docs/id.jpg" is uploaded as "id.jpg".
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Every upload carries this fixed text as a separate description part beside the file
        // part.
        RequestBody description = RequestBody.create( MediaType.parse("multipart/form-data"),
                "---hello, 这是文件描述---");

        // Uploads go through ActivityAliNetDataManager rather than the qualification service, and
        // the context argument, not the inherited field, is given to the subscriber.
        ActivityAliNetDataManager.getInstance().getAliService()
                .uploadFile(description, filePart)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......",context) {
                    @Override
                    public void onNextMethod(FileData fileData) {
                        mMvpView.uploadSuccess(fileData);
                    }
                });
    }
}
