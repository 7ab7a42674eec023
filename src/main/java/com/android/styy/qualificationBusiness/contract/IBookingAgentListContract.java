/*
 * View-only contract for a booking agent list screen. It receives a save message and the loaded
 * BookingAgentBean list, and no Presenter interface is declared.
 */
package com.android.styy.qualificationBusiness.contract;

import com.android.styy.qualificationBusiness.model.BookingAgentBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

/**
 * @描述 演出居间人
 */
public interface IBookingAgentListContract {

    interface View extends MvpBaseView {
        void saveSuccess(String message);

        void listSuccess(List<BookingAgentBean> data);
    }
}
