/*
 * Job 54: applying to change a qualification. A change of the enterprise's licence is created as
 * the list of qualifications creates it, the application form opens on it in change mode with the
 * company and legal representative of the list, saving asks for the representative's identity
 * document before anything is sent, and with a new representative and the licence items filled the
 * change is saved with the new values.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.model.ReqChangeSave;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.response.BusinessPerformanceChangeDTO;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.StubServer;

/**
 * Runs the change flow under Robolectric against the shared stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class QualificationChangeTest {
    /**
     * Change records from other tests may also be present, so lookups go by changeId.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void changeOpensInChangeModeChecksTheLicenceAndSaves() {
        QualKit.login();
        // The first listed qualification supplies the mainId, businessId and company details the
        // change starts from.
        MyQualifications q = QualKit.firstQualification();
        ReqChangeSave req = new ReqChangeSave();
        req.setMainId(q.getMainId());
        // substring(0, 5) throws StringIndexOutOfBoundsException if the business id is shorter
        // than five characters.
        String changeBusinessId = q.getBusinessId().substring(0, 5) + "2"; // 011021 -> 011022, as the list derives it
        req.setBusinessId(changeBusinessId);
        BusinessPerformanceChangeDTO dto = new BusinessPerformanceChangeDTO();
        dto.setIsChangeBasic("0");
        req.setBusinessPerformanceChangeDTO(dto);
        // Creates the change directly through the service and blocks on the first reply. The
        // changeId it returns ties together the intent, the records and the save below.
        BusinessChange change = QualificationNetDataManager.getInstance().getAliService().businessChangeSave(req).blockingFirst().getData();
        String changeId = change.getChangeId();

        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode(q.getCompCredentialsCode());
        company.setCompName(q.getCompName());
        company.setLegalName(q.getLegalName());
        company.setLegalCredentialsCode(q.getLegalCredentialsCode());
        company.setLegalCredentialsType("1");
        company.setLegalMobile("13800000000");
        // The changeId goes in both as mainId and as changeId. isUpdate set to true and isLook set
        // to false open the form as an editable change.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("titleStr", "变更").putExtra("companyInfo", company).putExtra("type", 1)
                .putExtra("mainId", changeId).putExtra("businessId", changeBusinessId)
                .putExtra("isLook", false).putExtra("isUpdate", true).putExtra("changeId", changeId);
        QualificationBusinessActivity a = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get();
        // Lets queued main-looper work run, so the form is loaded before the save tap.
        QualKit.idle();
        assertFalse(a.isFinishing());

        click(a, R.id.tv_title_right);

        // Saving is refused first because the representative's identity document is missing.
        assertEquals("请完善营业执照法定代表人身份证件", toast());
        // The record made by businessChangeSave still holds the qualification's mainId and the
        // derived businessId. orElseThrow fails the test if no record with this changeId exists.
        Map<String, Object> kept = server.records("change").stream().filter(m -> changeId.equals(String.valueOf(m.get("changeId")))).findFirst().orElseThrow(AssertionError::new);
        assertEquals(q.getMainId(), String.valueOf(kept.get("mainId")));
        assertEquals(changeBusinessId, String.valueOf(kept.get("businessId")));

        HeadPersonBean legal = new HeadPersonBean();
        legal.setName("李新");
        legal.setCredentialsType("1");
        legal.setCredentialsCode("110105198202021234");
        legal.setPhone("13800000003");
        FileData idCard = new FileData();
        idCard.setAttachId("380");
        legal.setAttachDTO(idCard);
        BusinessLicenseInfoFragment lic = a.licenseInfoFragment;
        // The new representative, with an ID attachment, arrives through request code 10043, as in
        // the application test.
        lic.onActivityResult(10043, Activity.RESULT_OK, new Intent().putExtra("KEY_EDIT_HEAD_RESULT", legal));
        lic.numberInputEt.setText("200");
        QualificationBusinessActivityTest.pick(lic.capitalTypeSelectTv, 0);
        QualificationBusinessActivityTest.pick(lic.economicTypeSelectTv, 0);
        QualificationBusinessActivityTest.pick(lic.addressSelectTv, 0, 0, 0);
        lic.addressInputEt.setText("示例路5号");
        QualificationBusinessActivityTest.date(lic.timeStartSelectTv);
        QualificationBusinessActivityTest.date(lic.termStartTimeTv);
        lic.termRb.setChecked(true);
        // The scope is ticked through infoFragment directly, without stepping the form forward
        // with next_btn.
        click(QualKit.inRow(a.infoFragment.businessScopeRv, 0, R.id.rb));
        click(a, R.id.tv_title_right);
        QualKit.until(() -> "保存成功".equals(toast()));
        Map<String, Object> saved = server.records("change").stream().filter(m -> changeId.equals(String.valueOf(m.get("changeId")))).findFirst().orElseThrow(AssertionError::new);
        // The new values sit under businessPerformanceChangeDTO. String.valueOf lets the capital
        // match whether the stub stored it as a number or as text.
        Map<?, ?> changed = (Map<?, ?>) saved.get("businessPerformanceChangeDTO");
        assertEquals("李新", changed.get("newLegalName"));
        assertEquals("200", String.valueOf(changed.get("newRegFund")));
    }
}
