/*
 * Job 53: one of my qualifications, as the list of qualifications hands it on, opens read-only with
 * its company and licence rows filled in.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.inRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Three tests open LookBusinessActivity with a MyQualifications under the extra qualifications and
 * read content_tv of rows in businessDetailsRv by position through content(). The first fetches
 * the logged-in user's qualifications from the service with a blocking call, so its rows are
 * compared with the server's data. The other two build records locally and do not log in. Rows
 * used: 0 company name, 1 economic type, 2 credit code, 12 approval number, 13 validity period.
 */
@RunWith(RobolectricTestRunner.class)
public class LookBusinessActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Reads the text shown on screen, so the checks cover the formatting, not just the model.
     */
    private static String content(LookBusinessActivity a, int row) {
        return ((TextView) inRow(a.businessDetailsRv, row, R.id.content_tv)).getText().toString();
    }

    @Test
    public void showsTheQualificationOfTheList() {
        QualKit.login();
        // blockingFirst takes the first emission synchronously, so the record exists before the
        // screen is opened.
        List<MyQualifications> mine = QualificationNetDataManager.getInstance().getAliService()
                .getPualificationsList().blockingFirst().getData();
        assertFalse(mine.isEmpty());
        MyQualifications q = mine.get(0);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), LookBusinessActivity.class)
                .putExtra("qualifications", q);
        LookBusinessActivity a = Robolectric.buildActivity(LookBusinessActivity.class, i).setup().get();

        assertEquals("资质详情", a.tvTitle.getText().toString());
        assertEquals("北京星光演出经纪有限公司", content(a, 0));
        assertEquals("91110105MA01ABCD1X", content(a, 2));
        assertEquals(q.getApprovalNum(), content(a, 12));
        // The period is the begin and end values joined by 至, with no spaces.
        assertEquals(q.getApprovalBeginTime() + "至" + q.getApprovalEndTime(), content(a, 13));
    }

    @Test
    public void licenceWithoutEndDateIsPermanent() {
        // Built with a null argument and only name and number set, so the approval end time stays
        // unset.
        MyQualifications q = new MyQualifications(null);
        q.setCompName("北京示例剧场");
        q.setApprovalNum("110105130009");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LookBusinessActivity.class)
                .putExtra("qualifications", q);
        LookBusinessActivity a = Robolectric.buildActivity(LookBusinessActivity.class, i).setup().get();

        assertEquals("北京示例剧场", content(a, 0));
        // With no end time, the period row reads 永久有效 instead of the joined values.
        assertEquals("永久有效", content(a, 13));
    }

    @Test
    public void recordWithoutEconomicTypeDoesNotShowTheOneViewedBefore() {
        MyQualifications first = new MyQualifications(null);
        first.setCompName("北京示例剧场");
        // The first record sets economic type "1", which row 1 shows as 国有全资.
        first.setEconomicType("1");
        Intent i1 = new Intent(RuntimeEnvironment.getApplication(), LookBusinessActivity.class)
                .putExtra("qualifications", first);
        LookBusinessActivity a1 = Robolectric.buildActivity(LookBusinessActivity.class, i1).setup().get();
        assertEquals("国有全资", content(a1, 1));

        MyQualifications second = new MyQualifications(null);
        second.setCompName("北京另一剧场");
        Intent i2 = new Intent(RuntimeEnvironment.getApplication(), LookBusinessActivity.class)
                .putExtra("qualifications", second);
        LookBusinessActivity a2 = Robolectric.buildActivity(LookBusinessActivity.class, i2).setup().get();
        assertEquals("北京另一剧场", content(a2, 0));
        // The second record has no economic type, so row 1 must be empty rather than keep the
        // value of the screen opened before.
        assertEquals("", content(a2, 1));
    }
}
