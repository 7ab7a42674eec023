/*
 * Job 52: looking at the changes made to an entertainment-venue record. A change created as the
 * list of qualifications creates it, then changed as the venue change form saves it, opens read-only
 * in the change view, step by step; the licence step shows the old value before and the new after,
 * the registered capital's currency named; the licence step keeps 场所房屋属于 as the record has it.
 */
package com.android.styy.entertainment.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.styy.R;
import com.android.styy.entertainment.view.fragment.EBusinessLicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.ELicenseInfoFragment;
import com.android.styy.input.fragment.ChangeDetailFragment;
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

import java.util.HashMap;
import java.util.Map;

/**
 * The first test builds a change through the service calls and opens it in the change view. The
 * second opens a change already seeded on the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class EVenuesChangeInfoActivityTest {

    @BeforeClass
    public static void server() {
        // The call starts the shared stub server; its return value is not needed here.
        TestServer.get();
    }

    @Test
    public void changeOpensReadOnly() {
        QualKit.login();
        // The first of the user's qualifications is the record being changed. Its legal name is
        // the "before" value.
        MyQualifications q = QualKit.firstQualification();
        ReqChangeSave req = new ReqChangeSave();
        req.setMainId(q.getMainId());
        req.setBusinessId("021012");
        // Saving the change request returns the changeId, which every later step refers to.
        BusinessPerformanceChangeDTO dto = new BusinessPerformanceChangeDTO();
        dto.setIsChangeBasic("0");
        req.setBusinessEntertainmentChangeDTO(dto);
        String changeId = QualificationNetDataManager.getInstance().getAliService().businessChangeSave(req).blockingFirst().getData().getChangeId();
        // The update sets only the licence change, a new legal name, so only the licence step
        // shows a before/after difference.
        Map<String, Object> changed = new HashMap<>();
        changed.put("isChangeLicense", 1);
        changed.put("newLegalName", "李新");
        Map<String, Object> upd = new HashMap<>();
        upd.put("changeId", changeId);
        upd.put("businessEntertainmentChangeDTO", changed);
        QualificationNetDataManager.getInstance().getAliService().updateBusinessChange(upd).blockingFirst();

        // The change view takes the changeId under key_main_id.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EVenuesChangeInfoActivity.class).putExtra("key_main_id", changeId);
        EVenuesChangeInfoActivity a = Robolectric.buildActivity(EVenuesChangeInfoActivity.class, i).setup().get();
        QualKit.idle();

        assertEquals("娱乐场所变更", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        // No toast has been shown while the change loaded.
        assertNull(toast());
        // One step forward must keep the activity open and show the back button.
        click(a, R.id.next_btn);
        assertFalse(a.isFinishing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.pre_btn).getVisibility());

        // Several change-detail fragments can be attached. The loop stops at the first whose page
        // 0 is the business-licence page.
        FragmentPagerAdapter pages = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof ChangeDetailFragment)) continue;
            pages = (FragmentPagerAdapter) ((ViewPager) f.getView().findViewById(R.id.vp)).getAdapter();
            if (pages.getItem(0) instanceof EBusinessLicenseInfoFragment) break;
        }
        // Page 0 shows the old values and page 1 the new ones.
        String before = texts(pages.getItem(0).getView());
        String after = texts(pages.getItem(1).getView());
        assertTrue(before, before.contains(q.getLegalName()) && !before.contains("李新"));
        // The old values name the registered capital's currency as 人民币.
        assertTrue(before, before.contains("人民币"));
        assertTrue(after, after.contains("李新") && !after.contains(q.getLegalName()));
    }

    @Test
    public void licenceStepReadsAddressBelong() {
        // the seeded venue change: a 单体 venue (operateWay 2) whose 场所房屋属于 is 自有, so no lease-contract row
        QualKit.login();
        // This is the seeded venue change described in the comment above.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EVenuesChangeInfoActivity.class).putExtra("key_main_id", "10203");
        EVenuesChangeInfoActivity a = Robolectric.buildActivity(EVenuesChangeInfoActivity.class, i).setup().get();
        QualKit.idle();
        // Three forward steps reach the licence step.
        for (int n = 0; n < 3; n++) click(a, R.id.next_btn);
        FragmentPagerAdapter pages = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof ChangeDetailFragment)) continue;
            pages = (FragmentPagerAdapter) ((ViewPager) f.getView().findViewById(R.id.vp)).getAdapter();
            if (pages.getItem(0) instanceof ELicenseInfoFragment) break;
        }
        // Page 1 of that step holds the values as the record has them after the change.
        String licence = texts(pages.getItem(1).getView());
        assertTrue(licence, licence.contains("自有") && !licence.contains("游戏游艺设备登记表"));
    }

    /** The text of every TextView under v, each list laid out first so its rows are bound. */
    private static String texts(View v) {
        // Each text is followed by '|', children in order, parent first. For example, a group
        // holding TextViews "A" and "B" gives "A|B|".
        StringBuilder sb = new StringBuilder();
        if (v instanceof RecyclerView) {
            // A list is measured 1080 wide with an unbounded height and then laid out. This makes
            // it bind every row, so off-screen rows are read as well.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
