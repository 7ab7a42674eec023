/*
 * MVP contract for supplementary tour materials. submit, update and save all send the same
 * TourMaterials object. The View splits results into submitSuccess and saveSuccess message
 * strings.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.response.TourMaterials;
import com.base.library.mvp.MvpBaseView;

public interface ITourMaterialsCommitContract {
    interface Presenter{
        //演出活动补录材料，提交
        void submit(TourMaterials tourMaterials);
        //演出活动补录材料，通过管理平台，修改
        void update(TourMaterials tourMaterials);
        //演出活动补录材料，通过管理平台，保存
        void save(TourMaterials tourMaterials);
    }
    interface View extends MvpBaseView{
        //演出活动补录材料，提交,通过管理平台，修改
        void submitSuccess(String msg);
        //演出活动补录材料，保存
        void saveSuccess(String msg);
    }
}
