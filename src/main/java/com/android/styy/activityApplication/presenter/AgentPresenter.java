/*
 * Adds agents, lists agents and fetches their details, and uploads files for the agent form. All
 * four calls go through the service from ActivityAliNetDataManager, compose bindToLife and
 * RxUtils.toMainSchedulers, and pass the decoded result to a view callback. add and getList use
 * BaseResponseSubscriber: add only logs failures, while getList reports them through getListFail.
 * getDetails and uploadFile use DialogResponseSubscriber with a progress message.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.contract.IAgentContract;
import com.android.styy.activityApplication.request.ReqAddAgent;
import com.android.styy.activityApplication.response.AgentDetails;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ModuleName 代理人信息
 */
public class AgentPresenter extends MvpBasePresenter<IAgentContract.View> implements IAgentContract.Presenter {
    public AgentPresenter(IAgentContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void add(ReqAddAgent reqAddAgent) {
        ActivityAliNetDataManager.getInstance().getAliService()
                .addAgent(reqAddAgent)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<String>() {
                    // Passes the returned string, received here as agentId, to addSuccess. On
                    // failure the message only goes to the log and the view is not told.
                    @Override
                    public void onNextMethod(String agentId) {
                        mMvpView.addSuccess(agentId);
                    }

                    @Override
                    public void fail(String message) {
                        LogUtils.e(message);
                    }
                });
    }

    @Override
    public void getList(String str) {
        ActivityAliNetDataManager.getInstance().getAliService()
                .getAgentList(str)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Person>() {
                    @Override
                    public void onNextMethod(Person person) {
                        mMvpView.getListSuccess(person);
                    }

                    @Override
                    public void fail(String message) {
                        // Unlike add, a failed list request reaches the view with its message.
                        mMvpView.getListFail(message);
                    }
                });
    }

    @Override
    public void getDetails(String str) {
        // The second argument is always the fixed value "1"; only the first comes from the caller.
        ActivityAliNetDataManager.getInstance().getAliService()
                .getAgentDetails(str, "1")
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<AgentDetails>("获取代理人详情中......") {
                    @Override
                    public void onNextMethod(AgentDetails agentDetails) {
                        mMvpView.getDetailsSuccess(agentDetails);
                    }
                });
    }


    /**
     * Builds a multipart upload from a local path. An empty or null contentType falls back to
     * ToolUtils.getMIMEType on the file. For url "/sdcard/a.pdf" with contentType "", the type
     * comes from that helper and the part is named "file" with filename "a.pdf". The context
     * parameter is the one handed to the subscriber.
     */
    public void uploadFile(String contentType, String url, Context context) {
        File file = new File(url);
        // OkHttp reads the file only when the body is written, so a missing path fails while the
        // request runs, not here.
        RequestBody fileBody = RequestBody.create(
                MediaType.parse(
                        TextUtils.isEmpty(contentType) ? ToolUtils.getMIMEType(file) : contentType), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        // The same fixed text part goes with every upload; callers cannot change it.
        RequestBody text = RequestBody.create(
                MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");

        ActivityAliNetDataManager.getInstance().getAliService()
                .uploadFile(text, filePart)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......", context) {
                    @Override
                    public void onNextMethod(FileData data) {
                        mMvpView.uploadSuccess(data);
                    }
                });
    }

}
