/*
 * Job 51: filing an art-work business unit. The form opens with the company handed on by the
 * social-code step, and the save button keeps the filing as a draft on the server; a professional
 * staff row, keyed by its emplId, is edited and deleted. The licence page's 经营场所地址 opens the
 * address picker and its detail row offers the map search; the handler page's 证件类型 opens its
 * picker; both are saved and shown again when the filing is reopened. A document picked through
 * the upload dialog's file option is uploaded into the row that was tapped.
 */
package com.android.styy.entertainment.view;

import static com.android.styy.mine.MineTestSupport.post;
import static com.android.styy.qualificationBusiness.QualKit.choose;
import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.clickInRow;
import static com.android.styy.qualificationBusiness.QualKit.inRow;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.entertainment.bean.ArtWorkPerPersonBean;
import com.android.styy.entertainment.view.fragment.EArtWorkLicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.EHandlerInfoFragment;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.map.view.SearchAddressActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each test logs in first and then drives the real screens against the shared stub server. Checks
 * read the records the server stored, the latest toast, or the screens the activity asked to
 * start.
 */
@RunWith(RobolectricTestRunner.class)
public class EArtWorkInfoActivityTest {
    /**
     * The stub server is shared by the whole class. A saved draft adds one entry to its
     * "businessMain" records, and earlier tests may already have added entries there.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void firstStepIsKeptAsADraft() {
        QualKit.login();
        // The record count is taken before acting, so the new draft sits at index before. For
        // example, with 3 earlier records the draft is read from index 3.
        int before = server.records("businessMain").size();
        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode("91054663XR69YXUR1D");
        FileData licence = new FileData();
        licence.setAttachId("100");
        // The extras carry what the earlier steps hand on: the business id, the company from the
        // social-code step, and the licence attachment.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EArtWorkInfoActivity.class)
                .putExtra("key_business_id", "031021").putExtra("key_companyInfo", company).putExtra("key_fileData", licence);
        EArtWorkInfoActivity a = Robolectric.buildActivity(EArtWorkInfoActivity.class, i).setup().get();
        // The activity is still open after setup, which shows it accepted these extras.
        assertFalse(a.isFinishing());

        // The right-hand text of the title bar is the save action.
        click(a, R.id.tv_title_right);

        // The reply is handled on another thread, so until keeps polling. It waits for both the
        // stored record and the success toast.
        until(() -> server.records("businessMain").size() == before + 1 && "保存成功".equals(toast()));
        Map<String, Object> draft = server.records("businessMain").get(before);
        assertEquals("031021", draft.get("businessId"));
        // The stored draft keeps the business id from the intent and carries organizeType "1".
        assertEquals("1", draft.get("organizeType"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void staffRowIsEditedAndDeletedByItsEmplId() {
        QualKit.login();
        // The staff row is created through the API rather than the form. That way the edit screen
        // opens on a row that already has a server-assigned emplId and two attachments, ids 603
        // and 700.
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
        // The employee list is filtered by the same mainId. The first record is taken as the row
        // saved just above, which holds only while art-51 has no other staff.
        ReqWorkProgress req = new ReqWorkProgress();
        Filters filters = new Filters();
        filters.setMainId("art-51");
        req.setFilters(filters);
        // This is the same service the app uses, and blockingFirst waits for its reply on the test
        // thread.
        QualificationService service =
                QualificationNetDataManager.getInstance().getAliService();
        ArtWorkPerPersonBean row = service.listEmployee(req).blockingFirst().getData().getRecords().get(0);

        // The edit screen receives the listed row, emplId included, together with its main id.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArtWorkProPersonActivity.class)
                .putExtra("key_person_data", row).putExtra("key_main_id", "art-51");
        ArtWorkProPersonActivity edit = Robolectric.buildActivity(ArtWorkProPersonActivity.class, i).setup().get();
        // Saving the row unchanged must still end with the success toast.
        click(edit, R.id.tv_title_right);
        until(() -> "保存成功".equals(toast()));

        // The delete request is keyed by the emplId that came back from the list, and the stub
        // answers with code 200.
        Map<String, Object> del = new HashMap<>();
        del.put("id", row.getEmplId());
        assertEquals(200, service.deleteBusinessEmployee(del).blockingFirst().getCode());
    }

    @Test
    public void placeAddressAndHandlerCardTypeArePickedSavedAndShownAgain() {
        QualKit.login();
        int before = server.records("businessMain").size();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EArtWorkInfoActivity.class).putExtra("key_business_id", "031021");
        EArtWorkInfoActivity a = Robolectric.buildActivity(EArtWorkInfoActivity.class, i).setup().get();
        // The helper finds the list on the licence page. Row 0 of that list is 经营场所地址.
        RecyclerView licence = rows(a, EArtWorkLicenseInfoFragment.class, R.id.base_info_rv);
        clickInRow(licence, 0, R.id.select_tv);
        // The picker is answered by index at each of the three levels. The expected label and the
        // stored busiAddressCode "110105" follow from those choices.
        choose(0, 0, 2);
        assertEquals("北京市-北京市-朝阳区", ((TextView) inRow(licence, 0, R.id.select_tv)).getText().toString());
        // Once the address is set, the detail row below it shows the map-search button.
        assertEquals(View.VISIBLE, inRow(licence, 1, R.id.location_btn).getVisibility());
        clickInRow(licence, 1, R.id.location_btn);
        // Tapping the button only asks for the map search screen, so the test checks the intent
        // that would start it.
        assertEquals(SearchAddressActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        RecyclerView handler = rows(a, EHandlerInfoFragment.class, R.id.recycler_list);
        // Row 2 of the handler page is 证件类型. Its first option is stored as proxyCardType "1" and
        // shown as 居民身份证.
        clickInRow(handler, 2, R.id.select_tv);
        choose(0);

        click(a, R.id.tv_title_right);
        until(() -> server.records("businessMain").size() == before + 1 && "保存成功".equals(toast()));
        java.util.Map<String, Object> draft = server.records("businessMain").get(before);
        assertEquals("110105", draft.get("busiAddressCode"));
        assertEquals("1", draft.get("proxyCardType"));

        // The filing is reopened read-only using the mainId the server gave the draft.
        Intent look = new Intent(RuntimeEnvironment.getApplication(), EArtWorkInfoActivity.class).putExtra("key_business_id", "031021")
                .putExtra("key_main_id", String.valueOf(draft.get("mainId"))).putExtra("key_is_look", true);
        EArtWorkInfoActivity b = Robolectric.buildActivity(EArtWorkInfoActivity.class, look).setup().get();
        RecyclerView shown = rows(b, EArtWorkLicenseInfoFragment.class, R.id.base_info_rv);
        // The saved filing loads asynchronously, so the test polls until the address label
        // appears.
        until(() -> "北京市-北京市-朝阳区".equals(((TextView) inRow(shown, 0, R.id.select_tv)).getText().toString()));
        assertEquals("居民身份证", ((TextView) inRow(rows(b, EHandlerInfoFragment.class, R.id.recycler_list), 2, R.id.select_tv)).getText().toString());
    }

    @Test
    public void documentPickedAsAFileIsUploadedIntoTheTappedRow() throws Exception {
        QualKit.login();
        // The camera and storage permissions are granted up front, so the upload flow can go on
        // without a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EArtWorkInfoActivity.class).putExtra("key_business_id", "031021");
        EArtWorkInfoActivity a = Robolectric.buildActivity(EArtWorkInfoActivity.class, i).setup().get();
        RecyclerView handler = rows(a, EHandlerInfoFragment.class, R.id.recycler_list);
        // This is the adapter's live list, so a file attached by the upload shows up in it
        // directly.
        List<InputBaseInfo> data = ((InputBaseInfoAdapter) handler.getAdapter()).getData();
        // The test uses the first row whose item type is 7, the one with the upload text. If no
        // such row exists, the search runs past the end and the test fails.
        int row = 0;
        while (data.get(row).getItemType() != 7) row++;
        clickInRow(handler, row, R.id.up_files_tv);
        // The dialog appears after the tap is handled. The test waits until it is showing and
        // holds its file option.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_file) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_file));
        // The file option is expected to start a picker for a result, using ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A small temporary PDF stands in for the picked document.
        File doc = File.createTempFile("permit", ".pdf");
        Files.write(doc.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        // The picker's result carries the chosen path in a string list under "paths".
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", new ArrayList<>(Collections.singletonList(doc.getPath()))));

        // The lambda needs an effectively final copy of the row index.
        int at = row;
        until(() -> data.get(at).getFileData() != null);
        // The uploaded file's attachId must equal the tapped row's key, which ties the upload to
        // that row.
        assertEquals(data.get(row).getKey(), data.get(row).getFileData().getAttachId());
        assertEquals("上传成功", toast());
    }

    /**
     * The helper returns the list with the given id from the first attached fragment of the
     * requested page class. It fails the test if that page is not attached to the activity.
     */
    private static RecyclerView rows(EArtWorkInfoActivity a, Class<? extends Fragment> page, int list) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) return f.getView().findViewById(list);
        throw new AssertionError("no page " + page.getSimpleName());
    }
}
