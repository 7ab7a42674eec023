/*
 * Job 40: the multi-step qualification application. It opens on the organisation step with the
 * company handed on by the first step; saving an incomplete form shows the form's own message and
 * sends nothing, and a form filled through its pickers is saved, then submitted from the handler
 * step (whose licence upload offers image or file) and listed under the qualification tab of the work-progress list.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.work.adapter.QueryWorkProgressAdapter;
import com.android.styy.work.response.ResWorkProgress;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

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

    @Test
    public void filledApplicationIsSavedThenSubmitted() {
        QualKit.login();
        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode("91110105MA01ABCD1X");
        company.setCompName("北京新星演艺有限公司");
        company.setLegalName("张明");
        company.setLegalCredentialsType("1");
        company.setLegalCredentialsCode("110105198001011238");
        company.setLegalMobile("13800000001");
        FileData licence = new FileData();
        licence.setAttachId("100");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("type", 1).putExtra("companyInfo", company).putExtra("fileData", licence).putExtra("businessId", "011011");
        QualificationBusinessActivity a = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get();
        click(a, R.id.next_btn);

        // licence page: the legal person's ID document as the edit screen hands it back, then the pickers
        BusinessLicenseInfoFragment lic = a.licenseInfoFragment;
        HeadPersonBean legal = new HeadPersonBean();
        legal.setName("张明");
        legal.setCredentialsType("1");
        legal.setCredentialsCode("110105198001011238");
        legal.setPhone("13800000001");
        FileData idCard = new FileData();
        idCard.setAttachId("380");
        legal.setAttachDTO(idCard);
        lic.onActivityResult(10043, Activity.RESULT_OK, new Intent().putExtra("KEY_EDIT_HEAD_RESULT", legal));
        lic.numberInputEt.setText("100");
        pick(lic.capitalTypeSelectTv, 0);
        assertEquals("万元", lic.numberTypeTv.getText().toString());
        pick(lic.economicTypeSelectTv, 0);
        pick(lic.addressSelectTv, 0, 0, 0);
        lic.addressInputEt.setText("示例路2号");
        date(lic.timeStartSelectTv);
        date(lic.termStartTimeTv);
        lic.termRb.setChecked(true);
        click(a, R.id.next_btn);
        click(a, R.id.next_btn);

        // licence info page: one business scope ticked, then save
        RecyclerView scopes = a.infoFragment.businessScopeRv;
        click(QualKit.inRow(scopes, 0, R.id.rb));
        click(a, R.id.tv_title_right);
        QualKit.until(() -> "保存成功".equals(toast()));
        Map<String, Object> saved = server.records("businessMain").get(server.records("businessMain").size() - 1);
        assertEquals("北京新星演艺有限公司", saved.get("compName"));
        assertEquals("011011", saved.get("businessId"));
        assertEquals("示例路2号", saved.get("regAddressDetail"));
        assertFalse(String.valueOf(saved.get("busiScope")).isEmpty());

        // handler page: the handler as the add screen hands it back, the commitment ticked, submit
        while (a.curPosition < a.fragments.size() - 1) click(a, R.id.next_btn);
        Person p = new Person();
        p.setHandlerFlag("1");
        p.setProxyName("刘经办");
        p.setProxyCardType("1");
        p.setProxyCardCode("110105199002021111");
        p.setContactMobile("13811110000");
        FileData proxyFile = new FileData();
        proxyFile.setAttachId("381");
        p.setBusinessMainAttachDTOList(new ArrayList<>(Collections.singletonList(proxyFile)));
        HandlerInfoFragment handler = a.handlerInfoFragment;
        // the business licence's 上传文件 offers image or file on a new application too
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(handler.getView().findViewById(R.id.up_load_files_tv));
        QualKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialogUpload && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        handler.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("key_result_proxy", p));
        handler.selectCkb.setChecked(true);
        click(handler.getView().findViewById(R.id.commit_btn));
        QualKit.until(() -> "提交成功".equals(toast()));

        // the work-progress list shows the submitted application under review
        RecyclerView rows = QualKit.qualificationProgress();
        int at = QualKit.progressRow(rows, saved.get("mainId"));
        ResWorkProgress row = ((QueryWorkProgressAdapter) rows.getAdapter()).getData().get(at);
        assertEquals("2", row.getAppStatus());
        assertEquals("北京新星演艺有限公司", QualKit.<TextView>inRow(rows, at, R.id.compName_tv).getText().toString());
    }
    /** Taps a picker field and chooses these rows of its list, level by level. */
    static void pick(View field, int... rows) {
        click(field);
        QualKit.choose(rows);
    }

    /** Taps a date field and accepts the date the picker offers. */
    static void date(View field) {
        click(field);
        QualKit.acceptDate();
    }
}
