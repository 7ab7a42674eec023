/*
 * MVP contract for the supplementary-materials dialog: one request built from ReqDialogData and
 * one callback delivering the DialogData list.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqDialogData;
import com.android.styy.activityApplication.response.DialogData;
import com.base.library.mvp.MvpBaseView;

public interface IDialogTourMaterialsContract {
    interface Presenter{
        //日程报备，专场展示 >>补录演出材料弹框
        void getDialogData(ReqDialogData bean);

    }
    interface View extends MvpBaseView{
        //日程报备，专场展示 >>补录演出材料 弹窗列表
        void getSuccess(DialogData data);

    }
}
