/*
 * Job 53: my qualifications list the enterprise's licence, shown as valid (未过期) with its term.
 */
package com.android.styy.mine.view;

import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.mine.MineTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyQualificationsActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void out() {
        logout();
    }

    @Test
    public void theEnterprisesLicenceIsListedAsValid() {
        login(ENTERPRISE);
        MyQualificationsActivity a = Robolectric.buildActivity(MyQualificationsActivity.class).setup().get();
        // Waits until the server reply has put at least one qualification into the adapter.
        waitFor(() -> a.adapter.getData().size() > 0);
        // Lays the decor view out tall, 12000 px, so that row 0 gets a bound view holder.
        MineTestSupport.layout(a);
        // The state text of the first row is read from its qualifications_state_tv.
        TextView state = a.myQualificationsRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qualifications_state_tv);
        // The seed licence is still in its term, so it must read 未过期.
        assertEquals("未过期", state.getText().toString());
    }
}
