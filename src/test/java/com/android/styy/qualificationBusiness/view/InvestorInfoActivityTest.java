/*
 * Job 41: adding an investor to an application. The investor form opens for the application, and
 * saving it without the investor's items shows the form's own message and sends nothing.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.qualificationBusiness.QualKit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InvestorInfoActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void emptyInvestorIsNotSent() {
        QualKit.login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InvestorInfoActivity.class)
                .putExtra("mainId", "qual-41").putExtra("fundBz", "1").putExtra("regFund", "100");
        InvestorInfoActivity a = Robolectric.buildActivity(InvestorInfoActivity.class, i).setup().get();

        click(a, R.id.tv_title_right);

        assertEquals("请完善单位名称", toast());
        assertFalse(a.isFinishing());
        assertTrue(server.records("holder").stream().noneMatch(m -> "qual-41".equals(m.get("mainId"))));
    }
}
