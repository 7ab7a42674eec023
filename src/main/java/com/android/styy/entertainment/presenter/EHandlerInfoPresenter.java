/*
 * Presenter for the handler screen. It loads a handler Person by commonMainId and uploads a local
 * file as multipart form data, passing each result to the view. Both requests are bound to the
 * view's lifecycle, observed on the main thread and wrapped in a subscriber that shows a dialog.
 */
package com.android.styy.entertainment.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.entertainment.contract.IEHandlerInfoView;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EHandlerInfoPresenter extends MvpBasePresenter<IEHandlerInfoView> {
    public EHandlerInfoPresenter(IEHandlerInfoView view) {
        super(view);
    }
    /**
     * The subscriber here uses the inherited context field, while uploadFile uses its own Context
     * parameter, which hides that field.
     */
    public void getHandler(String commonMainId){
        QualificationNetDataManager.getInstance().getAliService().getHandler(commonMainId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Person>(context) {
                    @Override
                    public void onNextMethod(Person person) {
                        mMvpView.getListSuccess(person);
                    }
                });
    }
    public void uploadFile(String fileType,String path,Context context){
        File file = new File(path);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(fileType)?ToolUtils.getMIMEType(file):fileType)
                , file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), body);
        // 添加描述
        String descriptionString = "---hello, 这是文件描述---";
        // A fixed text part is sent together with the file, as the first argument of the upload
        // call.
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), descriptionString);
        // The subscriber shows its waiting text while the upload runs, and the view gets the
        // server's FileData only on success.
        ActivityAliNetDataManager.getInstance().getAliService().uploadFile(description,fileBody)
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
