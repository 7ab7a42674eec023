/*
 * Job 46: entering the head (legal) person of a filing. A missing name is refused with the
 * screen's own message and nothing is handed back; a complete entry goes back to the form.
 */
package com.android.styy.input.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.input.model.HeadPersonBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditHeadPersonActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static EditHeadPersonActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditHeadPersonActivity.class)
                .putExtra("key_title", "法定代表人").putExtra("key_type", EditHeadPersonActivity.TYPE_PERSON_RESPONSIBLE);
        return Robolectric.buildActivity(EditHeadPersonActivity.class, i).setup().get();
    }

    @Test
    public void emptyNameIsRefused() {
        EditHeadPersonActivity a = open();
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
        a.telephoneEt.setText("010-88886666");

        click(a, R.id.tv_title_right);

        assertTrue(String.valueOf(toast()), a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        HeadPersonBean p = (HeadPersonBean) shadowOf(a).getResultIntent().getSerializableExtra(EditHeadPersonActivity.KEY_EDIT_HEAD_RESULT);
        assertEquals("张明", p.getName());
        assertEquals("110105198001011234", p.getCredentialsCode());
        assertEquals("13800000001", p.getPhone());
        assertEquals("010-88886666", p.getTelephone());
    }
}
