/*
 * Job 52: looking at the changes made to an entertainment-venue record. A change created as the
 * list of qualifications creates it opens read-only in the change view, step by step.
 */
package com.android.styy.entertainment.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.model.ReqChangeSave;
import com.android.styy.qualificationBusiness.response.BusinessPerformanceChangeDTO;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EVenuesChangeInfoActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void changeOpensReadOnly() {
        QualKit.login();
        MyQualifications q = QualKit.firstQualification();
        ReqChangeSave req = new ReqChangeSave();
        req.setMainId(q.getMainId());
        req.setBusinessId("021012");
        BusinessPerformanceChangeDTO dto = new BusinessPerformanceChangeDTO();
        dto.setIsChangeBasic("0");
        req.setBusinessEntertainmentChangeDTO(dto);
        String changeId = QualificationNetDataManager.getInstance().getAliService().businessChangeSave(req).blockingFirst().getData().getChangeId();

        Intent i = new Intent(RuntimeEnvironment.getApplication(), EVenuesChangeInfoActivity.class).putExtra("key_main_id", changeId);
        EVenuesChangeInfoActivity a = Robolectric.buildActivity(EVenuesChangeInfoActivity.class, i).setup().get();
        QualKit.idle();

        assertEquals("娱乐场所变更", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertNull(toast());
        click(a, R.id.next_btn);
        assertFalse(a.isFinishing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.pre_btn).getVisibility());
    }
}
