/*
 * Job 106: previewing a downloaded document. Without the X5 core the reader refuses the format, so
 * the screen offers to load the reader or to open the file with another app, which gets the file
 * through the app's FileProvider.
 */
package com.android.styy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.styy.R;
import com.android.styy.login.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * This class starts no server; the document is a file written to the app's cache directory.
 */
@RunWith(RobolectricTestRunner.class)
public class H5FileActivityTest {

    @Test
    public void documentTheReaderCannotOpenIsOfferedToOtherApps() throws Exception {
        // Only a PDF header is written; the name with its .pdf extension is passed as the path.
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "演出许可申请材料.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("%PDF-1.4\n".getBytes("UTF-8"));
        }
        // jumpTo takes the file path and an empty string as its third argument.
        H5FileActivity.jumpTo(Robolectric.buildActivity(com.android.styy.settings.view.SettingsActivity.class).setup().get(),
                doc.getPath(), "");
        H5FileActivity a = Robolectric.buildActivity(H5FileActivity.class, Ui.nextStarted()).setup().get();
        // The load-X5 panel shown and the share icon hidden mean the reader refused the file.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_load_x5).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.img_share).getVisibility());

        Ui.click(a, R.id.tv_open_other_way);
        Intent view = Ui.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The other app gets a content URI from the app's FileProvider authority, with read
        // permission granted, rather than a file path.
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.android.styy.FileProvider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The load-X5 button opens the in-app web screen titled 加载X5内核.
        Ui.click(a, R.id.btn_load_x5);
        Intent x5 = Ui.nextStarted();
        assertEquals(H5BaseActivity.class.getName(), x5.getComponent().getClassName());
        assertEquals("加载X5内核", x5.getStringExtra("title"));
    }
}
