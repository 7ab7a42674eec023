package com.android.styy.qualificationBusiness.view.contract;

import com.base.library.mvp.MvpBaseView;

/**
 * @描述 资质详情 (read-only view of one qualification)
 */
public interface ILookBusinessContract {

    interface View extends MvpBaseView {
    }
}
