/*
 * Turns the base info input rows into a SaveOnlinePerBaseData, checks the required ones and posts
 * it. Text rows (type 1) and person rows (type 2) are read, and other types are skipped. The first
 * required row left empty shows a toast and returns before any request is made. On success the
 * server's reply goes to the view's saveNetLiveSuccess.
 */
package com.android.styy.onlinePerformance.presenter;

import android.text.TextUtils;

import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.onlinePerformance.contract.IOnlinePerBaseInfoContract;
import com.android.styy.onlinePerformance.model.OnlinePerKey;
import com.android.styy.onlinePerformance.model.SaveOnlinePerBaseData;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;

import java.util.List;

public class OnlinePerBaseInfoPresenter extends MvpBasePresenter<IOnlinePerBaseInfoContract.View> implements IOnlinePerBaseInfoContract.Presenter {

    public OnlinePerBaseInfoPresenter(IOnlinePerBaseInfoContract.View view) {
        super(view);
    }

    public void saveNetLive(String mainId, String compName, List<InputBaseInfo> baseDataList) {
        // A null list returns quietly, with no toast and no request.
        if (baseDataList == null) {
            return;
        }
        SaveOnlinePerBaseData data = new SaveOnlinePerBaseData();
        data.setMainId(mainId);
        data.setCompName(compName);
        data.setBusinessId(OnlinePerKey.BUSINESS_ID);
        // Rows are read in order. A later row with the same key overwrites earlier values, while
        // attachments from person rows build up.
        for (int i = 0; i < baseDataList.size(); i++) {
            InputBaseInfo dataBean = baseDataList.get(i);
            switch (dataBean.getItemType()) {
                case 1:
                    String value = dataBean.getValue();
                    // isEmpty treats both null and "" as missing. Optional rows may be empty and
                    // still be copied.
                    if (dataBean.isMust() && TextUtils.isEmpty(value)) {
                        ToastUtils.showToastViewInCenter("请输入必填信息项");
                        return;
                    }
                    // Text rows with any other key pass validation, but their value is not sent.
                    if (OnlinePerKey.KEY_INPUT_NAME.equals(dataBean.getKey())) {
                        data.setCompName(dataBean.getValue());
                    } else if (OnlinePerKey.KEY_INPUT_EMAIL.equals(dataBean.getKey())) {
                        data.setEmail(dataBean.getValue());
                    }
                    break;
                case 2:
                    // A required person row counts as filled only when a HeadPersonBean is
                    // attached.
                    if (dataBean.isMust() && dataBean.getPersonBean() == null) {
                        ToastUtils.showToastViewInCenter("请输入必填信息项");
                        return;
                    }
                    HeadPersonBean personBean = dataBean.getPersonBean();
                    // An optional person row with no person is skipped, leaving its fields null.
                    if (personBean == null) {
                        break;
                    }
                    if (OnlinePerKey.KEY_PERSON_INFO.equals(dataBean.getKey())) {
                        data.setApplyer(personBean.getName());
                        data.setApplyerCredentialsType(personBean.getCredentialsType());
                        data.setApplyerCredentialsCode(personBean.getCredentialsCode());
                        data.setApplyerPhone(personBean.getPhone());
                        data.setApplyerTel(personBean.getTelephone());
                        // The applicant's attachment is added before the owner's only when the
                        // KEY_PERSON_INFO row comes first in the list.
                        data.addFileData(personBean.getAttachDTO());
                    } else if (OnlinePerKey.KEY_PERSON_HEAD.equals(dataBean.getKey())) {
                        data.setBusinessOwner(personBean.getName());
                        data.setBusinessOwnerCredentialsType(personBean.getCredentialsType());
                        data.setBusinessOwnerCredentialsCode(personBean.getCredentialsCode());
                        data.setBusinessOwnerPhone(personBean.getPhone());
                        data.setBusinessOwnerTel(personBean.getTelephone());
                        data.addFileData(personBean.getAttachDTO());
                    }
                    break;
            }
        }

        // Reached only when every required row passed. The call is composed with the view's
        // bindToLife transformer and the main-thread schedulers before subscribing.
        ActivityAliNetDataManager.getInstance().getAliService()
                .saveNetLiveBaseInfo(data)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<SaveOnlinePerBaseData>(context) {
                    @Override
                    public void onNextMethod(SaveOnlinePerBaseData data) {
                        // This parameter shadows the local request object, so the view gets the
                        // server's reply, not what was sent.
                        mMvpView.saveNetLiveSuccess(data);
                    }
                });
    }
}
