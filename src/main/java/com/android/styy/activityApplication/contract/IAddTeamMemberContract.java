/*
 * Minimal MVP contract: a no-argument save request paired with a no-argument success callback.
 */
package com.android.styy.activityApplication.contract;

import com.base.library.mvp.MvpBaseView;

public interface IAddTeamMemberContract {
    interface Presenter {
        void save();
    }

    interface View extends MvpBaseView {
        void saveSuccess();
    }
}
