/*
 * Adds, edits, deletes and lists management-layer records (ManagerInfo) remotely, plus uploads
 * files. Each data operation has two endpoint variants selected by isChange. On the change
 * variant, add, edit and delete first write an operation type of "1", "2" or "3" into the
 * ManagerInfo. Each request flows through the view's bindToLife transformer, then
 * RxUtils.toMainSchedulers, then a DialogResponseSubscriber that forwards the payload to the
 * view's matching success callback. The context given at construction goes to the base presenter
 * and is reused by the add and list subscribers; no other state is shared between calls.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.IManagementInfoContract;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ManagementInfoPresenter extends MvpBasePresenter<IManagementInfoContract.View> implements IManagementInfoContract.Presenter {
    /**
     * The context handed to the base presenter here is the inherited context later passed to the
     * add and list subscribers.
     */
    public ManagementInfoPresenter(IManagementInfoContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * The type is written into the caller's ManagerInfo, so the object keeps "1" after a
     * change-mode add.
     */
    @Override
    public void addManagement(ManagerInfo managerInfo,boolean isChange) {
       // Example: addManagement(info, true) sets type "1", calls saveChangeManagement and sends
       // the returned string to addSuccess; with false it calls saveManagement and leaves the type
       // field untouched.
       if (isChange){
           managerInfo.setChangeOperationType("1");
           QualificationNetDataManager.getInstance().getAliService()
                   .saveChangeManagement(managerInfo)
                   .compose(mMvpView.bindToLife())
                   .compose(RxUtils.toMainSchedulers())
                   .subscribe(new DialogResponseSubscriber<String>("保存管理层信息中......", context) {
                       @Override
                       public void onNextMethod(String s) {
                           mMvpView.addSuccess(s);
                       }
                   });
       }else {
           // Both branches give the subscriber the inherited context and report through the same
           // addSuccess callback.
           QualificationNetDataManager.getInstance().getAliService()
                   .saveManagement(managerInfo)
                   .compose(mMvpView.bindToLife())
                   .compose(RxUtils.toMainSchedulers())
                   .subscribe(new DialogResponseSubscriber<String>("保存管理层信息中......", context) {
                       @Override
                       public void onNextMethod(String s) {
                           mMvpView.addSuccess(s);
                       }
                   });
       }
    }

    /**
     * Same split with type "2": updateChangeManagement or updateManagement. These subscribers get
     * a status text but no context, unlike add and list.
     */
    @Override
    public void editManagement(ManagerInfo managerInfo,boolean isChange) {
        if (isChange){
            managerInfo.setChangeOperationType("2");
            QualificationNetDataManager.getInstance().getAliService()
                    .updateChangeManagement(managerInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("编辑管理层信息中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.editSuccess(s);
                        }
                    });
        }else {
            QualificationNetDataManager.getInstance().getAliService()
                    .updateManagement(managerInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("编辑管理层信息中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.editSuccess(s);
                        }
                    });
        }
    }

    /**
     * Type "3" marks a deletion; the full ManagerInfo is sent on both branches and delSuccess is
     * called either way.
     */
    @Override
    public void delManagement(ManagerInfo managerInfo,boolean isChange) {
        if (isChange){
            managerInfo.setChangeOperationType("3");
            QualificationNetDataManager.getInstance().getAliService()
                    .delChangeManagement(managerInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("删除管理层信息中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.delSuccess(s);
                        }
                    });
        }else {
            QualificationNetDataManager.getInstance().getAliService()
                    .delManagement(managerInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("删除管理层信息中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.delSuccess(s);
                        }
                    });
        }
    }

    /**
     * The request is sent unchanged; isChange only chooses listChangeManagement over
     * listManagement. The result arrives as a single ManagerInfo and goes to listSuccess with the
     * inherited context on the subscriber.
     */
    @Override
    public void getManagementList(ReqWorkProgress req,boolean isChange) {
        if (isChange){
            QualificationNetDataManager.getInstance().getAliService()
                    .listChangeManagement(req)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<ManagerInfo>("获取管理层信息中......", context) {
                        @Override
                        public void onNextMethod(ManagerInfo managerInfo) {
                            mMvpView.listSuccess(managerInfo);
                        }
                    });
        }else {
            QualificationNetDataManager.getInstance().getAliService()
                    .listManagement(req)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<ManagerInfo>("获取管理层信息中......", context) {
                        @Override
                        public void onNextMethod(ManagerInfo managerInfo) {
                            mMvpView.listSuccess(managerInfo);
                        }
                    });
        }
    }

    /**
     * The context parameter shadows the inherited field, so the subscriber here uses the caller's
     * context rather than the one given at construction.
     */
    public void uploadFile(String fileType, String filePath, Context context) {
        File file = new File(filePath);
        // Both null and "" count as empty, and then the media type is taken from
        // ToolUtils.getMIMEType for the file.
        if (TextUtils.isEmpty(fileType)){
            fileType = ToolUtils.getMIMEType(file);
        }
        // OkHttp streams the file when the request body is written, so a bad path fails the upload
        // at send time rather than here.
        RequestBody requestBody = RequestBody.create(MediaType.parse(fileType), file);
        // Sent under the form field "file" with only the file's last path segment as its name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // A fixed description text accompanies every upload as its own part.
        RequestBody description = RequestBody.create( MediaType.parse("multipart/form-data"),
                "---hello, 这是文件描述---");

        // Uploads go through ActivityAliNetDataManager, and the returned FileData is passed to
        // uploadSuccess.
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
