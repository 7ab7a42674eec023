/*
 * Job 19: looking up the account of an enterprise by its unified social credit code on
 * AccountQueryActivity: a known code shows the company and the masked phone, an unknown one offers
 * registration, and an empty field is refused on the screen.
 */
package com.android.styy.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test builds a fresh AccountQueryActivity, types a credit code, taps the query button and
 * then reads the outcome from the latest dialog or the latest toast.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountQueryActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class, so the server is there before the first query is
        // sent.
        TestServer.get();
    }

    /**
     * Reads the body text of a result dialog. It fails with an exception if the dialog has no
     * tv_dialog_content view.
     */
    private static String content(Dialog d) {
        return ((TextView) d.findViewById(R.id.tv_dialog_content)).getText().toString();
    }

    @Test
    public void knownCreditCodeShowsCompanyAndMaskedPhone() {
        AccountQueryActivity a = Robolectric.buildActivity(AccountQueryActivity.class).setup().get();
        // The server has an account for this code. The expected phone keeps the first three and
        // last four digits and hides the middle four, so it reads 138****0000.
        Ui.type(a, R.id.tv_approval_num, "91110105MA01ABCD1X");
        Ui.click(a, R.id.account_query_tv);
        // The answer to the query comes back asynchronously, so the dialog is read only once it
        // exists and is showing. Reading it earlier could find no dialog at all.
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String text = content(Ui.dialog());
        assertTrue(text, text.contains("企业名称：北京星光演出经纪有限公司"));
        assertTrue(text, text.contains("手机号：138****0000"));
    }

    @Test
    public void unknownCreditCodeOffersRegistration() {
        AccountQueryActivity a = Robolectric.buildActivity(AccountQueryActivity.class).setup().get();
        // No account on the server matches this code, so the result is the not-found dialog, not
        // the company details.
        Ui.type(a, R.id.tv_approval_num, "91110000XX9999999Z");
        Ui.click(a, R.id.account_query_tv);
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = Ui.dialog();
        assertTrue(content(d).contains("未查询到相关信息关联的账号"));
        // In the not-found dialog the view with the cancel id carries the register label. Tapping
        // it has to start BusinessRegisterActivity.
        TextView register = d.findViewById(R.id.tv_cancel);
        assertEquals("立即注册", register.getText().toString());
        Ui.click(register);
        Intent next = Ui.nextStarted();
        assertNotNull(next);
        assertEquals(BusinessRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyCodeIsRefusedOnTheScreen() {
        AccountQueryActivity a = Robolectric.buildActivity(AccountQueryActivity.class).setup().get();
        // A code made only of spaces counts as empty. The refusal is checked straight away, with
        // no waiting, because it happens on the screen before any request.
        Ui.type(a, R.id.tv_approval_num, "   ");
        Ui.click(a, R.id.account_query_tv);
        assertEquals("请输入统一社会信用码", Ui.toast());
        // Passes whether no dialog was ever created or an earlier one is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
