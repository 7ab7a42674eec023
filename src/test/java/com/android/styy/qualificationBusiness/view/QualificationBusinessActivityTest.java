/*
 * Job 40: the multi-step qualification application. It opens on the organisation step with the
 * company handed on by the first step; saving an incomplete form shows the form's own message and
 * sends nothing, and a form filled through its pickers is saved, then submitted from the handler
 * step (whose licence upload offers image or file) and listed under the qualification tab of the
 * work-progress list. An individual broker's filing filled through its pickers keeps its values
 * across the redraw an upload causes and is saved. An individual actor's ID proof picked as a file
 * is uploaded and shown in its row.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.model.BaseInfo;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.response.BusinessPerformanceChangeDTO;
import com.android.styy.work.adapter.QueryWorkProgressAdapter;
import com.android.styy.work.response.ResWorkProgress;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QualificationBusinessActivityTest {
    /**
     * Shared across the tests, so record counts are taken relative to a count read first.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void incompleteApplicationIsNotSaved() {
        QualKit.login();
        // Counts the businessMain records before the tap, because other tests may already have
        // saved some.
        int before = server.records("businessMain").size();
        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode("91054663XR69YXUR1D");
        FileData licence = new FileData();
        licence.setAttachId("100");
        // The extras stand in for the first step. type picks the form variant (1 here; 3, 4 and 5
        // in the other tests), companyInfo and fileData carry the company and its licence, and
        // businessId is the business being applied for.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("type", 1).putExtra("companyInfo", company).putExtra("fileData", licence).putExtra("businessId", "011011");
        QualificationBusinessActivity a = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get();
        assertFalse(a.isFinishing());

        // Save is tapped while only the credentials code is set.
        click(a, R.id.tv_title_right);

        // Validation stops at the missing licence unit name and shows that message. The count
        // check below confirms that nothing reached the server.
        assertEquals("请完善营业执照单位名称", toast());
        assertEquals(before, server.records("businessMain").size());
    }

    /** Jobs 40, 41: a company that picks Taiwan investment on the organisation step may add investors. */
    @Test
    public void taiwanInvestmentOpensTheInvestorList() {
        QualKit.login();
        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode("91054663XR69YXUR1D");
        FileData licence = new FileData();
        licence.setAttachId("100");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("type", 3).putExtra("companyInfo", company).putExtra("fileData", licence).putExtra("businessId", "011031");
        QualificationBusinessActivity a = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get();
        // Choosing the company option first and then Taiwan investment is what makes the investor
        // fragment's add button visible.
        click(a, R.id.company_rb);
        click(a, R.id.tai_wan_investment_rb);
        assertEquals(View.VISIBLE, a.investorInfoFragment.addTv.getVisibility());
    }

    @Test
    public void filledApplicationIsSavedThenSubmitted() {
        QualKit.login();
        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode("91054663XR69YXUR1D");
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
        // next_btn moves on from the organisation step to the licence page.
        click(a, R.id.next_btn);

        // licence page: the legal person's ID document as the edit screen hands it back, then the pickers
        BusinessLicenseInfoFragment lic = a.licenseInfoFragment;
        // Builds the legal person as the edit-head screen hands it back. It is then passed to the
        // fragment's onActivityResult with request code 10043 and key KEY_EDIT_HEAD_RESULT,
        // without opening that screen.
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
        // Choosing the first capital type also sets the unit label, and the next line checks that
        // label.
        pick(lic.capitalTypeSelectTv, 0);
        assertEquals("万元", lic.numberTypeTv.getText().toString());
        pick(lic.economicTypeSelectTv, 0);
        // The address picker has three levels; the first row is chosen at each one.
        pick(lic.addressSelectTv, 0, 0, 0);
        lic.addressInputEt.setText("示例路2号");
        // Both date fields take the date the picker offers by default.
        date(lic.timeStartSelectTv);
        date(lic.termStartTimeTv);
        lic.termRb.setChecked(true);
        // Two taps of next_btn move on to the licence-info page that holds the business scopes.
        click(a, R.id.next_btn);
        click(a, R.id.next_btn);

        // licence info page: one business scope ticked, then save
        RecyclerView scopes = a.infoFragment.businessScopeRv;
        // Ticks the first business-scope row's radio button, so busiScope is not empty when saved.
        click(QualKit.inRow(scopes, 0, R.id.rb));
        click(a, R.id.tv_title_right);
        QualKit.until(() -> "保存成功".equals(toast()));
        // Takes the last businessMain record as the one this save produced.
        Map<String, Object> saved = server.records("businessMain").get(server.records("businessMain").size() - 1);
        assertEquals("北京新星演艺有限公司", saved.get("compName"));
        assertEquals("011011", saved.get("businessId"));
        assertEquals("示例路2号", saved.get("regAddressDetail"));
        assertFalse(String.valueOf(saved.get("busiScope")).isEmpty());

        // handler page: the handler as the add screen hands it back, the commitment ticked, submit
        while (a.curPosition < a.fragments.size() - 1) click(a, R.id.next_btn);
        // Builds the handler as the add screen hands it back; the test delivers it with request
        // code 100 and key key_result_proxy.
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
        // Waits for the upload chooser (DialogUpload) to show, then dismisses it without a choice.
        // This step only checks that image or file is offered.
        QualKit.until(() -> ShadowDialog.getLatestDialog() instanceof DialogUpload && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        handler.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("key_result_proxy", p));
        // The commitment box must be ticked before commit_btn submits.
        handler.selectCkb.setChecked(true);
        click(handler.getView().findViewById(R.id.commit_btn));
        QualKit.until(() -> "提交成功".equals(toast()));

        // the work-progress list shows the submitted application under review
        RecyclerView rows = QualKit.qualificationProgress();
        // qualificationProgress opens the qualification tab of the work-progress list, and
        // progressRow finds the row by the saved record's mainId.
        int at = QualKit.progressRow(rows, saved.get("mainId"));
        ResWorkProgress row = ((QueryWorkProgressAdapter) rows.getAdapter()).getData().get(at);
        // An appStatus of "2" is what the list holds for this submitted application, and the row
        // shows the company name.
        assertEquals("2", row.getAppStatus());
        assertEquals("北京新星演艺有限公司", QualKit.<TextView>inRow(rows, at, R.id.compName_tv).getText().toString());
    }
    @Test
    public void individualBrokerFilledThroughItsPickersIsSaved() throws Exception {
        QualKit.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CompanyInfo company = new CompanyInfo();
        company.setCompCredentialsCode("92981053YB12XDHX2Y");
        company.setCompName("郑十二");
        FileData licence = new FileData();
        licence.setAttachId("100");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("type", 4).putExtra("companyInfo", company).putExtra("fileData", licence).putExtra("businessId", "011041");
        QualificationBusinessActivity a = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get();
        BusinessLicenseInfoFragment lic = a.licenseInfoFragment;
        HeadPersonBean legal = new HeadPersonBean();
        legal.setName("郑十二");
        legal.setCredentialsType("1");
        legal.setCredentialsCode("110105198805051234");
        legal.setPhone("13811112222");
        FileData idCard = new FileData();
        idCard.setAttachId("380");
        legal.setAttachDTO(idCard);
        lic.onActivityResult(10043, Activity.RESULT_OK, new Intent().putExtra("KEY_EDIT_HEAD_RESULT", legal));
        lic.numberInputEt.setText("10");
        pick(lic.capitalTypeSelectTv, 0);
        pick(lic.economicTypeSelectTv, 0);
        pick(lic.addressSelectTv, 0, 0, 0);
        lic.addressInputEt.setText("建国路3号");
        date(lic.timeStartSelectTv);
        date(lic.termStartTimeTv);
        lic.termRb.setChecked(true);
        click(a, R.id.next_btn);

        // broker page: dates, address and card type through their pickers, sex ticked, then the ID upload redraws the list
        RecyclerView rv = a.brokerInfoFragment.rv;
        // Entries are indexed by row position; null marks a row filled some other way. Rows 1 and
        // 9 are dates, 2 is a three-level picker, 6 is a radio button, 10 is a one-level picker
        // and 12 is the ID upload.
        String[] typed = {"郑十二", null, null, "中关村1号", "海淀", "汉", null, "1001", "北京文旅局", null, null, "110105198805051234", null, "13811112222"};
        for (int n = 0; n < typed.length; n++) {
            if (typed[n] != null) QualKit.<EditText>inRow(rv, n, R.id.input_new_et).setText(typed[n]);
        }
        QualKit.clickInRow(rv, 1, R.id.select_tv);
        QualKit.acceptDate();
        QualKit.clickInRow(rv, 2, R.id.select_tv);
        QualKit.choose(0, 0, 0);
        QualKit.clickInRow(rv, 6, R.id.rb1);
        QualKit.clickInRow(rv, 9, R.id.select_tv);
        QualKit.acceptDate();
        QualKit.clickInRow(rv, 10, R.id.select_tv);
        QualKit.choose(0);
        // Row 12's upload starts the image path this time, not the file path.
        QualKit.clickInRow(rv, 12, R.id.up_load_files_tv);
        File img = File.createTempFile("idcard", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setRealPath(img.getPath());
        media.setFileName(img.getName());
        // Request code 188, with the intent built by PictureSelector.putIntentResult, hands the
        // fragment one picked image as the picture picker would.
        a.brokerInfoFragment.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Waits until row 12 shows the uploaded file, which happens after the list redraws.
        QualKit.until(() -> QualKit.<TextView>inRow(rv, 12, R.id.up_load_content_tv).length() > 0);
        // After the redraw, row 6's sex button is still checked, so picked values survive the
        // upload.
        assertTrue(QualKit.<RadioButton>inRow(rv, 6, R.id.rb1).isChecked());

        click(a, R.id.tv_title_right);
        QualKit.until(() -> "保存成功".equals(toast()));
    }

    @Test
    public void individualActorIdProofPickedAsAFileIsUploaded() throws Exception {
        QualKit.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("type", 5).putExtra("companyInfo", new CompanyInfo()).putExtra("fileData", new FileData()).putExtra("businessId", "011051");
        QualificationBusinessActivity a = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get();

        // actor page: the ID-proof row's upload, answered by the file picker with a document
        RecyclerView rv = a.actorFragment.otherRv;
        int row = 0;
        while (a.actorFragment.actorAdapter.getData().get(row).getProfessionalEnum().getTypeKey() != 8) row++;
        QualKit.clickInRow(rv, row, R.id.up_load_files_tv);
        File doc = File.createTempFile("idproof", ".pdf");
        Files.write(doc.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        a.actorFragment.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(Collections.singletonList(doc.getPath()))));
        // A final copy of row for the lambda, since row was reassigned in the loop.
        int at = row;
        QualKit.until(() -> QualKit.<TextView>inRow(rv, at, R.id.up_load_content_tv).length() > 0);
        // The uploaded document's attach id must equal the fragment's ATTACH_ID_ART_LICENSE
        // constant.
        assertEquals(IndividualActorFragment.ATTACH_ID_ART_LICENSE, a.actorFragment.actorAdapter.getData().get(row).getProfessionalEnum().getFileData().getAttachId());
    }

    @Test
    public void individualBrokerIdCardPickedAsAFileIsUploaded() throws Exception {
        QualKit.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("type", 4).putExtra("companyInfo", new CompanyInfo()).putExtra("fileData", new FileData()).putExtra("businessId", "011041");
        QualificationBusinessActivity a = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get();
        RecyclerView rv = a.brokerInfoFragment.rv;
        QualKit.clickInRow(rv, 12, R.id.up_load_files_tv);
        File doc = File.createTempFile("idcard", ".pdf");
        Files.write(doc.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        // The picked file is handed to the activity rather than to brokerInfoFragment; the wait
        // below only ends once row 12 shows it.
        a.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(Collections.singletonList(doc.getPath()))));
        QualKit.until(() -> QualKit.<TextView>inRow(rv, 12, R.id.up_load_content_tv).length() > 0);
    }

    @Test
    public void individualBrokerChangeShowsTheChangedBrokerBesideTheCommonOne() {
        // No login is needed here: this test only parses objects it builds itself and sends
        // nothing to the server.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("type", 4).putExtra("companyInfo", new CompanyInfo()).putExtra("fileData", new FileData()).putExtra("businessId", "011041");
        IndividualBrokerInfoFragment broker = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get().brokerInfoFragment;
        BaseInfo common = new BaseInfo();
        common.setApplyName("郑旧");
        BaseInfo changed = new BaseInfo();
        changed.setApplyName("郑新");
        BusinessChange look = new BusinessChange();
        look.setLook(true);
        look.setCommonBrokerDTO(common);
        look.setChangeBusinessBroker(changed);
        // With look set, parseUpdateDetailInfo fills brokerAdapter from the common broker and
        // updateBrokerAdapter from the changed one. Row 0 of each shows that broker's applyName.
        broker.parseUpdateDetailInfo(look);
        assertEquals("郑旧", broker.brokerAdapter.getData().get(0).getIndividualBrokerEnum().getContent());
        assertEquals("郑新", broker.updateBrokerAdapter.getData().get(0).getIndividualBrokerEnum().getContent());

        // an edited change marked as changed but without its changed broker leaves the rows as they are
        BusinessChange edit = new BusinessChange();
        BusinessPerformanceChangeDTO flags = new BusinessPerformanceChangeDTO();
        flags.setIsChangeLicense(1);
        edit.setBusinessPerformanceChangeDTO(flags);
        edit.setCommonBrokerDTO(common);
        // isChangeLicense is 1 but there is no changed broker, so parseDetailInfo must leave row 0
        // with the common broker's name.
        broker.parseDetailInfo(edit);
        assertEquals("郑旧", broker.brokerAdapter.getData().get(0).getIndividualBrokerEnum().getContent());
    }

    @Test
    public void individualActorChangeShowsTheChangedActorAfterTheChange() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QualificationBusinessActivity.class)
                .putExtra("type", 5).putExtra("companyInfo", new CompanyInfo()).putExtra("fileData", new FileData()).putExtra("businessId", "011051");
        IndividualActorFragment actor = Robolectric.buildActivity(QualificationBusinessActivity.class, i).setup().get().actorFragment;
        BaseInfo common = new BaseInfo();
        common.setArtName("钱旧");
        BaseInfo changed = new BaseInfo();
        changed.setArtName("钱新");
        BusinessChange look = new BusinessChange();
        look.setLook(true);
        look.setCommonActorDTO(common);
        look.setChangeBusinessActorDto(changed);
        actor.parseUpdateDetailInfo(look);
        int row = 0;
        while (actor.updateActorAdapter.getData().get(row).getProfessionalEnum().getTypeKey() != 6) row++;
        assertEquals("钱新", actor.updateActorAdapter.getData().get(row).getProfessionalEnum().getContent());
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
