/*
 * Sends professional-staff records to the qualification service to be saved, edited, deleted or
 * listed, and uploads attachment files. Each record operation has two paths. The change path first
 * sets a change operation type on the record and calls a *Change* endpoint. The plain path sends
 * the record to the ordinary endpoint. Every request passes through the view's bindToLife
 * transformer and then RxUtils.toMainSchedulers, and only onNextMethod is overridden, so each
 * success value goes straight to the matching view callback.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.IProfessional;
import com.android.styy.qualificationBusiness.model.Professional;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfessionalPresenter extends MvpBasePresenter<IProfessional.View> implements IProfessional.Presenter {

    /**
     * save and edit branch on the inherited isChange field, and this constructor passes the value
     * for it to the base class.
     */
    public ProfessionalPresenter(IProfessional.View mMvpView, boolean isChange) {
        super(mMvpView, isChange);
    }

    /**
     * No change flag is passed, so the isChange value that save and edit read comes from the base
     * class alone.
     */
    public ProfessionalPresenter(IProfessional.View mMvpView) {
        super(mMvpView);
    }

    @Override
    public void save(Professional data) {
        // The path is chosen from presenter state, not from an argument, so callers of save cannot
        // pick it per call.
        if (isChange) {
            // The operation type is set on the caller's own object before it is sent, so a reused
            // object keeps whatever this call set.
            data.setChangeOperationType("1");
            QualificationNetDataManager.getInstance().getAliService().saveChangeProfessional(data)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息保存中......") {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.saveSuccess(data);
                        }
                    });
        } else {
            // The plain save sends the record without touching its operation type.
            QualificationNetDataManager.getInstance().getAliService().saveProfessional(data)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息保存中......") {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.saveSuccess(data);
                        }
                    });
        }
    }

    @Override
    public void delete(Professional data, boolean changeFlag) {
        // Unlike save and edit, delete takes the change choice from its changeFlag argument, so it
        // can differ from the presenter's isChange field.
        if (changeFlag) {
            // Delete tags the record "3", where save uses "1" and edit uses "2".
            data.setChangeOperationType("3");
            QualificationNetDataManager.getInstance().getAliService().deleteChangeProfessional(data)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息删除中......") {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.delSuccess(data);
                        }
                    });
        } else {
            // The plain delete also sends the whole record rather than an id, and it leaves the
            // operation type as it was.
            QualificationNetDataManager.getInstance().getAliService().deleteProfessional(data)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息删除中......") {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.delSuccess(data);
                        }
                    });
        }
    }

    @Override
    public void edit(Professional data) {
        // This branches on the same inherited flag as save. The change path tags the record "2"
        // before calling updateChangeProfessional.
        if (isChange) {
            data.setChangeOperationType("2");
            QualificationNetDataManager.getInstance().getAliService().updateChangeProfessional(data)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息更新中......") {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.editSuccess(data);
                        }
                    });
        } else {
            QualificationNetDataManager.getInstance().getAliService().updateProfessional(data)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息更新中......") {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.editSuccess(data);
                        }
                    });
        }

    }

    /**
     * The changeFlag argument picks the endpoint, and the ReqWorkProgress request is sent
     * unchanged. The reply is a single Professional passed to listSuccess. Here and in uploadFile
     * the subscriber also gets a Context, while save, edit and delete build it with the message
     * alone.
     */
    @Override
    public void list(ReqWorkProgress request, Context context, boolean changeFlag) {
        if (changeFlag) {
            QualificationNetDataManager.getInstance().getAliService().listChangeProfessional(request)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Professional>("获取列表中......", context) {
                        @Override
                        public void onNextMethod(Professional data) {
                            mMvpView.listSuccess(data);
                        }
                    });
        } else {
            QualificationNetDataManager.getInstance().getAliService().listProfessional(request)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Professional>("获取列表中......", context) {
                        @Override
                        public void onNextMethod(Professional data) {
                            mMvpView.listSuccess(data);
                        }
                    });
        }
    }

    /**
     * An empty or null mime_type falls back to a type guessed from the file; otherwise the
     * caller's type is used unchecked. attachId names the slot the file is for and is handed back
     * with the uploaded file.
     */
    public void uploadFile(String mime_type, String fileAbsPath, Context context, String attachId) {
        // Only the path is wrapped here. The file name sent in the form part comes from
        // file.getName(), so a path such as /x/a.pdf uploads as a.pdf.
        File file = new File(fileAbsPath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(TextUtils.isEmpty(mime_type) ? ToolUtils.getMIMEType(file) : mime_type), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // 添加描述
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");
        // The upload goes through the activity module's ActivityAliNetDataManager rather than
        // QualificationNetDataManager. The constant description body and the file part are passed
        // as two separate arguments.
        ActivityAliNetDataManager.getInstance().getAliService().uploadFile(description, body)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......", context) {
                    @Override
                    public void onNextMethod(FileData s) {
                        // attachId can be read inside the anonymous subscriber because it is never
                        // reassigned in this method.
                        mMvpView.uploadSuccess(s, attachId);
                    }
                });
    }
}
