/*
 * Jobs 90, 92, 94 and 95: the public registers of the service tab that need no captcha. The
 * cultural-market units (filtered by unit name, market type and licence number), the dishonest
 * subjects (by seriousness), the performance-broker publicity (lost and cancelled certificates,
 * one tab each) and the
 * ministry-level approval publicity of the chosen year (this year's by default, last year's once picked),
 * each as the stand-in server returns them.
 */
package com.android.styy.service.view;

import static com.android.styy.service.SvcUi.click;
import static com.android.styy.service.SvcUi.root;
import static com.android.styy.service.SvcUi.shows;
import static com.android.styy.service.SvcUi.type;
import static com.android.styy.service.SvcUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.qualificationBusiness.QualKit;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PublicListsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void culturalMarketUnitsFilteredByName() {
        CulturalMarketActivity a = Robolectric.buildActivity(CulturalMarketActivity.class).setup().get();
        assertEquals("文化市场经营单位查询", a.tvTitle.getText().toString());
        until(() -> a.marketAdapter.getData().size() >= 2);
        type(a, R.id.name_of_business_owner_et, "演出经纪");
        click(a, R.id.query_tv);
        until(() -> a.marketAdapter.getData().stream().allMatch(m -> m.getCompName().contains("演出经纪")));
        until(() -> shows(root(a), "北京星光演出经纪有限公司"));
        assertTrue(shows(root(a), "北京市朝阳区示例路1号/星光大厦3层") && shows(root(a), "正常") && shows(root(a), "未过期"));
        assertTrue(a.marketAdapter.getData().stream().noneMatch(m -> m.getCompName().contains("艺术团")));

        // 市场类型 娱乐市场 keeps the units of business codes 02..., a 许可证号 the unit holding it
        type(a, R.id.name_of_business_owner_et, "");
        click(a, R.id.activity_select_tv);
        QualKit.choose(2);
        until(() -> a.srl.getState() == RefreshState.None);
        click(a, R.id.query_tv);
        until(() -> a.marketAdapter.getData().size() == 1 && shows(root(a), "北京星光欢唱娱乐有限公司"));
        click(a, R.id.activity_select_tv);
        QualKit.choose(0);
        type(a, R.id.license_number_et, "110105110002");
        until(() -> a.srl.getState() == RefreshState.None);
        click(a, R.id.query_tv);
        until(() -> a.marketAdapter.getData().size() == 1 && shows(root(a), "北京星光青年艺术团"));
    }

    @Test
    public void dishonestSubjectsBySeriousness() {
        DishonestSubjectActivity a = Robolectric.buildActivity(DishonestSubjectActivity.class).setup().get();
        until(() -> a.subjectAdapter.getData().size() == 1);
        until(() -> shows(root(a), "北京某某演出有限公司"));
        // the second option asks for minor dishonesty, of which there is none
        until(() -> a.srl.getState() == RefreshState.None);
        a.rb2.setChecked(true);
        until(() -> a.subjectAdapter.getData().isEmpty());
    }

    @Test
    public void brokerPublicityShowsLostAndCancelledCertificates() {
        PublicityPerformanceAgentsActivity a = Robolectric.buildActivity(PublicityPerformanceAgentsActivity.class).setup().get();
        assertEquals("演出经纪人公示", a.tvTitle.getText().toString());
        until(() -> shows(root(a), "YCJJ2018007"));
        assertTrue(shows(root(a), "冯某"));
        a.mViewPager.setCurrentItem(1);
        until(() -> shows(root(a), "YCJJ2019009"));
        assertTrue(shows(root(a), "郑某"));
    }

    @Test
    public void ministryApprovalPublicityOfTheYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        BjgsDataActivity a = Robolectric.buildActivity(BjgsDataActivity.class).setup().get();
        until(() -> shows(root(a), year + "-02"));
        assertFalse(shows(root(a), (year - 1) + "-12"));

        click(a, R.id.activity_select_tv);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year - 1, 1, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> shows(root(a), (year - 1) + "-12") && !shows(root(a), year + "-02"));
    }
}
