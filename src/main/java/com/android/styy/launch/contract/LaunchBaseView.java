/*
 * MVP view callback that receives the raw string result of a network request.
 */
package com.android.styy.launch.contract;

import com.base.library.mvp.MvpBaseView;

public interface LaunchBaseView extends MvpBaseView {


    /**
     * 网络请求数据
     *
     * @param json
     */
    void getNetDataSuccess(String json);
}
