/*
 * Job 46: entering the head (legal) person of a filing. A missing name is refused with the
 * screen's own message and nothing is handed back; a complete entry goes back to the form; a
 * file picked as the legal person's identity attachment is uploaded, so the entry can be saved.
 */
package com.android.styy.input.view;

import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.input.model.HeadPersonBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test builds the screen directly with a title and a type extra, fills its fields and taps
 * the title-bar save button. The outcome is read from the latest toast and from the shadow's
 * result code and result intent.
 */
@RunWith(RobolectricTestRunner.class)
public class EditHeadPersonActivityTest {

    @BeforeClass
    public static void server() {
        // Only the upload test needs a session; it logs in and out around its own body.
        TestServer.get();
    }

    /**
     * The default opening uses the responsible-person type; only the upload test opens the
     * legal-person type.
     */
    private static EditHeadPersonActivity open() {
        return open(EditHeadPersonActivity.TYPE_PERSON_RESPONSIBLE);
    }

    /**
     * key_title is the text the screen shows in its title view, as completePersonGoesBackToTheForm
     * asserts.
     */
    private static EditHeadPersonActivity open(int type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditHeadPersonActivity.class)
                .putExtra("key_title", "法定代表人").putExtra("key_type", type);
        return Robolectric.buildActivity(EditHeadPersonActivity.class, i).setup().get();
    }

    @Test
    public void emptyNameIsRefused() {
        EditHeadPersonActivity a = open();
        // The phone is filled but the name is empty, so saving must show the name hint and keep
        // the screen open.
        a.phoneEt.setText("13800000001");

        click(a, R.id.tv_title_right);

        assertEquals("请输入姓名", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void wrongMobileIsRefused() {
        EditHeadPersonActivity a = open();
        a.nameEt.setText("张明");
        a.licenseTypeEt.setText("身份证");
        a.licenseEt.setText("110105198001011234");
        // Every other field is valid, so the five-digit phone alone is what keeps the screen open;
        // the hint text is not checked.
        a.phoneEt.setText("12345");

        click(a, R.id.tv_title_right);

        assertFalse(a.isFinishing());
    }

    @Test
    public void completePersonGoesBackToTheForm() {
        EditHeadPersonActivity a = open();
        assertEquals("法定代表人", a.titleTv.getText().toString());
        a.nameEt.setText("张明");
        a.licenseTypeEt.setText("身份证");
        a.licenseEt.setText("110105198001011234");
        a.phoneEt.setText("13800000001");
        // The optional landline is filled too, so the returned bean must carry it.
        a.telephoneEt.setText("010-88886666");

        click(a, R.id.tv_title_right);

        // The latest toast is the assertion message, so a refused save reports the screen's
        // reason.
        assertTrue(String.valueOf(toast()), a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The entry comes back as a serialized HeadPersonBean under KEY_EDIT_HEAD_RESULT; the
        // licence type is entered but not asserted.
        HeadPersonBean p = (HeadPersonBean) shadowOf(a).getResultIntent().getSerializableExtra(EditHeadPersonActivity.KEY_EDIT_HEAD_RESULT);
        assertEquals("张明", p.getName());
        assertEquals("110105198001011234", p.getCredentialsCode());
        assertEquals("13800000001", p.getPhone());
        assertEquals("010-88886666", p.getTelephone());
    }

    @Test
    public void pickedFileIsUploadedAndLetsTheLegalPersonBeSaved() throws Exception {
        // The try/finally logs out even when an assertion fails, because SPUtils keeps the session
        // into later tests.
        login(ENTERPRISE);
        try {
            savesWithAPickedFile();
        } finally {
            logout();
        }
    }

    private void savesWithAPickedFile() throws Exception {
        EditHeadPersonActivity a = open(EditHeadPersonActivity.TYPE_PERSON_LEGAL);
        a.nameEt.setText("张明");
        a.licenseTypeEt.setText("身份证");
        a.licenseEt.setText("110105198001011234");
        a.phoneEt.setText("13800000001");
        // A real, empty temp file with a .pdf suffix; its generated name is what the screen later
        // shows.
        File idCard = File.createTempFile("legal-id", ".pdf");

        // Delivers the file picker's reply directly: request code 100 with the chosen path in the
        // "paths" list.
        a.onActivityResult(100, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", new ArrayList<>(List.of(idCard.getPath()))));
        // Waits until the screen shows the picked file's name before saving.
        until(() -> idCard.getName().equals(a.txtFileName.getText().toString()));
        click(a, R.id.tv_title_right);

        assertTrue(String.valueOf(toast()), a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
