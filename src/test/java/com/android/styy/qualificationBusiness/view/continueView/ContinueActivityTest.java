/*
 * Job 55: applying to renew a qualification. The wizard opens on the chosen qualification with the
 * company and licence of the server's record, and goes on to the handler step.
 */
package com.android.styy.qualificationBusiness.view.continueView;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.inRow;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.QualKit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContinueActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void opensOnTheQualificationAndGoesOnToTheHandler() {
        QualKit.login();
        MyQualifications q = QualKit.firstQualification();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ContinueActivity.class)
                .putExtra("qualifications", q).putExtra("isLook", false);
        ContinueActivity a = Robolectric.buildActivity(ContinueActivity.class, i).setup().get();

        until(() -> "北京星光演出经纪有限公司".equals(((TextView) inRow(a.infoFragment.rv, 0, R.id.input_content_et)).getText().toString()));
        assertEquals(q.getApprovalNum(), ((TextView) inRow(a.infoFragment.rv, 3, R.id.input_content_et)).getText().toString());

        click(a, R.id.next_btn);
        assertFalse(a.handlerFragment.isHidden());
    }
}
