/*
 * Callbacks for the venue screen. They match the art-work view, plus checkAmountResult, which
 * passes a result string together with an untyped object.
 */
package com.android.styy.entertainment.contract;

import com.base.library.mvp.MvpBaseView;

import java.util.Map;

public interface IEVenuesInfoView extends MvpBaseView {
    void checkAmountResult(String result, Object o);

    void getDetailSuccess(Map<String,Object> result);
    void getChangeDetailSuccess(Map<String,Object> result);
    void saveBusinessSuccess(int index,Map<String,Object> result);
    void updateBusinessSuccess(int index);
    void submitSuccess(Object o);

}
