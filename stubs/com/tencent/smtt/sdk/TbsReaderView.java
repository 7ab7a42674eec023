/* Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.sdk.TbsReaderView): the X5 document reader. Without the X5 core no
 * format can be opened: preOpen answers false (the caller then offers other ways to open the file) and
 * openFile shows nothing. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** true when the reader can open files with this extension; never, without the X5 core. */
    public boolean preOpen(String fileExt, boolean isDownload) {
        return false;
    }

    public void openFile(Bundle params) {
    }

    public void onStop() {
    }
}
