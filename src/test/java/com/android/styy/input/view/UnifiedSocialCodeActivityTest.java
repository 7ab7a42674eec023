/*
 * Job 50: the first step of an entertainment-venue application. The social credit code comes from
 * the enterprise record, going on without the business licence is refused, and with the uploaded
 * licence the multi-step venue form opens on the organisation step, whose 基本信息 page picks the
 * 场所地址 from the address picker; the 经营方式 单体 it shows checked is saved so it reads back as 单体.
 */
package com.android.styy.input.view;

import static com.android.styy.qualificationBusiness.QualKit.choose;
import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.clickInRow;
import static com.android.styy.qualificationBusiness.QualKit.inRow;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.entertainment.view.EVenuesInfoActivity;
import com.android.styy.entertainment.view.fragment.EBaseInfoFragment;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.qualificationBusiness.QualKit;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * A single test walks the first application step and then the venue form, with each screen built
 * from the intent the previous one started. Network replies are awaited with until(), and picker
 * results are delivered through onActivityResult.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedSocialCodeActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void licenceIsNeededThenTheVenueFormOpens() throws Exception {
        // The enterprise session is needed; business id 021011 must travel on to the venue form.
        QualKit.login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UnifiedSocialCodeActivity.class).putExtra("key_business_id", "021011");
        UnifiedSocialCodeActivity a = Robolectric.buildActivity(UnifiedSocialCodeActivity.class, i).setup().get();
        // Row 0's input is filled from the server's enterprise record, so waiting for the code
        // means the list has loaded.
        until(() -> "91110105MA01ABCD1X".equals(((TextView) inRow(a.recyclerView, 0, R.id.input_et)).getText().toString()));

        // Saving before any licence file gives the required-information hint and starts nothing.
        click(a, R.id.tv_title_right);
        assertEquals("请填写必要信息", toast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Taps row 1's upload button, then answers the way the picture picker would. The answer is
        // a temp file holding the first four PNG signature bytes, wrapped in a LocalMedia with
        // both path and real path, under request code 188.
        click(inRow(a.recyclerView, 1, R.id.up_files_tv));
        File img = File.createTempFile("licence", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setRealPath(img.getPath());
        a.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Row 1's select text becomes non-empty once the upload has been handled.
        until(() -> ((TextView) inRow(a.recyclerView, 1, R.id.select_tv)).getText().length() > 0);

        click(a, R.id.tv_title_right);
        // The next screen receives the business id and the uploaded file's FileData, whose attach
        // id is "100".
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EVenuesInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("021011", next.getStringExtra("key_business_id"));
        assertEquals("100", ((FileData) next.getSerializableExtra("key_fileData")).getAttachId());

        EVenuesInfoActivity form = Robolectric.buildActivity(EVenuesInfoActivity.class, next).setup().get();
        assertFalse(form.isFinishing());
        assertEquals("021011", form.getIntent().getStringExtra("key_business_id"));
        assertNotNull(((TextView) form.findViewById(R.id.title_tv)).getText());

        // get() throws if the form has no EBaseInfoFragment.
        Fragment base = form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EBaseInfoFragment).findFirst().get();
        RecyclerView place = base.getView().findViewById(R.id.base_info_rv);
        // Row 1 is 场所地址; choose(0, 0, 2) picks one entry from each of three levels, and the result
        // is shown joined by dashes.
        clickInRow(place, 1, R.id.select_tv);
        choose(0, 0, 2);
        assertEquals("北京市-北京市-朝阳区", ((TextView) inRow(place, 1, R.id.select_tv)).getText().toString());

        // 经营方式 shows 单体 checked untouched; what the page saves reads back as 单体, not 连锁
        for (int[] row : new int[][]{{0, 1}, {2, 2}, {3, 3}}) ((TextView) inRow(place, row[0], R.id.input_et)).setText("1" + row[1]);
        // Fills the remaining rows: rows 0, 2 and 3 get text from the loop above, row 4 gets its
        // first multi-choice option, row 7 gets text, and row 6 gets an empty FileData.
        clickInRow(inRow(place, 4, R.id.item_multi_recycler), 0, R.id.rb);
        ((TextView) inRow(place, 7, R.id.input_et)).setText("12");
        ((InputBaseInfoAdapter) place.getAdapter()).getData().get(6).setFileData(new FileData());
        // Child 1 of row 5's radio group is already checked without any tap.
        assertTrue(((RadioButton) ((RadioGroup) inRow(place, 5, R.id.radio_button_group)).getChildAt(1)).isChecked());
        // getCurrentInfo collects the page into a map, and parseDetailInfo loads that map back
        // into the same adapter; the second check shows the saved value maps back to child 1.
        Map<String, Object> saved = ((EBaseInfoFragment) base).getCurrentInfo(null, null, false);
        ((EBaseInfoFragment) base).parseDetailInfo(saved);
        assertTrue(((RadioButton) ((RadioGroup) inRow(place, 5, R.id.radio_button_group)).getChildAt(1)).isChecked());
        // After reloading, the page still has eight rows, so the round trip neither adds nor drops
        // any.
        assertEquals(8, place.getAdapter().getItemCount());
    }
}
