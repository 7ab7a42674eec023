/*
 * MVP contract whose view receives the submitted entries as a list of DirectLookBean. The
 * presenter side declares no methods.
 */
package com.android.styy.directreport.contract;

import com.android.styy.directreport.bean.DirectLookBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IDirectSubmitLookContract {

    interface View extends MvpBaseView {

        void getSubmitListSuccess(List<DirectLookBean> lookBeans);

    }

    interface Presenter {

    }
}
