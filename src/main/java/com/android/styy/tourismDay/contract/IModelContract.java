/*
 * Empty view and presenter pair, holding no methods beyond the base view.
 */
package com.android.styy.tourismDay.contract;

import com.base.library.mvp.MvpBaseView;

public interface IModelContract {
    interface View extends MvpBaseView {

    }

    interface Presenter {

    }
}
