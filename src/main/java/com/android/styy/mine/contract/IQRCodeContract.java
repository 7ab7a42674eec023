/*
 * Requests QR code content by name, size, type and project, with a view callback that receives
 * QRCodeData.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.response.QRCodeData;
import com.base.library.mvp.MvpBaseView;

public interface IQRCodeContract {

    interface View extends MvpBaseView {

        void codeSuccess(QRCodeData data);
    }

    interface Presenter {

        void getQRCodeContent(String name, int size, String type, String project);
    }
}
