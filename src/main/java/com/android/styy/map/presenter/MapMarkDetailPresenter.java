/*
 * Fetches the detail record for one map mark. getMarkDetail asks the qualification service for the
 * common details of an id and ties the request to the view's lifecycle. It delivers on the main
 * thread through a subscriber that shows a loading dialog, then hands the MyQualifications result
 * to the view's getMarkDetailSuccess.
 */
package com.android.styy.map.presenter;

import com.android.styy.map.contract.IMapMarkDetailView;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * <p/>
 * 文件描述：地图标记详情获取
 * <p/>
 */
public class MapMarkDetailPresenter extends MvpBasePresenter<IMapMarkDetailView> {
    public MapMarkDetailPresenter(IMapMarkDetailView mView) {
        super(mView);
    }

    /**
     * MapMarkDetailActivity calls this only when the venue has a non-empty main_id, so the id
     * passed here is that value.
     */
    public void getMarkDetail(String id) {
        QualificationNetDataManager.getInstance().getAliService().getCommonDetails(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<MyQualifications>("获取信息中") {
                    @Override
                    public void onNextMethod(MyQualifications result) {
                        // The result is forwarded without a null check, so getMarkDetailSuccess
                        // must handle a null result itself.
                        mMvpView.getMarkDetailSuccess(result);
                    }
                });
    }
}
