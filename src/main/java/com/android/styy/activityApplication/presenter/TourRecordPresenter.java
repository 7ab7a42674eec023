/*
 * Uploads one local file as a multipart request and reports the returned FileData to the view,
 * together with the caller's attachId. The request has two parts: the file under the form field
 * "file", and a fixed text description body.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.contract.ITourRecordContract;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TourRecordPresenter extends MvpBasePresenter<ITourRecordContract.View> implements ITourRecordContract.Presenter {

    public TourRecordPresenter(ITourRecordContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    /**
     * 上传文件
     * attachId names the slot the file is for and is handed back with the uploaded file.
     */
    public void uploadFile(String mimeType, String fileUri, Context context, String attachId) {
        // File treats fileUri as a filesystem path; nothing checks that it exists before the
        // request is built.
        File file = new File(fileUri);
        // A null or empty mimeType is replaced by ToolUtils.getMIMEType for the file, so callers
        // may pass "" to have it derived.
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = ToolUtils.getMIMEType(file);
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        // The file name sent is the last segment of the path; for example, "/x/y/b.pdf" goes up as
        // "b.pdf".
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody descBody = RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        ActivityAliNetDataManager.getInstance().getAliService().uploadFile(descBody, filePart)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......", context) {
                    @Override
                    public void onNextMethod(FileData upData) {
                        // Each call captures its own attachId, so uploads that run at the same
                        // time report to the right slot.
                        mMvpView.uploadSuccess(upData, attachId);
                    }
                });

    }
}
