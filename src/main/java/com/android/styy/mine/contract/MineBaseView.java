/*
 * Extends the base view with two callbacks, and both receive a UserDetails object.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.response.UserDetails;
import com.base.library.mvp.MvpBaseView;

public interface MineBaseView extends MvpBaseView {

    void getDetailsSuccess(UserDetails details);
    void getMyCountSuccess(UserDetails details);
}
