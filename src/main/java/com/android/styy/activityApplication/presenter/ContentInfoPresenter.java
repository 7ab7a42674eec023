/*
 * Sends the content-info requests of the activity application to the service from
 * ActivityAliNetDataManager and reports each success to the IContentInfoContract view. Every
 * method first checks userType, which is read once from the "user_info_spu" preferences when the
 * presenter is built, and returns with no request and no callback when it is 1. Each request
 * passes through the view's bindToLife transformer and then RxUtils.toMainSchedulers before a
 * DialogResponseSubscriber forwards the result. No method here overrides a failure path, so errors
 * are left to that subscriber.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.contract.IContentInfoContract;
import com.android.styy.activityApplication.request.ReqContentInfo;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ContentInfoPresenter extends MvpBasePresenter<IContentInfoContract.View> implements IContentInfoContract.Presenter {

   /**
    * Read once at construction, with -1 when the key is missing, so a user type stored later is
    * not seen by this instance. The value 1 turns every request below into a no-op.
    */
   int userType  = SPUtils.getInstance("user_info_spu").getInt("user_type",-1);;

    public ContentInfoPresenter(IContentInfoContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void saveContent(ReqContentInfo reqContentInfo) {

        // With user type 1 the view is never called back, so the caller cannot tell a skipped save
        // from one still in flight.
        if (1 == userType){
            return;
        }

        // Sends the request object unchanged and passes the server's string reply straight to
        // saveContentSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().saveContentInfo(reqContentInfo)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String data) {
                        mMvpView.saveContentSuccess(data);
                    }
                });
    }

    @Override
    public void getContentList(ReqContentInfo reqContentInfo) {

        if (1 == userType){
            return;
        }

        // Fetches the content list with the whole request object; the ContentInfo result goes to
        // contentListSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().getContentInfoList(reqContentInfo)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ContentInfo>(context) {
                    @Override
                    public void onNextMethod(ContentInfo data) {
                        mMvpView.contentListSuccess(data);
                    }
                });
    }

    @Override
    public void batchSaveContent(String showActContentId, String showActivityContrentId) {

        if (1 == userType){
            return;
        }

        // The two ids go as separate arguments. The string reply is dropped and
        // batchSaveContentSuccess is called with no data.
        ActivityAliNetDataManager.getInstance().getAliService().batchSaveContentInfo(showActContentId,showActivityContrentId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String data) {
                        mMvpView.batchSaveContentSuccess();
                    }
                });
    }

    @Override
    public void updateContent(ReqContentInfo reqContentInfo) {

        if (1 == userType){
            return;
        }

        // The flag picks the endpoint: "create" goes to updateContentInfo and "update" goes to
        // changeUpdateContentInfo. A null or empty flag, or any other value, sends nothing and
        // calls nothing back.
        String flag = reqContentInfo.getFlag();
        if (StringUtils.isEmpty(flag)){
            return;
        }
        switch (flag){
            case "create":
                ActivityAliNetDataManager.getInstance().getAliService().updateContentInfo(reqContentInfo)
                        .compose(mMvpView.bindToLife())
                        .compose(RxUtils.toMainSchedulers())
                        .subscribe(new DialogResponseSubscriber<String>(context) {
                            @Override
                            public void onNextMethod(String data) {
                                // Both branches report through saveContentSuccess, so the view
                                // cannot tell from the callback which endpoint answered.
                                mMvpView.saveContentSuccess(data);
                            }
                        });
                break;
            case "update":
                ActivityAliNetDataManager.getInstance().getAliService().changeUpdateContentInfo(reqContentInfo)
                        .compose(mMvpView.bindToLife())
                        .compose(RxUtils.toMainSchedulers())
                        .subscribe(new DialogResponseSubscriber<String>(context) {
                            @Override
                            public void onNextMethod(String data) {
                                mMvpView.saveContentSuccess(data);
                            }
                        });
                break;
        }
    }

    @Override
    public void uploadFile(String fileType, String mPath, Context context) {

        if (1 == userType){
            return;
        }

        // Only the last path segment is sent as the part's filename: for example,
        // "/sdcard/doc/a.pdf" is sent as "a.pdf" under the form field "file".
        File file = new File(mPath);
        RequestBody requestFile;
        // TextUtils.isEmpty is true for both null and "", so either one falls back to
        // ToolUtils.getMIMEType on the file. Any other text is parsed directly as the media type.
        if (TextUtils.isEmpty(fileType)) {// 如果 fileType 为空
            requestFile = RequestBody.create(MediaType.parse(ToolUtils.getMIMEType(file)), file);
        } else {
            requestFile = RequestBody.create(MediaType.parse(fileType), file);
        }
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // A fixed text part with a multipart/form-data media type goes with every upload as the
        // description argument of uploadFile.
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        // The context given to the subscriber is the method parameter, which hides the presenter's
        // field, and the subscriber also gets a progress message. The FileData result goes to
        // uploadFileSuccess.
        ActivityAliNetDataManager.getInstance()
                .getAliService()
                .uploadFile(description, body)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("上传附件中......",context) {
                    @Override
                    public void onNextMethod(FileData fileData) {
                        mMvpView.uploadFileSuccess(fileData);
                    }
                });
    }

    public void deleteFile(String fileId) {

        if (1 == userType){
            return;
        }

        // Deletes by file id with its own progress message and passes the server's string reply to
        // deleteSuccess.
        ActivityAliNetDataManager.getInstance()
                .getAliService()
                .deleteFile(fileId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("删除附件中......",context) {
                    @Override
                    public void onNextMethod(String fileData) {
                        mMvpView.deleteSuccess(fileData);
                    }
                });
    }
}
