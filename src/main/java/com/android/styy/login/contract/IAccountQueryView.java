/*
 * Callbacks a view implements to receive an account query result or a failure notice.
 */
package com.android.styy.login.contract;

import com.android.styy.login.model.AccountBackBean;
import com.base.library.mvp.MvpBaseView;

public interface IAccountQueryView extends MvpBaseView {

    void queryAccountSuccess(AccountBackBean accountBackBean);

    public void queryAccountFailed();

}
