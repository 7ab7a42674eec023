/*
 * Callbacks for the staff list screen. The presenter never passes a null list, and it signals a
 * finished delete without data.
 */
package com.android.styy.entertainment.contract;

import com.android.styy.entertainment.bean.ArtWorkPerPersonBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IEArtWorkPerPersonView extends MvpBaseView {
    void getListSuccess(List<ArtWorkPerPersonBean> list);

    void deleteBeanSuccess();


}
