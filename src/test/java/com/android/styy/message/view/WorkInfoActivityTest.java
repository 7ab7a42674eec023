/*
 * Job 96: the work-information list shows the server's entries, and a tap opens the entry's page.
 */
package com.android.styy.message.view;

import static com.android.styy.home.HomeKit.nextStarted;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.android.styy.TestServer;
import com.android.styy.web.H5BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric, so the activity, the RecyclerView layout and started intents are all
 * simulated on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkInfoActivityTest {

    @BeforeClass
    public static void start() {
        // Touches the shared TestServer once for the class so it is available before the screen
        // asks for its list.
        TestServer.get();
    }

    @Test
    public void workInformationListOpensAnEntry() {
        WorkInfoActivity a = Robolectric.buildActivity(WorkInfoActivity.class, new Intent().putExtra("title", "工作信息")).setup().get();
        // The list fills when the reply is handled, so until() keeps polling; the server is
        // expected to return exactly two entries.
        until(() -> a.workInfoAdapter.getData().size() == 2);
        assertEquals("一季度演出市场审批情况", a.workInfoAdapter.getData().get(0).getTitle());

        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition(0) would return null.
        a.workInfoRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        a.workInfoRv.layout(0, 0, 1080, 4000);
        com.android.styy.home.HomeKit.click(a.workInfoRv.findViewHolderForAdapterPosition(0).itemView);
        // nextStarted() gives the intent started by the tap, which must target H5BaseActivity.
        assertEquals(H5BaseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
