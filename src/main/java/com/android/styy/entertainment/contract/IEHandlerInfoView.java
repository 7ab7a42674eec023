/*
 * Callbacks that EHandlerInfoPresenter fires with the uploaded file's returned data or with the
 * fetched handler Person.
 */
package com.android.styy.entertainment.contract;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.base.library.mvp.MvpBaseView;

public interface IEHandlerInfoView extends MvpBaseView {
    void uploadSuccess(FileData fileData);
    void getListSuccess(Person person);
}
