/*
 * Single callback that receives the change-detail map fetched by EVenuesChangeInfoPresenter.
 */
package com.android.styy.entertainment.contract;

import com.base.library.mvp.MvpBaseView;

import java.util.Map;

public interface IEVenuesChangeInfoView extends MvpBaseView {
    void getChangeDetailSuccess(Map<String,Object> result);
}
