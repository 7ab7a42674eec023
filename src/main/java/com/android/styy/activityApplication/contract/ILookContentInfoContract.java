/*
 * Paged read-only contract with one request by message id, page number and page size. Results come
 * back as a failure string or through one of two ContentInfo callbacks, one of which is for front
 * data.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.response.ContentInfo;
import com.base.library.mvp.MvpBaseView;

public interface ILookContentInfoContract {
    interface Presenter{
        void getContentInfoList(String messageId,int pageNum,int pageSize);
    }

    interface View extends MvpBaseView{
        void fail(String data);
        void getContentInfoSuccess(ContentInfo data);
        void getFrontContentInfoSuccess(ContentInfo data);
    }
}
