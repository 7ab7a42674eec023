/*
 * Declares an argument-free presenter call that lists guide collections, with view callbacks for a
 * section list or a failure message.
 */
package com.android.styy.mine.contract;

import com.android.styy.work.model.WorkGuideSection;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ICollectionContract {

    interface View extends MvpBaseView {

        void success(List<WorkGuideSection> data);

        void fail(String msg);
    }

    interface Presenter {
        void listGuideCollection();

    }
}
