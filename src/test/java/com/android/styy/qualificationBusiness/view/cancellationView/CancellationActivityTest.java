/*
 * Job 56: applying to cancel a qualification. The wizard shows the licence number of the chosen
 * qualification, refuses to go on while a required item is empty, and moves to the handler step
 * once the base items are filled.
 */
package com.android.styy.qualificationBusiness.view.cancellationView;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.inRow;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.typeInRow;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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
public class CancellationActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void baseItemsAreCheckedBeforeTheHandlerStep() {
        QualKit.login();
        MyQualifications q = QualKit.firstQualification();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CancellationActivity.class)
                .putExtra("qualifications", q).putExtra("isLook", false).putExtra("isUpdate", false);
        CancellationActivity a = Robolectric.buildActivity(CancellationActivity.class, i).setup().get();
        until(() -> q.getApprovalNum().equals(((EditText) inRow(a.infoFragment.rv, 0, R.id.input_content_et)).getText().toString()));

        click(a, R.id.next_btn);
        assertEquals("请完基本信息责任人", toast());
        assertTrue(a.handlerFragment.isHidden());

        typeInRow(a.infoFragment.rv, 1, "张明");
        typeInRow(a.infoFragment.rv, 2, "13800000001");
        ((EditText) inRow(a.infoFragment.rv, 3, R.id.introduction_et)).setText("停止经营");
        click(a, R.id.next_btn);

        assertFalse(a.handlerFragment.isHidden());
        assertTrue(a.infoFragment.isHidden());
    }
}
