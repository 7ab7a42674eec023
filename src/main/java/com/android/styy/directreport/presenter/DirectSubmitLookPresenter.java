/*
 * Fetches the annual reports a company has filed for a year, optionally narrowed to one report
 * type, and hands the list to the view. On failure the error text is shown as a toast and the view
 * still receives an empty list, so one view callback covers both outcomes.
 */
package com.android.styy.directreport.presenter;

import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectLookBean;
import com.android.styy.directreport.contract.IDirectSubmitLookContract;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirectSubmitLookPresenter extends MvpBasePresenter<IDirectSubmitLookContract.View> implements IDirectSubmitLookContract.Presenter {

    public DirectSubmitLookPresenter(IDirectSubmitLookContract.View view) {
        super(view);
    }

    public void getSubmitList(DirectCompanyBean enterpriseBean, String directYear, int reportType) {
        Map<String, Object> params = new HashMap<>();
        // A null enterprise returns before any request, leaving the view without a callback.
        if (enterpriseBean == null) {
            return;
        }
        params.put("organizationCode", enterpriseBean.getCompCredentialsCode());
        params.put("year", directYear);
        // Only a positive type is sent. A value of 0 or below omits the reportType key, so the
        // request carries only organizationCode and year.
        if (reportType > 0) {
            params.put("reportType", reportType);
        }
        LoginNetDataManager.getInstance()
                .getLoginService()
                .getYearReportList(params)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<DirectLookBean>>() {
                    @Override
                    public void onNextMethod(List<DirectLookBean> result) {
                        mMvpView.getSubmitListSuccess(result);
                    }

                    @Override
                    public void fail(String errorMsg) {
                        ToastUtils.showToastInCenter(errorMsg);
                        // Passes an empty ArrayList rather than null, so the view's list handling
                        // always gets a non-null list on this path.
                        mMvpView.getSubmitListSuccess(new ArrayList<DirectLookBean>());
                    }
                });
    }
}
