/*
 * Uploads one local file as a multipart request through the shared upload service and hands the
 * parsed FileData to the bound view. uploadFile builds a part named "file" and a fixed description
 * part, ties the request to the view's lifecycle with bindToLife, and moves results to the main
 * thread. The subscriber gets a waiting message, and only its success path is handled here. The
 * four-argument form passes attachId back to the view unchanged.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.contract.IUpLoadContract;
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

public class UpLoadPresenter extends MvpBasePresenter<IUpLoadContract.View> {

    public UpLoadPresenter(IUpLoadContract.View mvpView) {
        super(mvpView);
    }

    public void uploadFile(String mimeType, String filePath, Context context) {
        // Delegates with a null attachId, so uploadSuccess then receives null as its second
        // argument.
        uploadFile(mimeType, filePath, context, null);
    }

    /**
     * attachId names the slot the file is for and is handed back with the uploaded file.
     */
    public void uploadFile(String mimeType, String filePath, Context context, String attachId) {
        File file = new File(filePath);
        // When mimeType is null or empty, the type comes from ToolUtils.getMIMEType on the file;
        // any other value is used exactly as passed.
        RequestBody requestFile = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mimeType) ? ToolUtils.getMIMEType(file) : mimeType), file);
        // The server sees the form field "file" with the file's own name, e.g. photo.jpg for
        // /sdcard/photo.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // This same fixed text is sent as the description part with every upload, whatever the
        // file.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");
        ActivityAliNetDataManager.getInstance().getAliService().uploadFile(description, body)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......",context) {
                    @Override
                    public void onNextMethod(FileData fileData) {
                        // attachId is the value captured when uploadFile was called, so the view
                        // can match the result to the slot that asked for it.
                        mMvpView.uploadSuccess(fileData, attachId);
                    }
                });
    }


}
