/*
 * Loads supplementary tour materials by message id, with a boolean flag passed along with the
 * request. The View receives the TourMaterials details.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.response.TourMaterials;
import com.base.library.mvp.MvpBaseView;

/**
 *  describe 演出活动补录材料
 */
public interface ITourMaterialsContract {
    interface Presenter{
        //演出活动补录材料，获取详情
        void getMaterials(String messageId,boolean isClick);
    }
    interface View extends MvpBaseView{
        //获取 演出材料详情
        void getMaterialsSuccess(TourMaterials tourMaterials);

    }
}
