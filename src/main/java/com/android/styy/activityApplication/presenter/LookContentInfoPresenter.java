/*
 * Loads two content lists for one show activity and reports each one to the view through its own
 * success callback. Both methods call the service with the activity id, a type string ("1" for the
 * look list, "2" for the front list), page 1 and a page size of 1000. Both requests send errors to
 * the same mMvpView.fail, so the view gets no hint of which list failed.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.ILookContentInfoContract;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class LookContentInfoPresenter extends MvpBasePresenter<ILookContentInfoContract.View> implements ILookContentInfoContract.Presenter {

    public LookContentInfoPresenter(ILookContentInfoContract.View mMvpView) {
        super(mMvpView);
    }

    @Override
    public void getContentInfoList(String showActivityId, int page, int pageSize) {
        // The request is sent with type "1", page 1 and size 1000, and its result goes to
        // getContentInfoSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().getLookContentList(showActivityId,"1",1,1000)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ContentInfo>(context) {
                    @Override
                    public void onNextMethod(ContentInfo dataSet) {
                        mMvpView.getContentInfoSuccess(dataSet);
                    }

                    @Override
                    public void fail(String error) {
                        // The error text is forwarded unchanged. The front-list request reports
                        // through this same method.
                        mMvpView.fail(error);
                    }
                });
    }

    public void getFrontContentList(String showActivityId) {
        // This has the same shape as getContentInfoList, except that it uses type "2" and calls
        // back through getFrontContentInfoSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().getFrontContentList(showActivityId,"2",1,1000)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ContentInfo>(context) {
                    @Override
                    public void onNextMethod(ContentInfo dataSet) {
                        mMvpView.getFrontContentInfoSuccess(dataSet);
                    }

                    @Override
                    public void fail(String error) {
                        mMvpView.fail(error);
                    }
                });
    }
}
