/*
 * Sends booking-agent records to the qualification service and reports each result to the
 * IBookingAgent view. Each of save, delete and list picks either a change-flow endpoint or a
 * regular endpoint, then runs the same chain: the view's bindToLife transformer, then
 * RxUtils.toMainSchedulers, then a DialogResponseSubscriber whose onNextMethod passes the response
 * to one view callback. save reads the isChange value inherited from the base presenter, while
 * delete and list use their own isChange argument, so the two can differ. uploadFile goes through
 * the activity-application service instead and returns the FileData.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.IBookingAgent;
import com.android.styy.qualificationBusiness.model.ReqBookingAgent;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BookAgentPresenter extends MvpBasePresenter<IBookingAgent.View> implements IBookingAgent.Presenter{
    /**
     * Passes isChange to the base presenter; save later reads that inherited value to choose its
     * endpoint.
     */
    public BookAgentPresenter(IBookingAgent.View mvpView, Context context, boolean isChange) {
        super(mvpView, context, isChange);
    }

    /**
     * Leaves isChange to whatever the base presenter sets; use the three-argument form when save
     * must take the change path.
     */
    public BookAgentPresenter(IBookingAgent.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void save(ReqBookingAgent request) {
        if (isChange){
            // The request object itself is changed, so a caller that reuses it afterwards still
            // carries operation type "1".
            request.setChangeOperationType("1");
            QualificationNetDataManager.getInstance().getAliService()
                    .saveChangeAgent(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息保存中......") {
                        @Override
                        public void onNextMethod(String response) {
                            mMvpView.saveSuccess(response);
                        }
                    });
        } else {
            QualificationNetDataManager.getInstance().getAliService()
                    .saveAgent(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息保存中......") {
                        @Override
                        public void onNextMethod(String response) {
                            // Both branches report through saveSuccess with the raw response
                            // string, so the view cannot tell which endpoint answered.
                            mMvpView.saveSuccess(response);
                        }
                    });
        }
    }

    @Override
    public void delete(String id, boolean isChange, ReqBookingAgent request) {
        // Reads the isChange argument, not the inherited field set in the constructor.
        if (isChange){
            // A change-flow deletion sends the whole request tagged with operation type "3", so
            // the request must be non-null on this path.
            request.setChangeOperationType("3");
            QualificationNetDataManager.getInstance().getAliService()
                    .delChangeAgent(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息删除中......") {
                        @Override
                        public void onNextMethod(String response) {
                            mMvpView.delSuccess(response);
                        }
                    });
        } else {
            // A regular deletion sends only the id; request is not read here.
            QualificationNetDataManager.getInstance().getAliService()
                    .delAgent(id).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息删除中......") {
                        @Override
                        public void onNextMethod(String response) {
                            mMvpView.delSuccess(response);
                        }
                    });
        }
    }

    @Override
    public void list(ReqWorkProgress request, boolean isChange) {
        // Unlike save and delete, neither list branch sets an operation type on the request.
        if (isChange){
            QualificationNetDataManager.getInstance().getAliService()
                    .listChangeAgent(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<ReqBookingAgent>("获取列表中......",context) {
                        @Override
                        public void onNextMethod(ReqBookingAgent response) {
                            mMvpView.listSuccess(response);
                        }
                    });
        } else {
            QualificationNetDataManager.getInstance().getAliService()
                    .listAgent(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<ReqBookingAgent>("获取列表中......",context) {
                        @Override
                        public void onNextMethod(ReqBookingAgent response) {
                            mMvpView.listSuccess(response);
                        }
                    });
        }
    }

    public void uploadFile(String mimeType, String filePath, Context context) {
        File file = new File(filePath);
        // TextUtils.isEmpty is true for null or "", and in that case the type comes from
        // ToolUtils.getMIMEType(file). For example, ("", "/sdcard/a.pdf") takes the type from the
        // file, while ("image/png", path) sends "image/png" as given.
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mimeType) ? ToolUtils.getMIMEType(file) : mimeType), file);
        // The part uses form field "file" and the file's base name, so "/sdcard/a.pdf" is sent as
        // "a.pdf".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // A fixed description body goes with every upload, whatever the file.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        // The subscriber gets the context parameter, which hides the inherited context field
        // inside this method.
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
