/*
 * Connects an add-team-member view to the base presenter; its save action does no work and sends
 * no request.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.IAddTeamMemberContract;
import com.base.library.mvp.MvpBasePresenter;

public class AddTeamMemberPresenter extends MvpBasePresenter<IAddTeamMemberContract.View>
        implements IAddTeamMemberContract.Presenter {
    public AddTeamMemberPresenter(IAddTeamMemberContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void save() {

    }
}
