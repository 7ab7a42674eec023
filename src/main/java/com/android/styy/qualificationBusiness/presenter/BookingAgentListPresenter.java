/*
 * Loads the list of selectable booking agents and saves a booking-agent request for the
 * IBookingAgentListContract view. listBookingAgentList calls listSelectAgent with no arguments and
 * passes the decoded list to listSuccess. save picks saveChangeAgent or saveAgent from the
 * inherited isChange value. Both run bindToLife, then RxUtils.toMainSchedulers, then a
 * DialogResponseSubscriber.
 */
package com.android.styy.qualificationBusiness.presenter;

import android.content.Context;

import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.IBookingAgentListContract;
import com.android.styy.qualificationBusiness.model.BookingAgentBean;
import com.android.styy.qualificationBusiness.model.ReqBookingAgent;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class BookingAgentListPresenter extends MvpBasePresenter<IBookingAgentListContract.View> {
    /**
     * This is the only constructor, so every instance gives the base presenter an explicit
     * isChange value for save to read.
     */
    public BookingAgentListPresenter(IBookingAgentListContract.View mvpView, Context context, boolean isChange) {
        super(mvpView, context, isChange);
    }

    /**
     * No paging or filter is sent; whatever list the service returns goes straight to the view.
     */
    public void listBookingAgentList(){
        QualificationNetDataManager.getInstance().getAliService()
                .listSelectAgent().compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<List<BookingAgentBean>>("获取列表中......",context){

                    @Override
                    public void onNextMethod(List<BookingAgentBean> response) {
                        mMvpView.listSuccess(response);
                    }
                });
    }

    public void save(ReqBookingAgent request) {
        if (isChange){
            // The change flow tags the caller's request with operation type "1" in place before
            // sending it to saveChangeAgent.
            request.setChangeOperationType("1");
            QualificationNetDataManager.getInstance().getAliService()
                    .saveChangeAgent(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息保存中......") {
                        @Override
                        public void onNextMethod(String response) {
                            mMvpView.saveSuccess(response);
                        }
                    });
        } else {
            // The regular path sends the request unchanged, with no operation type set here.
            QualificationNetDataManager.getInstance().getAliService()
                    .saveAgent(request).compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("信息保存中......") {
                        @Override
                        public void onNextMethod(String response) {
                            mMvpView.saveSuccess(response);
                        }
                    });
        }
    }
}
