/*
 * Empty MVP contract pairing the advert screen's view and presenter types.
 */
package com.android.styy.launch.contract;

import com.base.library.mvp.MvpBaseView;

public interface IAdvertContract {

    interface View extends MvpBaseView {

    }

    interface Presenter{

    }
}
