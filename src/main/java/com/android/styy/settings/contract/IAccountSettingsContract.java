/*
 * Declares the view callbacks for loading company details: success passes a SettingCompBean and
 * failure passes a message string.
 */
package com.android.styy.settings.contract;

import com.android.styy.settings.module.SettingCompBean;
import com.base.library.mvp.MvpBaseView;

public interface IAccountSettingsContract {
    interface Presenter {

    }

    interface View extends MvpBaseView {
        void getEnterpriseInfoSuccess(SettingCompBean compBean);
        void getEnterpriseInfoFailed(String msg);
    }
}
