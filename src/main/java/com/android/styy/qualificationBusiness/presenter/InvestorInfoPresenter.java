/*
 * Adds, edits, deletes and lists investors remotely, plus uploads files. Each of the four data
 * operations has two variants chosen by isChange. When isChange is true the call goes to a change
 * endpoint, and add, edit and delete first stamp the InvestorInfo with an operation type of "1",
 * "2" or "3". When it is false the plain endpoint gets the object as passed. Each request passes
 * through the view's bindToLife transformer and RxUtils.toMainSchedulers before a
 * DialogResponseSubscriber hands its payload to the view's matching success callback; no state is
 * kept between calls.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.InvestorInfoContract;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InvestorInfoPresenter extends MvpBasePresenter<InvestorInfoContract.View> implements InvestorInfoContract.Presenter {
    public InvestorInfoPresenter(InvestorInfoContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * The operation type is set on the caller's own object, so after add(info, true) returns, info
     * still holds "1".
     */
    @Override
    public void add(InvestorInfo investorInfo, boolean isChange) {
        // Example: add(info, true) sets type "1", calls saveChangeInvestor and passes the returned
        // string to addSuccess; add(info, false) calls saveInvestor and leaves the type field as
        // it was.
        if (isChange){
            investorInfo.setChangeOperationType("1");
            QualificationNetDataManager.getInstance().getAliService()
                    .saveChangeInvestor(investorInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("保存投资人中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.addSuccess(s);
                        }
                    });
        }else {
            // Both branches use the same status text and the same addSuccess callback, so the
            // callback alone does not show which endpoint answered.
            QualificationNetDataManager.getInstance().getAliService()
                    .saveInvestor(investorInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("保存投资人中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.addSuccess(s);
                        }
                    });
        }
    }

    /**
     * Mirrors add with type "2": the change branch calls updateChangeInvestor and the other calls
     * updateInvestor, and both report through editSuccess.
     */
    @Override
    public void edit(InvestorInfo investorInfo, boolean isChange) {
        if (isChange){
            investorInfo.setChangeOperationType("2");
            QualificationNetDataManager.getInstance().getAliService()
                    .updateChangeInvestor(investorInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("编辑投资人中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.editSuccess(s);
                        }
                    });
        }else {
            QualificationNetDataManager.getInstance().getAliService()
                    .updateInvestor(investorInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("编辑投资人中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.editSuccess(s);
                        }
                    });
        }
    }

    /**
     * Type "3" marks a deletion, and on both branches the whole InvestorInfo is sent rather than
     * an id alone; both report through delSuccess.
     */
    @Override
    public void delete(InvestorInfo investorInfo, boolean isChange) {
        if (isChange){
            investorInfo.setChangeOperationType("3");
            QualificationNetDataManager.getInstance().getAliService()
                    .deleteChangeInvestor(investorInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("删除投资人中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.delSuccess(s);
                        }
                    });
        }else {
            QualificationNetDataManager.getInstance().getAliService()
                    .deleteInvestor(investorInfo)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("删除投资人中......") {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.delSuccess(s);
                        }
                    });
        }
    }

    /**
     * Unlike add, edit and delete, this subscriber receives the caller's context. The result
     * arrives as a single InvestorInfo, which getListSuccess receives unchanged.
     */
    @Override
    public void getList(ReqWorkProgress req, Context context ,boolean isChange) {
        // isChange only picks listChangeInvestor over listInvestor; the request object is sent
        // unmodified either way.
        if (isChange){
            QualificationNetDataManager.getInstance().getAliService()
                    .listChangeInvestor(req)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<InvestorInfo>("获取投资人中......",context) {
                        @Override
                        public void onNextMethod(InvestorInfo investorInfo) {
                            mMvpView.getListSuccess(investorInfo);
                        }
                    });
        }else {
            QualificationNetDataManager.getInstance().getAliService()
                    .listInvestor(req)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<InvestorInfo>("获取投资人中......",context) {
                        @Override
                        public void onNextMethod(InvestorInfo investorInfo) {
                            mMvpView.getListSuccess(investorInfo);
                        }
                    });
        }
    }

    public void uploadFile(String fileType, String filePath, Context context) {
        File file = new File(filePath);
        // A null or "" fileType falls back to the media type ToolUtils.getMIMEType derives from
        // the file.
        if (TextUtils.isEmpty(fileType)){
            fileType = ToolUtils.getMIMEType(file);
        }
        // OkHttp reads the file only when the request body is written, so a missing or unreadable
        // path shows up as a failed upload, not as an error on this line.
        RequestBody requestBody = RequestBody.create(MediaType.parse(fileType), file);
        // The part is named "file" and carries only the last path segment, e.g. "/data/x/cert.pdf"
        // is sent as "cert.pdf".
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody description = RequestBody.create( MediaType.parse("multipart/form-data"),
                "---hello, 这是文件描述---");

        // The upload uses ActivityAliNetDataManager, not the qualification service, and the
        // resulting FileData is handed to uploadSuccess.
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
