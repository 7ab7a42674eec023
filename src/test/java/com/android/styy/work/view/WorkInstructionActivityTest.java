/*
 * Job 74: the operating instructions list the entries of the instruction file, and a tap opens the
 * entry's address, on the host the app is set to, with a VIEW intent.
 */
package com.android.styy.work.view;

import static com.android.styy.home.HomeKit.click;
import static com.android.styy.home.HomeKit.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.TestServer;
import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WorkInstructionActivityTest {
    /**
     * This is shared by every test in the class, and its base URL is the host the tapped entry's
     * address must start with.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // This runs before any activity is built, so the screens in this class use this server's
        // host.
        server = TestServer.get();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 6000 pixels so that RecyclerView binds
     * view holders. Without a layout, findViewHolderForAdapterPosition returns null. A position
     * outside the rows that fit in that height also gives null, and then the itemView read throws
     * a NullPointerException.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void instructionOpensItsAddress() {
        // The logged-out flag is stored before the activity is built, so the screen starts logged
        // out.
        SPUtils.getInstance("user_info_spu").put("isLogin", false);
        WorkInstructionActivity a = Robolectric.buildActivity(WorkInstructionActivity.class).setup().get();
        assertEquals(5, a.workGuideRV.getAdapter().getItemCount());
        click(row(a.workGuideRV, 0));
        // nextStarted takes the intent that the tap started.
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "h5/instruction-1.html", view.getDataString());
    }
}
