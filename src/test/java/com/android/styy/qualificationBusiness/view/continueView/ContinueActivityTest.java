/*
 * Job 55: applying to renew a qualification. The wizard opens on the chosen qualification with the
 * company and licence of the server's record, and goes on to the handler step. There the client
 * picker offers the enterprise's clients, also when they arrive after the first tap, and the
 * chosen one stays shown in its row.
 */
package com.android.styy.qualificationBusiness.view.continueView;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.inRow;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import android.content.Intent;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Both tests open the renewal wizard on the account's first qualification; the second one holds
 * the io scheduler so the client list arrives only after the first tap on the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueActivityTest {

    @BeforeClass
    public static void server() {
        // Only started here; the tests read the screens and never the server's records, so the
        // returned server is not kept.
        TestServer.get();
    }

    @Test
    public void opensOnTheQualificationAndGoesOnToTheHandler() {
        QualKit.login();
        MyQualifications q = QualKit.firstQualification();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ContinueActivity.class)
                .putExtra("qualifications", q).putExtra("isLook", false);
        ContinueActivity a = Robolectric.buildActivity(ContinueActivity.class, i).setup().get();

        // Row 0 is filled from a server reply, so the test waits for it; once it shows, row 3 must
        // already hold the qualification's licence number.
        until(() -> "北京星光演出经纪有限公司".equals(((TextView) inRow(a.infoFragment.rv, 0, R.id.input_content_et)).getText().toString()));
        assertEquals(q.getApprovalNum(), ((TextView) inRow(a.infoFragment.rv, 3, R.id.input_content_et)).getText().toString());

        // No base item is typed, so the prefilled rows alone must be enough to move on to the
        // handler step.
        click(a, R.id.next_btn);
        assertFalse(a.handlerFragment.isHidden());
    }

    @Test
    public void aClientListArrivingAfterTheFirstTapIsOfferedAndTheChoiceStaysInItsRow() {
        QualKit.login();
        MyQualifications q = QualKit.firstQualification();
        TestScheduler held = new TestScheduler();
        // Every request the screens make on the io scheduler now waits in held until
        // triggerActions runs it, so the client list has not arrived when the picker is first
        // tapped.
        RxJavaPlugins.setIoSchedulerHandler(s -> held);
        ContinueHandlerFragment h;
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), ContinueActivity.class)
                    .putExtra("qualifications", q).putExtra("isLook", false);
            ContinueActivity a = Robolectric.buildActivity(ContinueActivity.class, i).setup().get();
            // With all replies held nothing is prefilled, yet the wizard is still expected to move
            // on.
            click(a, R.id.next_btn);
            assertFalse(a.handlerFragment.isHidden());
            h = a.handlerFragment;
            // rb2 in row 0 is tapped before the client row (type key 18) is used.
            QualKit.clickInRow(h.rv, 0, R.id.rb2);
            QualKit.clickInRow(h.rv, row(h, 18), R.id.select_tv);
            AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
            // The first picker offers no client, because the list request is still held.
            assertEquals(0, shadowOf(first).getItems().length);
            first.dismiss();
            held.triggerActions();
        } finally {
            // Resets the io scheduler even when an assertion above fails, so later tests are not
            // left with held requests.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Idling after triggerActions delivers the released replies that were posted to the main
        // looper.
        QualKit.idle();

        // The second tap must read the list that has arrived since then and offer its single
        // client.
        QualKit.clickInRow(h.rv, row(h, 18), R.id.select_tv);
        CharSequence[] offered = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        assertEquals(1, offered.length);
        assertEquals("陈代理", offered[0].toString());
        QualKit.choose(0);
        assertEquals("陈代理", ((TextView) inRow(h.rv, row(h, 18), R.id.select_tv)).getText().toString());
        // Choosing a client also copies the name into the input of the row with type key 7.
        assertEquals("陈代理", ((EditText) inRow(h.rv, row(h, 7), R.id.input_content_et)).getText().toString());
    }

    /** Position of the handler row of this item type. */
    private static int row(ContinueHandlerFragment h, int typeKey) {
        // Looks rows up by type key rather than by position; the first match wins.
        for (int k = 0; k < h.handlerAdapter.getData().size(); k++)
            if (h.handlerAdapter.getData().get(k).getContinueEnum().getTypeKey() == typeKey) return k;
        // A missing type key fails the test with a message such as "no row 18".
        throw new AssertionError("no row " + typeKey);
    }
}
