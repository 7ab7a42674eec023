/*
 * Job 18: registering a merchant (enterprise) account on BusinessRegisterActivity: company, legal
 * representative with the card type from the picker, contact phone, image captcha, SMS code and
 * password twice; the stand-in server keeps the account with the company and legal details. A
 * missing card type and a mismatched second password are refused on the screen.
 */
package com.android.styy.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.login.Ui;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BusinessRegisterActivityTest {
    /**
     * Set once for the class in startServer. The tests and filledForm read captchas, SMS codes and
     * stored users from it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Before
    public void noSession() {
        Ui.clearSession();
    }

    /**
     * Fills every field except the legal card type and the SMS code. Both passwords match and the
     * agreement is ticked. Each test then adds or leaves out those two, which decides which check
     * it trips. The phone is passed in so each test looks up only its own account on the server.
     */
    private static BusinessRegisterActivity filledForm(String phone) {
        BusinessRegisterActivity a = Robolectric.buildActivity(BusinessRegisterActivity.class).setup().get();
        assertEquals("商户注册", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // The captcha belongs to the activity's sessionId, which arrives asynchronously. Until
        // that field is non-empty, captchaFor further down would have no session to look up.
        Ui.until(() -> !TextUtils.isEmpty((String) Ui.field(a, "sessionId")));
        Ui.type(a, R.id.organ_name_et, "北京新星演艺有限公司");
        Ui.type(a, R.id.credit_code_et, "91319854DQ94NFIS8V");
        Ui.type(a, R.id.legal_name_et, "王五");
        Ui.type(a, R.id.legal_card_code_et, "110101198001011234");
        Ui.type(a, R.id.legal_phone_et, "13512345678");
        Ui.type(a, R.id.name_et, "赵六");
        Ui.type(a, R.id.phone_et, phone);
        Ui.type(a, R.id.code_et, server.captchaFor((String) Ui.field(a, "sessionId")));
        Ui.type(a, R.id.pwd_code_et, "Cc123456");
        Ui.type(a, R.id.next_pwd_code_et, "Cc123456");
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        return a;
    }

    @Test
    public void registerMerchantKeepsCompanyAndLegalRepresentative() {
        String phone = "13522223333";
        BusinessRegisterActivity a = filledForm(phone);
        Ui.click(a, R.id.legal_card_type_txt);
        // Chooses the first entry in the card-type picker. That entry's display text must then
        // appear in the field, and its id is what the server must store.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Ui.idle();
        @SuppressWarnings("unchecked")
        JsonBean first = ((List<JsonBean>) Ui.field(a, "jsonBeanList")).get(0);
        assertEquals(first.getPickerViewText(), ((TextView) a.findViewById(R.id.legal_card_type_txt)).getText().toString());

        Ui.click(a, R.id.get_msg_code_tv);
        // The SMS is read only after the send is confirmed. Reading lastSms earlier could give no
        // code for this phone.
        Ui.untilToast("发送成功");
        Ui.type(a, R.id.msg_code_et, server.lastSms(phone));
        Ui.click(a, R.id.register_tv);
        // The screen finishes only after a successful registration, so its finishing marks that
        // the server accepted the account.
        Ui.until(a::isFinishing);
        assertEquals("注册成功", Ui.toast());

        Map<String, Object> u = Ui.serverUser(server, phone);
        assertNotNull(u);
        // A merchant account is stored with type 2. It is compared as a string so that a numeric
        // value and a text value both match.
        assertEquals("2", String.valueOf(u.get("type")));
        assertEquals("北京新星演艺有限公司", u.get("compName"));
        assertEquals("91319854DQ94NFIS8V", u.get("compCredentialsCode"));
        assertEquals("王五", u.get("legalName"));
        // The server keeps the picker entry's id, not the text shown on the screen.
        assertEquals(first.getId(), u.get("legalCredentialsType"));
        assertEquals("110101198001011234", u.get("legalCredentialsCode"));
        assertEquals("13512345678", u.get("legalMobile"));
    }

    @Test
    public void missingCardTypeAndMismatchedPasswordAreRefused() {
        String phone = "13522224444";
        BusinessRegisterActivity a = filledForm(phone);
        // Any code will do here. With no card type chosen, the refusal toast is checked at once,
        // without waiting for the server.
        Ui.type(a, R.id.msg_code_et, "123456");
        Ui.click(a, R.id.register_tv);
        assertEquals(a.getString(R.string.hint_legal_card_type), Ui.toast());

        Ui.click(a, R.id.legal_card_type_txt);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Ui.idle();
        // The card type is now set, so the mismatched second password is the only fault left. The
        // toast must therefore be the confirm-password hint, and no account may exist.
        Ui.type(a, R.id.next_pwd_code_et, "Cc654321");
        Ui.click(a, R.id.register_tv);
        assertEquals(a.getString(R.string.hint_sure_pwd_code), Ui.toast());
        assertFalse(a.isFinishing());
        assertNull(Ui.serverUser(server, phone));
    }
}
