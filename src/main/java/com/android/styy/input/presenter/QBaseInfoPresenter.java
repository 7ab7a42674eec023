/*
 * Runs two network calls for a form screen and passes their results to the view. uploadFile sends
 * one local file as a multipart request and reports the returned FileData. getCompanyInfo fetches
 * the company record for the enterprise id stored in shared preferences. Both requests go through
 * the view's bindToLife transformer and then RxUtils.toMainSchedulers before subscribing. Results
 * reach the view only through its success callbacks.
 */
package com.android.styy.input.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.input.contract.IQBaseInfoContract;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QBaseInfoPresenter extends MvpBasePresenter<IQBaseInfoContract.View> {
    public QBaseInfoPresenter(IQBaseInfoContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * type is a MIME type string. When it is null or empty, the type comes from the file through
     * ToolUtils.getMIMEType, so uploadFile(null, path, context) uses whatever that helper returns
     * for the file.
     */
    public void uploadFile(String type, String path,Context context) {
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse(TextUtils.isEmpty(type) ? ToolUtils.getMIMEType(file) : type),
                        file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // A second, plain part with a fixed description text; the service's uploadFile takes it as
        // its first argument, before the file part.
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "文件描述");
        ActivityAliNetDataManager.getInstance().getAliService().uploadFile(description,body)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......",context) {
                    @Override
                    public void onNextMethod(FileData fileData) {
                        mMvpView.uploadSuccess(fileData);
                    }
                });
    }

    public void getCompanyInfo(){
        // Reads the id from the user_info_spu preferences file. When the key is missing or empty,
        // the method returns without sending a request or calling the view.
        String enterpriseID = SPUtils.getInstance("user_info_spu").getString("user_info_enterprise_Id");
        if (!TextUtils.isEmpty(enterpriseID)) {
            QualificationNetDataManager.getInstance().getAliService().getCompanyInfo(enterpriseID)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new BaseResponseSubscriber<CompanyInfo>() {
                        @Override
                        public void fail(String s) {

                        }

                        @Override
                        public void onNextMethod(CompanyInfo domain) {
                            mMvpView.getCompanyInfoSuccess(domain);
                        }
                    });
        }

    }
}
