/*
 * Callbacks the art-work presenter calls after its detail, change-detail, save, update and submit
 * requests succeed. Here index is the caller's own value, returned unchanged.
 */
package com.android.styy.entertainment.contract;

import com.base.library.mvp.MvpBaseView;

import java.util.Map;

public interface IEArtWorkInfoView extends MvpBaseView {
    void getDetailSuccess(Map<String,Object> result);
    void getChangeDetailSuccess(Map<String,Object> result);
    void saveBusinessSuccess(int index,Map<String,Object> result);
    void updateBusinessSuccess(int index);
    void submitSuccess(Object o);
}
