/*
 * Adds, edits, deletes and lists theater records through the qualification service, and uploads
 * attachment files for them. Each add, edit, delete and list method takes its own isChange
 * argument. For add, edit and delete, the change path sets an operation type on the record and
 * calls a *Change* endpoint, and the plain path calls the ordinary one. Those subscribers read the
 * Context that the constructor handed to the base presenter, and each success value goes to the
 * matching view callback.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.ITheaterInfoContract;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TheaterInfoPresenter extends MvpBasePresenter<ITheaterInfoContract.View> implements ITheaterInfoContract.Presenter {

    /**
     * The context passed to the base class here is what the add, edit, delete and list subscribers
     * later read as the inherited context field.
     */
    public TheaterInfoPresenter(ITheaterInfoContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void addManagement(TheaterInfo info, boolean isChange) {
        // Add tags the record "1" on the change path, and edit and delete use "2" and "3".
        if (isChange) {
            // The caller's TheaterInfo is changed in place before it is sent.
            info.setChangeOperationType("1");
            QualificationNetDataManager.getInstance().getAliService().saveChangeTheaterInfo(info)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("保存剧场信息中......", context) {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.addSuccess(data);
                        }
                    });
        } else {
            // The plain add sends the record without setting an operation type.
            QualificationNetDataManager.getInstance().getAliService().saveTheaterInfo(info)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("保存剧场信息中......", context) {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.addSuccess(data);
                        }
                    });
        }
    }

    @Override
    public void editManagement(TheaterInfo info, boolean isChange) {
        if (isChange) {
            // Edit tags the caller's object "2". The plain branch below sends it without touching
            // the type.
            info.setChangeOperationType("2");
            QualificationNetDataManager.getInstance().getAliService().updateChangeTheaterInfo(info)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("编辑剧场信息中......", context) {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.editSuccess(data);
                        }
                    });
        } else {
            QualificationNetDataManager.getInstance().getAliService().updateTheaterInfo(info)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("编辑剧场信息中......", context) {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.editSuccess(data);
                        }
                    });
        }
    }

    @Override
    public void delManagement(String id, boolean isChange, TheaterInfo info) {
        // The two branches need different inputs. The change path sends the whole info record,
        // while the plain path sends only id and ignores info.
        if (isChange) {
            // info is dereferenced here, so a null record throws NullPointerException before any
            // request is made.
            info.setChangeOperationType("3");
            QualificationNetDataManager.getInstance().getAliService().delChangeTheaterInfo(info)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("删除剧场信息中......", context) {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.delSuccess(data);
                        }
                    });
        } else {
            // Only the id goes to delTheaterInfo, so nothing held in info is sent on this path.
            QualificationNetDataManager.getInstance().getAliService().delTheaterInfo(id)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("删除剧场信息中......", context) {
                        @Override
                        public void onNextMethod(String data) {
                            mMvpView.delSuccess(data);
                        }
                    });
        }
    }

    @Override
    public void getManagementList(ReqWorkProgress request, boolean isChange) {
        // Both branches send the caller's ReqWorkProgress unchanged. The reply is a single
        // TheaterInfo object handed to listSuccess.
        if (isChange) {
            QualificationNetDataManager.getInstance().getAliService().listChangeTheaterInfo(request)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<TheaterInfo>("获取剧场信息中......", context) {
                        @Override
                        public void onNextMethod(TheaterInfo data) {
                            mMvpView.listSuccess(data);
                        }
                    });
        } else {
            QualificationNetDataManager.getInstance().getAliService().listTheaterInfo(request)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<TheaterInfo>("获取剧场信息中......", context) {
                        @Override
                        public void onNextMethod(TheaterInfo data) {
                            mMvpView.listSuccess(data);
                        }
                    });
        }
    }

    /**
     * The context parameter shadows the inherited context field, so the upload subscriber uses the
     * Context passed here, not the one given at construction.
     */
    public void uploadFile(String mime_type, String fileAbsPath, Context context) {
        File file = new File(fileAbsPath);
        // TextUtils.isEmpty treats both null and "" as empty, so either one lets
        // ToolUtils.getMIMEType pick the type from the file. A value such as "image/png" is passed
        // straight to MediaType.parse.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(TextUtils.isEmpty(mime_type) ? ToolUtils.getMIMEType(file) : mime_type), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // 添加描述
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "---hello, 这是文件描述---");
        // Unlike ProfessionalPresenter.uploadFile, this takes no attach id. The FileData reply
        // goes to uploadSuccess alone, with no tag saying which slot the file was for.
        ActivityAliNetDataManager.getInstance().getAliService().uploadFile(description, body)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FileData>("请稍等,上传文件中......", context) {
                    @Override
                    public void onNextMethod(FileData s) {
                        mMvpView.uploadSuccess(s);
                    }
                });
    }
}
