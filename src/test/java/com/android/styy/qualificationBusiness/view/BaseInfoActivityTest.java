/*
 * Job 39: the first step of a qualification application. The screen fills the enterprise's social
 * credit code from the server, refuses to go on without a business licence, uploads the picked
 * licence image and hands code and file to the multi-step form.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Two tests open BaseInfoActivity with type 1 and businessId 011011 through open(). The server is
 * started once for the class, and a login runs before each test. Both tests first wait for inputEt
 * to hold the code filled from the server. The first then taps the title's right button with no
 * licence. The second delivers a picked image through onActivityResult with PictureSelector's
 * result Intent, waits for fileData to be set, and only then taps on.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void session() {
        // Runs before every test, so each one starts with a session of its own.
        QualKit.login();
    }

    /**
     * Builds a fresh screen per test; setup() takes it to resumed so its views exist.
     */
    private BaseInfoActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BaseInfoActivity.class)
                .putExtra("type", 1).putExtra("businessId", "011011");
        return Robolectric.buildActivity(BaseInfoActivity.class, i).setup().get();
    }

    @Test
    public void codeIsFilledAndNextNeedsTheLicence() {
        BaseInfoActivity a = open();
        until(() -> "91054663XR69YXUR1D".equals(a.inputEt.getText().toString()));

        click(a, R.id.tv_title_right);

        assertEquals("请上传营业执照", toast());
        // No next screen was started, so the refusal happened before any navigation.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void uploadedLicenceGoesOnToTheApplicationForm() throws Exception {
        BaseInfoActivity a = open();
        until(() -> a.inputEt.getText().length() > 0);
        // A real temporary file holding the first four bytes of the PNG signature gives the upload
        // a readable image path.
        File img = File.createTempFile("licence", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setRealPath(img.getPath());
        media.setFileName(img.getName());

        // Request code 188 with RESULT_OK delivers the one-item media list as the picker's reply,
        // which starts the upload of that file.
        a.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Waiting for fileData makes the toast check and the tap below happen after the upload has
        // produced it.
        until(() -> a.fileData != null);
        assertEquals("上传成功", toast());

        click(a, R.id.tv_title_right);

        Intent next = shadowOf(a).getNextStartedActivity();
        // The next screen must receive the code inside a CompanyInfo, attachId 100 from the
        // upload's reply, and the businessId from the opening Intent.
        assertEquals(QualificationBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("91054663XR69YXUR1D", ((CompanyInfo) next.getSerializableExtra("companyInfo")).getCompCredentialsCode());
        assertEquals("100", ((FileData) next.getSerializableExtra("fileData")).getAttachId());
        assertEquals("011011", next.getStringExtra("businessId"));
    }
}
