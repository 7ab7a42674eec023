/*
 * View callback that receives the detail of one map mark as a MyQualifications object.
 */
package com.android.styy.map.contract;

import com.android.styy.mine.response.MyQualifications;
import com.base.library.mvp.MvpBaseView;

public interface IMapMarkDetailView extends MvpBaseView {
    void getMarkDetailSuccess(MyQualifications markDetail);
}
