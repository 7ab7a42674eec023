/*
 * Looks up performers by name, loads employees, and uploads attachment files for the
 * IFindPerformersContract view, with no user-type check. Each request passes through the view's
 * bindToLife transformer and RxUtils.toMainSchedulers. A DialogResponseSubscriber then forwards
 * the successful result to the matching view method, and failures are left to that subscriber.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.contract.IFindPerformersContract;
import com.android.styy.activityApplication.request.ReqEmployeeList;
import com.android.styy.activityApplication.response.Employee;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.FindPerformers;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FindPerformersPresenter extends MvpBasePresenter<IFindPerformersContract.View> implements IFindPerformersContract.Presenter  {

    public FindPerformersPresenter(IFindPerformersContract.View mvpView) {
        super(mvpView);
    }


    @Override
    public void findPerformers(String name) {
        // The name is sent as given, with no trimming or empty check; the FindPerformers result
        // goes to findPerformersSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().findPerformers(name)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FindPerformers>(context) {
                    @Override
                    public void onNextMethod(FindPerformers performers) {
                        mMvpView.findPerformersSuccess(performers);
                    }
                });
    }

    @Override
    public void getEmployee(ReqEmployeeList reqEmployeeList) {
        // Sends the whole ReqEmployeeList and passes the Employee result to getEmployeeSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().getEmployee(reqEmployeeList)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Employee>(context) {
                    @Override
                    public void onNextMethod(Employee performers) {
                        mMvpView.getEmployeeSuccess(performers);
                    }
                });
    }

    /**
     * The MIME type is taken from the file when fileType is null or empty; otherwise the given
     * type is parsed as is. attachId names the slot the file is for and is handed back with the
     * uploaded file.
     */
    public void uploadFile(String fileType, String mPath, Context context, String attachId) {
        // Only the file's name travels as the filename of the form field "file": for example, a
        // path ending in "/id.jpg" uploads as "id.jpg".
        File file = new File(mPath);
        RequestBody requestFile;
        // TextUtils.isEmpty covers both null and "", so either one uses ToolUtils.getMIMEType on
        // the file.
        if (TextUtils.isEmpty(fileType)) {// 如果 fileType 为空
            requestFile = RequestBody.create(MediaType.parse(ToolUtils.getMIMEType(file)), file);
        } else {
            requestFile = RequestBody.create(MediaType.parse(fileType), file);
        }
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // A fixed text part goes with every upload as the description argument.
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        // The subscriber gets the context parameter, not the presenter's field, together with the
        // waiting message.
        ActivityAliNetDataManager.getInstance()
                .getAliService()
                .uploadFile(description, body)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......",context) {
                    @Override
                    public void onNextMethod(FileData fileData) {
                        // attachId is captured by this callback, so two uploads started one after
                        // the other each return their own slot id with their own FileData.
                        mMvpView.uploadSuccess(fileData, attachId);
                    }
                });
    }

}
