/*
 * Claiming a qualification (job 68): the social-code tab finds the qualifications of a legal person
 * and credit code, the verify screen checks the chosen one and, after the confirm dialog, links it
 * to the account. An empty search field and a verify without a chosen qualification are refused
 * with the screens' own messages.
 */
package com.android.styy.mine.view;

import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.records;
import static com.android.styy.mine.MineTestSupport.rowShowing;
import static com.android.styy.mine.MineTestSupport.tap;
import static com.android.styy.mine.MineTestSupport.waitFor;
import static com.android.styy.mine.MineTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.styy.R;
import com.android.styy.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QualificationActivationTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void out() {
        logout();
    }

    /**
     * Gives the userId of the commonMain record with this mainId, or "" when there is none, so a
     * missing record fails as a mismatch rather than an exception.
     */
    private static String ownerOf(String mainId) {
        return records("commonMain").stream().filter(r -> mainId.equals(String.valueOf(r.get("mainId"))))
                .map(r -> String.valueOf(r.get("userId"))).findFirst().orElse("");
    }

    @Test
    public void socialCodeSearchVerifyAndBind() {
        login(ENTERPRISE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // TYPE_SOCIAL_CODE selects the tab that searches by legal person and unified credit code.
        PerfectQualificationFragment search = PerfectQualificationFragment.newsInstance(PerfectQualificationFragment.TYPE_SOCIAL_CODE);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        // Only the legal person is filled; with the credit code empty the search is refused.
        search.editAccount.setText("张明");
        tap(search.btnSearch);
        assertEquals("请输入后查询", ShadowToast.getTextOfLatestToast());
        // The refused search must not open the verify screen.
        assertNull(shadowOf(host).getNextStartedActivity());

        search.editCode.setText("52110105MA03IJKL3Z");
        tap(search.btnSearch);
        // With both fields set, the verify screen opens only after the server answers, so the test
        // waits for the started intent.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent verifyIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(VerifyQualificationActivity.class.getName(), verifyIntent.getComponent().getClassName());

        // Building the verify screen from the captured intent hands it the same extras the search
        // passed on.
        VerifyQualificationActivity verify = Robolectric.buildActivity(VerifyQualificationActivity.class, verifyIntent).setup().get();
        tap(verify.findViewById(R.id.view_btn));
        // Verifying with nothing ticked is refused before any request is made.
        assertEquals("请选择资质后再进行核验操作", ShadowToast.getTextOfLatestToast());

        // Ticks the check box in the row that shows the qualification's name.
        tap(rowShowing(verify.getWindow().getDecorView(), "北京星光青年艺术团").findViewById(R.id.img_check));
        tap(verify.findViewById(R.id.view_btn));
        // The confirm dialog follows the verify request's own progress dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        // The latest dialog is the confirm dialog, since the wait above required its tv_ok button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_ok));
        waitForToast("绑定成功");
        // After binding, record 10048 is owned by user 10022.
        assertEquals("10022", ownerOf("10048"));
    }
}
