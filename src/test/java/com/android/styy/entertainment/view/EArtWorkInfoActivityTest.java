/*
 * Job 51: filing an art-work business unit. The form opens with the company handed on by the
 * social-code step, and the save button keeps the filing as a draft on the server.
 */
package com.android.styy.entertainment.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.model.CompanyInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EArtWorkInfoActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void firstStepIsKeptAsADraft() {
        QualKit.login();
        int before = server.records("businessMain").size();
        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode("91110105MA01ABCD1X");
        FileData licence = new FileData();
        licence.setAttachId("100");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EArtWorkInfoActivity.class)
                .putExtra("key_business_id", "031021").putExtra("key_companyInfo", company).putExtra("key_fileData", licence);
        EArtWorkInfoActivity a = Robolectric.buildActivity(EArtWorkInfoActivity.class, i).setup().get();
        assertFalse(a.isFinishing());

        click(a, R.id.tv_title_right);

        until(() -> server.records("businessMain").size() == before + 1 && "保存成功".equals(toast()));
        java.util.Map<String, Object> draft = server.records("businessMain").get(before);
        assertEquals("031021", draft.get("businessId"));
        assertEquals("1", draft.get("organizeType"));
    }
}
