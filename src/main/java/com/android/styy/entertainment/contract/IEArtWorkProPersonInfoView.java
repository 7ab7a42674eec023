/*
 * Callbacks for the person editing screen: metadata of an uploaded file, or a finished save.
 */
package com.android.styy.entertainment.contract;

import com.android.styy.activityApplication.response.FileData;
import com.base.library.mvp.MvpBaseView;

public interface IEArtWorkProPersonInfoView extends MvpBaseView {
    void uploadSuccess(FileData data);

    void savePersonSuccess();


}
