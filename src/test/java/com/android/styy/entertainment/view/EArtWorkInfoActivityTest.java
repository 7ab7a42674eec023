/*
 * Job 51: filing an art-work business unit. The form opens with the company handed on by the
 * social-code step, and the save button keeps the filing as a draft on the server; a professional
 * staff row, keyed by its emplId, is edited and deleted.
 */
package com.android.styy.entertainment.view;

import static com.android.styy.mine.MineTestSupport.post;
import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.entertainment.bean.ArtWorkPerPersonBean;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.qualificationBusiness.service.QualificationService;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        Map<String, Object> draft = server.records("businessMain").get(before);
        assertEquals("031021", draft.get("businessId"));
        assertEquals("1", draft.get("organizeType"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void staffRowIsEditedAndDeletedByItsEmplId() {
        QualKit.login();
        Map<String, Object> body = new HashMap<>();
        body.put("mainId", "art-51");
        body.put("emplName", "王专业");
        body.put("cardType", "1");
        body.put("cardCode", "110105199003031234");
        body.put("mobile", "13822223333");
        List<Map<String, Object>> files = new ArrayList<>();
        for (String id : new String[]{"603", "700"}) {
            Map<String, Object> f = new HashMap<>();
            f.put("attachId", id);
            f.put("attachName", "证件.png");
            f.put("attach", "/files/1");
            files.add(f);
        }
        body.put("businessMainAttachDTOList", files);
        post("enterprise/business/businessEmployee/save", body);
        ReqWorkProgress req = new ReqWorkProgress();
        Filters filters = new Filters();
        filters.setMainId("art-51");
        req.setFilters(filters);
        QualificationService service =
                QualificationNetDataManager.getInstance().getAliService();
        ArtWorkPerPersonBean row = service.listEmployee(req).blockingFirst().getData().getRecords().get(0);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArtWorkProPersonActivity.class)
                .putExtra("key_person_data", row).putExtra("key_main_id", "art-51");
        ArtWorkProPersonActivity edit = Robolectric.buildActivity(ArtWorkProPersonActivity.class, i).setup().get();
        click(edit, R.id.tv_title_right);
        until(() -> "保存成功".equals(toast()));

        Map<String, Object> del = new HashMap<>();
        del.put("id", row.getEmplId());
        assertEquals(200, service.deleteBusinessEmployee(del).blockingFirst().getCode());
    }
}
