/*
 * Callbacks a work screen receives from WorkPresenter: the travel-agency login result with the
 * title that started it, business and approval-number permission checks keyed by type, and fetched
 * approval permissions.
 */
package com.android.styy.work.contract;

import com.android.styy.login.response.TravelAgency;
import com.android.styy.main.model.ApprovalPermission;
import com.base.library.mvp.MvpBaseView;

public interface WorkBaseView extends MvpBaseView {
    void travelLoginSuccess(String title, TravelAgency response);
    void isExitBusiness(String type, boolean isHavePermission);
    void isExitApprovalNum(String type, boolean isHavePermission);
    void getPermissionSuccess(ApprovalPermission approvalPermission);
}
