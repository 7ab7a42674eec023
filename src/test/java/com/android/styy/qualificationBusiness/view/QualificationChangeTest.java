/*
 * Job 54: applying to change a qualification. A change of the enterprise's licence is created as
 * the list of qualifications creates it, the application form opens on it in change mode with the
 * company and legal representative of the list, and saving asks for the representative's identity
 * document before anything is sent.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.mine.response.MyQualifications;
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

@RunWith(RobolectricTestRunner.class)
public class QualificationChangeTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void changeOpensInChangeModeAndChecksTheLicence() {
        QualKit.login();
        MyQualifications q = QualKit.firstQualification();
        ReqChangeSave req = new ReqChangeSave();
        req.setMainId(q.getMainId());
        req.setBusinessId(q.getBusinessId());
        BusinessPerformanceChangeDTO dto = new BusinessPerformanceChangeDTO();
        dto.setIsChangeBasic("0");
        req.setBusinessPerformanceChangeDTO(dto);
        BusinessChange change = QualificationNetDataManager.getInstance().getAliService().businessChangeSave(req).blockingFirst().getData();
        String changeId = change.getChangeId();

        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode(q.getCompCredentialsCode());
        company.setCompName(q.getCompName());
        company.setLegalName(q.getLegalName());
        company.setLegalCredentialsCode(q.getLegalCredentialsCode());
        company.setLegalCredentialsType("1");
        company.setLegalMobile("13800000000");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("titleStr", "变更").putExtra("companyInfo", company).putExtra("type", 1)
                .putExtra("mainId", changeId).putExtra("businessId", q.getBusinessId())
                .putExtra("isLook", false).putExtra("isUpdate", true).putExtra("changeId", changeId);
        QualificationBusinessActivity a = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get();
        QualKit.idle();
        assertFalse(a.isFinishing());

        click(a, R.id.tv_title_right);

        assertEquals("请完善营业执照法定代表人身份证件", toast());
        Map<String, Object> kept = server.records("change").stream().filter(m -> changeId.equals(String.valueOf(m.get("changeId")))).findFirst().orElseThrow(AssertionError::new);
        assertEquals(q.getMainId(), String.valueOf(kept.get("mainId")));
        assertEquals(q.getBusinessId(), String.valueOf(kept.get("businessId")));
    }
}
