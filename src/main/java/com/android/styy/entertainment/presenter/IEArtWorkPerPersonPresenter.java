/*
 * Presenter for the staff list. It fetches employee records and deletes one, choosing between
 * normal and change-request endpoints by isChange. Results come wrapped in RecordResultBean and
 * are unwrapped to their records. An empty list replaces a null wrapper or null records, so the
 * view never gets null. Unlike the other presenters here, it is built with a Context, which its
 * dialog subscribers use.
 */
package com.android.styy.entertainment.presenter;

import android.content.Context;

import com.android.styy.entertainment.bean.ArtWorkPerPersonBean;
import com.android.styy.entertainment.bean.RecordResultBean;
import com.android.styy.entertainment.contract.IEArtWorkPerPersonView;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Note:工作人员信息
 */
public class IEArtWorkPerPersonPresenter extends MvpBasePresenter<IEArtWorkPerPersonView> {
    public IEArtWorkPerPersonPresenter(IEArtWorkPerPersonView view, Context context) {
        super(view, context);
    }

    /**
     * progress carries the query. If isChange is true, changeListEmployee is called; if false,
     * listEmployee. The two branches handle results the same way.
     */
    public void getPerPersonList(ReqWorkProgress progress, boolean isChange) {
        if(isChange){
            QualificationNetDataManager.getInstance().getAliService().changeListEmployee(progress)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<RecordResultBean<ArtWorkPerPersonBean>>("获取信息中......", context) {
                        @Override
                        public void onNextMethod(RecordResultBean<ArtWorkPerPersonBean> result) {
                            // A response with no records reaches the view as an empty list instead
                            // of being skipped.
                            if(result != null && result.getRecords() != null)
                                mMvpView.getListSuccess(result.getRecords());
                            else
                                mMvpView.getListSuccess(new ArrayList<>());
                        }
                    });
        }else {
            QualificationNetDataManager.getInstance().getAliService().listEmployee(progress)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<RecordResultBean<ArtWorkPerPersonBean>>("获取信息中......", context) {
                        @Override
                        public void onNextMethod(RecordResultBean<ArtWorkPerPersonBean> result) {
                            if(result != null && result.getRecords() != null)
                                mMvpView.getListSuccess(result.getRecords());
                            else
                                mMvpView.getListSuccess(new ArrayList<>());
                        }
                    });
        }
    }
    /**
     * In change mode the delete goes through saveChangeBusinessEmployee as a change record.
     * changeOperationType 3 and changeDataType 1 are put into map, so callers must pass a mutable
     * map. Any values already under those keys are overwritten.
     */
    public void deletePerPerson(Map<String,Object> map,boolean isChange){
        if(isChange){
            map.put("changeOperationType",3);
            map.put("changeDataType",1);

            QualificationNetDataManager.getInstance().getAliService().saveChangeBusinessEmployee(map)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>("处理信息中......", context) {
                        @Override
                        public void onNextMethod(Object result) {
                            mMvpView.deleteBeanSuccess();
                        }
                    });
        }else {
            // Otherwise map is sent unchanged to deleteBusinessEmployee. Both paths end in
            // deleteBeanSuccess, which carries no data, so refreshing the list is up to the view.
            QualificationNetDataManager.getInstance().getAliService().deleteBusinessEmployee(map)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>("处理信息中......", context) {
                        @Override
                        public void onNextMethod(Object result) {
                            mMvpView.deleteBeanSuccess();
                        }
                    });
        }
    }

 }
