/*
 * Issues four independent list requests through the login service, for laws, announcements, work
 * information and statistical data. It routes each result or failure text to the matching view
 * callback. Every request is bound to the view's lifecycle and observed on the main thread. Only
 * the laws and announcements requests belong to the contract's Presenter interface; the other two
 * are public methods reached through this class.
 */
package com.android.styy.message.presenter;

import android.content.Context;

import com.android.styy.home.model.LawBean;
import com.android.styy.home.model.StatisticalDatas;
import com.android.styy.home.model.WorkInformations;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.message.contract.IWorkInfoContract;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class WorkInfoPresenter extends MvpBasePresenter<IWorkInfoContract.View> implements IWorkInfoContract.Presenter {


    /**
     * The two constructors differ only in whether a context reaches the base presenter; the
     * subscribers in this class are built without a context argument.
     */
    public WorkInfoPresenter(IWorkInfoContract.View view) {
        super(view);
    }

    public WorkInfoPresenter(IWorkInfoContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getLawsList() {

        // The list is forwarded as received, without the empty-list substitution that
        // MyMsgPresenter does.
        LoginNetDataManager.getInstance().getLoginService().getLawsList()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<LawBean>>() {
                    @Override
                    public void onNextMethod(List<LawBean> list) {
                        mMvpView.getLawsListSuccess(list);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getLawsListFail(msg);
                    }
                });

    }

    @Override
    public void getAnnouncesList() {

        // Same flow as getLawsList against a separate endpoint; both deliver LawBean lists but to
        // different callbacks, so a view can tell them apart.
        LoginNetDataManager.getInstance().getLoginService().getAnnouncesList()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<LawBean>>() {
                    @Override
                    public void onNextMethod(List<LawBean> list) {
                        mMvpView.getAnnouncesListSuccess(list);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getAnnouncesListFail(msg);
                    }
                });

    }

    /**
     * Not in the Presenter interface, so a caller needs a WorkInfoPresenter reference rather than
     * the contract type.
     */
    public void getWorkInfoList() {
        LoginNetDataManager.getInstance().getLoginService().getWorkInfoList()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<WorkInformations>>() {
                    @Override
                    public void onNextMethod(List<WorkInformations> list) {
                        mMvpView.getWorkInfoListSuccess(list);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getWorkInfoListFail(msg);
                    }
                });
    }

    /**
     * Also outside the interface; results and failures go to the statistical-data callbacks.
     */
    public void getStatisticalDataList(){
        LoginNetDataManager.getInstance().getLoginService().getStatisticalDataList()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<StatisticalDatas>>() {
                    @Override
                    public void onNextMethod(List<StatisticalDatas> list) {
                        mMvpView.getStatisticalDataListSuccess(list);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getStatisticalDataListFail(msg);
                    }
                });
    }
}
