/*
 * Job 40: the multi-step qualification application. It opens on the organisation step with the
 * company handed on by the first step, and saving an incomplete form shows the form's own message
 * and sends nothing.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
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
public class QualificationBusinessActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void incompleteApplicationIsNotSaved() {
        QualKit.login();
        int before = server.records("businessMain").size();
        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode("91110105MA01ABCD1X");
        FileData licence = new FileData();
        licence.setAttachId("100");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("type", 1).putExtra("companyInfo", company).putExtra("fileData", licence).putExtra("businessId", "011011");
        QualificationBusinessActivity a = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get();
        assertFalse(a.isFinishing());

        click(a, R.id.tv_title_right);

        assertEquals("请完善营业执照单位名称", toast());
        assertEquals(before, server.records("businessMain").size());
    }
}
