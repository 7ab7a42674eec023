/*
 * Presenter that uploads a file as a multipart request and saves or updates one employee record,
 * passing each result to the view through uploadSuccess or savePersonSuccess. For save and update,
 * changeType picks the endpoint. When it is true, both methods write changeOperationType into the
 * caller's map (1 for save, 2 for update) and then call the same saveChangeBusinessEmployee
 * endpoint, so that field is the only thing that tells the two requests apart. When it is false,
 * each method has its own endpoint.
 */
package com.android.styy.entertainment.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.entertainment.contract.IEArtWorkProPersonInfoView;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IEArtWorkProPersonInfoPresenter extends MvpBasePresenter<IEArtWorkProPersonInfoView> {

    public IEArtWorkProPersonInfoPresenter(IEArtWorkProPersonInfoView mMvpView, Context context) {
        super(mMvpView, context);
    }

    public void uploadFile(String httpFileType, String filePath, Context context) {
        File file = new File(filePath);
        // The MIME type comes from httpFileType unless it is null or empty, in which case
        // ToolUtils.getMIMEType derives it from the file. For example, passing "" for a photo path
        // makes the type depend only on the file.
        RequestBody requestFile = RequestBody.create(MediaType.parse(TextUtils.isEmpty(httpFileType) ? ToolUtils.getMIMEType(file)
                : httpFileType), file);
        // MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        //描述内容
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        // The request carries two parts: the fixed description part and the file part named
        // "file". This call uses the context passed in as a parameter, not the presenter's own,
        // and only the success path is overridden here, handing the parsed FileData to the view.
        ActivityAliNetDataManager.getInstance().getAliService().uploadFile(description, body).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......", context) {
            @Override
            public void onNextMethod(FileData data) {
                mMvpView.uploadSuccess(data);
            }
        });


    }

    /**
     * @param map
     * @param changeType:true变更获取
     */
    public void saveEmployee(Map<String, Object> map, boolean changeType) {
        // In change mode the caller's map is modified in place. If the same map is reused later
        // for a non-change call, it still carries changeOperationType.
        if (changeType) {
            map.put("changeOperationType", 1);

            // The context here is the one stored by the base presenter from the constructor
            // argument. Success only signals the view; the response body is ignored.
            QualificationNetDataManager.getInstance().getAliService().saveChangeBusinessEmployee(map).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Object>("处理信息中......", context) {
                @Override
                public void onNextMethod(Object data) {
                    mMvpView.savePersonSuccess();
                }
            });
        } else {
            QualificationNetDataManager.getInstance().getAliService().saveBusinessEmployee(map).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Object>("处理信息中......", context) {
                @Override
                public void onNextMethod(Object data) {
                    mMvpView.savePersonSuccess();
                }
            });
        }

    }

    /**
     * @param map
     * @param changeType:true变更获取
     */
    public void updateEmployee(Map<String, Object> map, boolean changeType) {
        if (changeType) {
            // The value 2 is the update counterpart of the 1 set in saveEmployee. With changeType
            // true, this value is the only difference from a save.
            map.put("changeOperationType", 2);

            QualificationNetDataManager.getInstance().getAliService().saveChangeBusinessEmployee(map).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Object>("处理信息中......", context) {
                @Override
                public void onNextMethod(Object data) {
                    mMvpView.savePersonSuccess();
                }
            });
        } else {
            // Outside change mode, updates go to updateBusinessEmployee rather than
            // saveBusinessEmployee. Both still report back through the same savePersonSuccess
            // callback.
            QualificationNetDataManager.getInstance().getAliService().updateBusinessEmployee(map).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Object>("处理信息中......", context) {
                @Override
                public void onNextMethod(Object data) {
                    mMvpView.savePersonSuccess();
                }
            });
        }

    }

}
