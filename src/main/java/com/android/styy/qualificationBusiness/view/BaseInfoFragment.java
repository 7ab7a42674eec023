/*
 * Shows and collects the main person in charge for an individual broker's business qualification
 * form, along with the company email, business area and rehearsal address, in both a normal
 * section and an "after change" section. Saved data come in through parseDetailInfo or
 * parseUpdateDetailInfo, which fill the mHeadPerson and mUpdateHeadPerson beans and the text
 * fields. getReqBaseInfo writes those values back into an outgoing IndividualBroker: into a change
 * DTO when isChange is set, and into a BusinessScope otherwise. Attachments are picked through
 * DialogUpload once permissions are granted; onActivityResult starts the upload, and uploadSuccess
 * stores the returned FileData in a list chosen by attachId. initEvent must run before any of
 * this, because it creates the adapter, the dialog and the license-type list that the later steps
 * use.
 */
package com.android.styy.qualificationBusiness.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.view.EditHeadPersonActivity;
import com.android.styy.qualificationBusiness.adapter.ChargePersonAdapter;
import com.android.styy.qualificationBusiness.model.BusinessScope;
import com.android.styy.qualificationBusiness.model.ChargePerson;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.response.BusinessPerformanceChangeDTO;
import com.android.styy.qualificationBusiness.response.OldBusinessPerformanceChangeDTO;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Resource ids are not compile-time constants in library modules, so lint would otherwise flag the
 * switch over R.id values in onViewClick.
 */
@SuppressLint("NonConstantResourceId")
public class BaseInfoFragment extends MvpBaseFragment<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Used as the decor view of the license-type picker, so the picker is drawn inside this
     * fragment's layout.
     */
    @BindView(R.id.root_fl)
    FrameLayout rootView;

    /*****************************************
     ******** 个体工商户经营者 *****
     *****************************************/
    @BindView(R.id.charge_title_tv)
    TextView chargeTitleTv;
    /**
     * Holds the ChargePersonAdapter rows; initEvent handles clicks on their select_tv and
     * up_load_files_tv children.
     */
    @BindView(R.id.charge_rv)
    RecyclerView chargeRv;
    @BindView(R.id.input_email_et)
    EditText emailEt;
    /**
     * The visibility of this row decides whether getReqBaseInfo copies areaEt; updateBusinessView
     * hides it for some business ids.
     */
    @BindView(R.id.input_area_view)
    LinearLayout areaView;
    @BindView(R.id.input_area_et)
    EditText areaEt;
    /**
     * Like areaView, hiding this row stops getReqBaseInfo from reading rehearsePlaceEt.
     */
    @BindView(R.id.input_rehearse_place_view)
    LinearLayout rehearsePlaceView;
    @BindView(R.id.input_rehearse_place_et)
    EditText rehearsePlaceEt;

    //附件
    private final static String ATTACH_ID_CHARGE = "8303fd2bf28b4842981abd1ef261bcds";
    /**
     * Set to ATTACH_ID_CHARGE before the permission request and not reset afterwards;
     * onActivityResult and uploadSuccess both switch on it to route a pick or an upload result.
     */
    private String attachId;
    /**
     * Holds the latest image pick; onActivityResult clears it and filePathList on every pick, so
     * the non-empty list always belongs to the most recent choice.
     */
    private List<LocalMedia> imageList;
    /**
     * Holds the latest file-picker paths once they pass the existence and extension checks in
     * onActivityResult.
     */
    private List<String> filePathList;

    ChargePersonAdapter chargePersonAdapter;
    ChargePersonAdapter updateChargePersonAdapter;

    /**
     * Created once in initDialog, shown only after permissions are granted, and dismissed in
     * onDestroyView.
     */
    DialogUpload dialogUpload;
    /**
     * License types read from "license_type.json" by ToolUtils; each entry gives the id that gets
     * stored and the title that gets shown, and the list serves as both the picker data and the
     * id-to-title lookup.
     */
    private List<JsonBean> jsonBeanList;
    /**
     * Built lazily on the first select_tv click and reused for later clicks.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Id of the license type picked most recently in the options picker.
     */
    private String licenseType1;

    /**
     * Filled by uploadSuccess when attachId is "380".
     */
    private final List<FileData> fileDataList = new ArrayList<>();
    /**
     * Filled by uploadSuccess when attachId is ATTACH_ID_CHARGE.
     */
    private final List<FileData> fileDataList1 = new ArrayList<>();

    /*****************************************
     ************** 变更开始 **************
     *****************************************/
    @BindView(R.id.update_ll)
    LinearLayout updateLl;
    /**
     * The update_* views below mirror the fields above and are filled only in look mode of
     * parseUpdateDetailInfo, where they show the values after the change.
     */
    @BindView(R.id.update_charge_title_tv)
    TextView updateChargeTitleTv;
    @BindView(R.id.update_charge_rv)
    RecyclerView updateChargeRv;
    @BindView(R.id.update_input_email_et)
    EditText updateEmailEt;
    @BindView(R.id.update_input_area_view)
    LinearLayout updateAreaView;
    @BindView(R.id.update_input_area_et)
    EditText updateAreaEt;
    @BindView(R.id.update_input_rehearse_place_view)
    LinearLayout updateRehearsePlaceView;
    @BindView(R.id.update_input_rehearse_place_et)
    EditText updateRehearsePlaceEt;

    // 主要负责人
    @BindView(R.id.common_head_person_title_tv)
    TextView headPersonTitle;
    /**
     * Shows only the person's name; the other details live in mHeadPerson.
     */
    @BindView(R.id.common_head_person_content_tv)
    TextView headPersonContent;
    /**
     * Current head person. parseDetailInfo and the request-10043 result replace it, onViewClick
     * passes it to the editor, and getReqBaseInfo reads it; it stays null until one of these sets
     * it.
     */
    private HeadPersonBean mHeadPerson;
    @BindView(R.id.update_head_person_title_tv)
    TextView updateHeadPersonTitle;
    @BindView(R.id.update_head_person_content_tv)
    TextView updateHeadPersonContent;
    /**
     * Built only on the look-mode path of parseUpdateDetailInfo; until then the editor opened from
     * view_update_head_person receives null.
     */
    private HeadPersonBean mUpdateHeadPerson;


    /**
     * Copies the form into individualBroker and returns that same object. With isChange set, the
     * new* fields of the existing or a fresh BusinessPerformanceChangeDTO are filled. Otherwise a
     * fresh BusinessScope replaces the performer marker DTO, and email, area and address go on the
     * broker itself. Hidden area and address rows are skipped, so any earlier values on the target
     * are kept.
     */
    public IndividualBroker getReqBaseInfo(IndividualBroker individualBroker) {
        //变更
        if (isChange) {
            // Reusing the existing DTO keeps fields that other sections of the form have already
            // set on it.
            BusinessPerformanceChangeDTO businessPerformanceChange = individualBroker.getBusinessPerformanceChangeDTO();
            if (null == businessPerformanceChange)
                businessPerformanceChange = new BusinessPerformanceChangeDTO();

            // With no head person, the new charge fields stay as they were on the DTO.
            if (mHeadPerson != null) {
                businessPerformanceChange.setNewChargeName(mHeadPerson.getName());
                businessPerformanceChange.setNewChargeCredentialsType(mHeadPerson.getCredentialsType());
                businessPerformanceChange.setNewChargeCredentialsCode(mHeadPerson.getCredentialsCode());
                businessPerformanceChange.setNewChargeMobile(mHeadPerson.getPhone());
                businessPerformanceChange.setNewChargeTel(mHeadPerson.getTelephone());
            }
            // Email is always written, even as an empty string, unlike the two visibility-gated
            // fields below.
            businessPerformanceChange.setNewCompEmail(emailEt.getText().toString().trim());
            if (areaView.getVisibility() == View.VISIBLE) {
                businessPerformanceChange.setNewBusiArea(areaEt.getText().toString().trim());
            }
            if (rehearsePlaceView.getVisibility() == View.VISIBLE)
                businessPerformanceChange.setNewBusiRehearsalAddress(rehearsePlaceEt.getText().toString().trim());
            individualBroker.setBusinessPerformanceChangeDTO(businessPerformanceChange);
        } else {
            // A new object on each call, so charge fields from an earlier call or a loaded detail
            // do not survive when mHeadPerson is null.
            BusinessScope businessScope = new BusinessScope();
            if (mHeadPerson != null) {
                businessScope.setChargeName(mHeadPerson.getName());
                businessScope.setChargeCredentialsType(mHeadPerson.getCredentialsType());
                businessScope.setChargeCredentialsCode(mHeadPerson.getCredentialsCode());
                businessScope.setChargeMobile(mHeadPerson.getPhone());
                businessScope.setChargeTel(mHeadPerson.getTelephone());
            }

            individualBroker.setCompEmail(emailEt.getText().toString().trim());
            if (areaView.getVisibility() == View.VISIBLE) {
                individualBroker.setBusiArea(areaEt.getText().toString().trim());
            }
            if (rehearsePlaceView.getVisibility() == View.VISIBLE) {
                individualBroker.setBusiRehearsalAddress(rehearsePlaceEt.getText().toString().trim());
            }
            individualBroker.setBusinessPerformerMarkerDTO(businessScope);
        }

        // Attachments other sections placed in this list are kept; the head person's attachment is
        // appended to them rather than replacing the list.
        List<FileData> fileDataList = individualBroker.getBusinessMainAttachDTOList();
        if (null == fileDataList)
            fileDataList = new ArrayList<>();
        if (mHeadPerson != null && mHeadPerson.getAttachDTO() != null) {
            fileDataList.add(mHeadPerson.getAttachDTO());
        }
        individualBroker.setBusinessMainAttachDTOList(fileDataList);

        return individualBroker;
    }

    /**
     * Fills the head person and text fields from a saved broker. The adapter check makes the call
     * a no-op until initEvent has run. The business-specific DTO and attachment list are
     * preferred, with the common ones as the fallback when the business one is null.
     */
    public void parseDetailInfo(IndividualBroker individualBroker) {
        if (individualBroker == null)
            return;

        if (chargePersonAdapter != null) {
            // For example, a broker loaded with only a common performer DTO still fills the head
            // person, because the business DTO is null.
            BusinessScope businessScope = individualBroker.getBusinessPerformerMarkerDTO() == null ? individualBroker.getCommonPerformerMarketDTO() : individualBroker.getBusinessPerformerMarkerDTO();
            if (null != businessScope) {
                mHeadPerson = new HeadPersonBean();
                mHeadPerson.setName(businessScope.getChargeName());
                headPersonContent.setText(businessScope.getChargeName());
                mHeadPerson.setPhone(businessScope.getChargeMobile());
                mHeadPerson.setTelephone(businessScope.getChargeTel());
                mHeadPerson.setCredentialsCode(businessScope.getChargeCredentialsCode());
                mHeadPerson.setCredentialsType(businessScope.getChargeCredentialsType());

                List<FileData> tempFileDataList = individualBroker.getBusinessMainAttachDTOList() == null
                        ? individualBroker.getCommonMainAttachDTOList() : individualBroker.getBusinessMainAttachDTOList();
                if (null != tempFileDataList && !tempFileDataList.isEmpty()) {
                    // Any number of attachments may match; each match overwrites the last, so the
                    // last one with the charge attach id wins.
                    for (int i = 0; i < tempFileDataList.size(); i++) {
                        FileData fileData = tempFileDataList.get(i);
                        if (ATTACH_ID_CHARGE.equals(fileData.getAttachId())) {
                            mHeadPerson.setAttachDTO(fileData);
                        }
                    }
                }
            }
            // These three fields are set even when no BusinessScope was found.
            emailEt.setText(individualBroker.getCompEmail());
            areaEt.setText(DirectReportManager.removeZeros(individualBroker.getBusiArea()));
            rehearsePlaceEt.setText(individualBroker.getBusiRehearsalAddress());
        }
    }

    /**
     * Fills the "before" view from a change record. In look mode it always shows the old values.
     * Otherwise it shows the new values only when the business change DTO reports a change, and
     * the old ones in every other case, including a null DTO. Unlike the broker overload there is
     * no adapter check, so the bound views must exist.
     */
    public void parseDetailInfo(BusinessChange businessChange) {
        if (businessChange == null)
            return;

        OldBusinessPerformanceChangeDTO businessPerformanceChange;
        if (businessChange.isLook()) {
            businessPerformanceChange = businessChange.getOldBusinessPerformanceChangeDTO();
        } else {
            if (businessChange.getBusinessPerformanceChangeDTO() != null
                    && businessChange.getBusinessPerformanceChangeDTO().isChange()) {
                businessPerformanceChange = businessChange.getNewBusinessPerformanceChangeDTO();
            } else {
                businessPerformanceChange = businessChange.getOldBusinessPerformanceChangeDTO();
            }
        }
        if (businessPerformanceChange != null) {
            mHeadPerson = new HeadPersonBean();
            mHeadPerson.setName(businessPerformanceChange.getChargeName());
            headPersonContent.setText(businessPerformanceChange.getChargeName());
            mHeadPerson.setPhone(businessPerformanceChange.getChargeMobile());
            mHeadPerson.setTelephone(businessPerformanceChange.getChargeTel());
            mHeadPerson.setCredentialsCode(businessPerformanceChange.getChargeCredentialsCode());
            mHeadPerson.setCredentialsType(businessPerformanceChange.getChargeCredentialsType());
            List<FileData> tempFileDataList;
            // Look mode takes attachments from the common main DTO; edit mode filters the business
            // attachment list through MarketManager.getFileDataListByChangeIgnore with true, as
            // the "after" path below also does.
            if (businessChange.isLook()) {
                if (businessChange.getCommonMainDTO() != null) {
                    tempFileDataList = businessChange.getCommonMainDTO().getCommonMainAttachDTOList();
                } else {
                    tempFileDataList = null;
                }
            } else {
                tempFileDataList = businessChange.getBusinessMainAttachDTOList();
                tempFileDataList = MarketManager.getFileDataListByChangeIgnore(tempFileDataList, true);
            }
            // As in the broker overload, the last attachment with the charge attach id becomes the
            // head person's attachment.
            if (null != tempFileDataList && !tempFileDataList.isEmpty()) {
                for (int i = 0; i < tempFileDataList.size(); i++) {
                    FileData fileData = tempFileDataList.get(i);
                    if (ATTACH_ID_CHARGE.equals(fileData.getAttachId())) {
                        mHeadPerson.setAttachDTO(fileData);
                    }
                }
            }
            // When the chosen DTO is null, nothing on this path runs and mHeadPerson keeps its
            // previous value.
            emailEt.setText(businessPerformanceChange.getCompEmail());
            areaEt.setText(DirectReportManager.removeZeros(businessPerformanceChange.getBusiArea()));
            rehearsePlaceEt.setText(businessPerformanceChange.getBusiRehearsalAddress());
        }
    }

    /**
     * Switches the fragment into change mode: isChange makes getReqBaseInfo build a change DTO,
     * and isLook and changeId come from the record. businessChange must be non-null, because it is
     * read before any check.
     */
    public void parseUpdateDetailInfo(BusinessChange businessChange) {
        isChange = true;
        isLook = businessChange.isLook();
        changeId = businessChange.getChangeId();

        // parseDetailInfo reads businessChange.isLook() itself, so its result does not depend on
        // the fields set just above.
        parseDetailInfo(businessChange);

        if (isLook) {
            updateLl.setVisibility(View.VISIBLE);
            updateChargeTitleTv.setText("主要负责人(变更后)：");
            updateHeadPersonTitle.setText("主要负责人(变更后)：");

            OldBusinessPerformanceChangeDTO businessPerformanceChangeDTO = businessChange.getNewBusinessPerformanceChangeDTO();
            // With no new-values DTO, the after section stays visible but empty, and
            // mUpdateHeadPerson is left as it was.
            if (businessPerformanceChangeDTO == null)
                return;
            updateEmailEt.setText(businessPerformanceChangeDTO.getCompEmail());
            updateAreaEt.setText(DirectReportManager.removeZeros(businessPerformanceChangeDTO.getBusiArea()));
            updateRehearsePlaceEt.setText(businessPerformanceChangeDTO.getBusiRehearsalAddress());

            String legalCardType = businessPerformanceChangeDTO.getLegalCredentialsType();
            String chargeCardType = businessPerformanceChangeDTO.getChargeCredentialsType();
            // Both ids empty skips the lookup. Otherwise jsonBeanList must already be loaded by
            // initEvent, or the loop dereferences null.
            if (StringUtils.isEmpty(legalCardType)
                    && StringUtils.isEmpty(chargeCardType)) {
            } else {
                for (JsonBean jsonData : jsonBeanList) {
                    // The else-if means an entry matching both ids converts only legalCardType;
                    // for example, with both ids equal to one entry's id, chargeCardType keeps the
                    // raw id.
                    if (StringUtils.equals(jsonData.getId(), legalCardType)) {
                        legalCardType = jsonData.getTitle();
                    } else if (StringUtils.equals(jsonData.getId(), chargeCardType)) {
                        chargeCardType = jsonData.getTitle();
                    }
                }
            }

            mUpdateHeadPerson = new HeadPersonBean();
            mUpdateHeadPerson.setName(businessPerformanceChangeDTO.getChargeName());
            updateHeadPersonContent.setText(businessPerformanceChangeDTO.getChargeName());
            mUpdateHeadPerson.setPhone(businessPerformanceChangeDTO.getChargeMobile());
            mUpdateHeadPerson.setTelephone(businessPerformanceChangeDTO.getChargeTel());
            mUpdateHeadPerson.setCredentialsCode(businessPerformanceChangeDTO.getChargeCredentialsCode());
            mUpdateHeadPerson.setCredentialsType(businessPerformanceChangeDTO.getChargeCredentialsType());


            // Uses the same filtered business attachment list as the edit-mode "before" path,
            // keeping the last match with the charge attach id.
            List<FileData> tempFileDataList = businessChange.getBusinessMainAttachDTOList();
            tempFileDataList = MarketManager.getFileDataListByChangeIgnore(tempFileDataList, true);
            if (null != tempFileDataList && !tempFileDataList.isEmpty()) {
                for (int i = 0; i < tempFileDataList.size(); i++) {
                    FileData fileData = tempFileDataList.get(i);
                    if (ATTACH_ID_CHARGE.equals(fileData.getAttachId())) {
                        mUpdateHeadPerson.setAttachDTO(fileData);
                    }
                }
            }


        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * businessId picks which rows updateBusinessView hides; isLook makes the adapter rows and the
     * head-person editor read-only.
     */
    public static BaseInfoFragment getInstance(String mainId, boolean isLook) {
        BaseInfoFragment fragment = new BaseInfoFragment();
        fragment.setBusinessId(mainId);
        fragment.setLook(isLook);
        return fragment;
    }

    /**
     * Leaves isLook at whatever value the fragment starts with.
     */
    public static BaseInfoFragment newsInstance(String businessId) {
        BaseInfoFragment fragment = new BaseInfoFragment();
        fragment.setBusinessId(businessId);
        return fragment;
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        // The presenter reports upload results back through this view, in uploadSuccess.
        return new UpLoadPresenter(this);
    }

    /**
     * Loads nothing; data reach this fragment through the parse methods.
     */
    @Override
    protected void getDataForNet(boolean isTAb) {

    }

    /**
     * Order matters: the dialog and jsonBeanList must exist before any row click can use them, and
     * updateBusinessView runs last, once the views are bound.
     */
    @Override
    protected void initEvent() {
        initDialog();
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        chargePersonAdapter = new ChargePersonAdapter(null, isLook);
        chargePersonAdapter.bindToRecyclerView(chargeRv);
        chargePersonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated taps on the same view id within the fast-click window are dropped.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            // Read-only mode ignores row clicks completely.
            if (isLook) {
                return;
            }
            ChargePerson chargePerson = chargePersonAdapter.getItem(position);
            if (view.getId() == R.id.select_tv) {
                if (optionsPickerView == null) {
                    optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                        // options1 indexes jsonBeanList, the same list handed to setPicker below,
                        // so the chosen index maps to the right id and title.
                        licenseType1 = jsonBeanList.get(options1).getId();
                        ((TextView) view).setText(jsonBeanList.get(options1).getPickerViewText());
                        if (chargePerson != null) {
                            chargePerson.getPersonEnum().setContent(jsonBeanList.get(options1).getPickerViewText());
                        }
                    }).setDecorView(rootView).setOutSideCancelable(false).isRestoreItem(true).build();
                    optionsPickerView.setPicker(jsonBeanList);
                }
                optionsPickerView.show(view, true);
            } else if (view.getId() == R.id.up_load_files_tv) {
                // Set before asking for permissions, so the later pick result is routed to the
                // charge rows.
                attachId = ATTACH_ID_CHARGE;
                // Camera and storage are requested together; the upload dialog opens only if all
                // of them are granted.
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        updateBusinessView();
    }


    /**
     * For the four listed business ids, the area and rehearsal rows are hidden in both sections,
     * which also keeps getReqBaseInfo from reading them. The other listed ids and any unknown id
     * fall to default and keep every row.
     */
    private void updateBusinessView() {
        switch (businessId) {
            case "011021":
            case "011022":
            case "011031":
            case "011032":
                rehearsePlaceView.setVisibility(View.GONE);
                areaView.setVisibility(View.GONE);
                updateRehearsePlaceView.setVisibility(View.GONE);
                updateAreaView.setVisibility(View.GONE);
                break;
            case "011011":
            case "011012":
            case "011041":
            case "011042":
            case "011051":
            case "011052":
            default:
                break;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_base_info;
    }

    /**
     * Both entries open EditHeadPersonActivity with the matching bean. onActivityResult handles
     * request code 10043 by replacing only mHeadPerson and the name shown.
     */
    @OnClick({R.id.view_head_person, R.id.view_update_head_person})
    public void onViewClick(View view) {
        // The keyboard is hidden before the fast-click check, so even a dropped tap closes it.
        KeyboardUtils.hideSoftInput(view);

        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_head_person:
                EditHeadPersonActivity.jumpTo(BaseInfoFragment.this, "主要负责人", 4, mHeadPerson, isLook);
                break;
            case R.id.view_update_head_person:
                EditHeadPersonActivity.jumpTo(BaseInfoFragment.this, "主要负责人", 3, mUpdateHeadPerson, isLook);
                break;
        }
    }

    /**
     * Dismissing here keeps a visible dialog from outliving its window once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != dialogUpload && dialogUpload.isShowing())
            dialogUpload.dismiss();
    }

    /**
     * Each option dismisses the dialog before starting its picker. The image picker is limited to
     * a single selection and returns request code 188; the file picker runs in single mode and
     * returns 100, the two codes onActivityResult looks for.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1).forResult(188);
                }

                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    new LFilePicker()
                            .withActivity(getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    /**
     * Shows the purpose dialog if needed, then requests all permissions as one combined result,
     * which is granted only when every permission is granted.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () -> {
            new RxPermissions(BaseInfoFragment.this)
                    .requestEachCombined(permissions)
                    .subscribe(permission -> {
                        // All permissions granted but the camera unusable falls through to the
                        // branches below: a toast if the system would still show a rationale,
                        // otherwise the settings dialog.
                        if (permission.granted && ToolUtils.isCameraCanUse()) {
                            // 用户已经同意该权限
                            dialogUpload.show();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {
                            // Reached after a permanent denial; the confirm action opens the app's
                            // settings page, since the system dialog will not appear again.
                            DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog, () -> {
                                ToolUtils.startAppSetting(mContext);
                            }, StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是");
                            dialogCommon.show();
                            // 用户拒绝了该权限，并且选中『不再询问』
                        }
                    });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Successful picker results take this branch; canceled results and other request codes
        // skip it.
        if ((requestCode == 188 || requestCode == 100) && resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 188: {
                    // Both lists are cleared so an older pick of the other kind cannot be mistaken
                    // for this one.
                    if (imageList != null) {
                        imageList.clear();
                    }
                    if (filePathList != null) {
                        filePathList.clear();
                    }
                    imageList = PictureSelector.obtainMultipleResult(data);
                    break;
                }
                case 100: {
                    if (imageList != null) {
                        imageList.clear();
                    }
                    if (filePathList != null) {
                        filePathList.clear();
                    }
                    // Single-path list returned by the file picker under the "paths" key.
                    List<String> paths = data.getStringArrayListExtra("paths");
                    if (paths != null && paths.size() > 0) {
                        // The index advances only when a path is kept, because removing shifts the
                        // next path into slot i. For example, with [a.txt, gone, b.pdf]: i=0 keeps
                        // a.txt and moves to 1; "gone" is removed and b.pdf moves to slot 1; i=1
                        // keeps it; the loop ends at 2.
                        for (int i = 0; i < paths.size(); ) {
                            File file = new File(paths.get(i));
                            // Paths that do not exist, point to a directory or have no dot in the
                            // name are dropped, with one toast for each dropped path.
                            if (!file.exists() || !file.isFile() || !file.getName().contains(".")) {
                                paths.remove(paths.get(i));
                                ToastUtils.showToastViewInCenter("未知类型文件");
                                continue;
                            }
                            i++;
                        }
                    }
                    if (filePathList == null) {
                        filePathList = new ArrayList<>();
                    }
                    if (null != paths && paths.size() > 0) {
                        filePathList.addAll(paths);
                    }
                    break;
                }
            }
            // An image is preferred over a file, and only the first entry is used. For files, the
            // full path doubles as the display name.
            String path = "";
            String uploadFileName = "";
            if (imageList != null && !imageList.isEmpty()) {
                path = FileUtil.getAndroidQPath(imageList.get(0));
                uploadFileName = imageList.get(0).getFileName();
            } else if (filePathList != null && !filePathList.isEmpty()) {
                path = filePathList.get(0);
                uploadFileName = filePathList.get(0);
            }
            if (!StringUtils.isEmpty(path)) {
                // The upload starts here, before the rows are updated; its result comes back
                // through uploadSuccess.
                mPresenter.uploadFile("", path, mContext);
            }

            // With no attachId, the upload still runs but no row shows the picked file.
            if (StringUtils.isEmpty(attachId))
                return;

            switch (attachId) {
                case ATTACH_ID_CHARGE:
                    List<ChargePerson> chargePersonList = chargePersonAdapter.getData();
                    for (ChargePerson chargePerson : chargePersonList) {
                        // Only rows whose person enum type key is 6 get the picked name and local
                        // path.
                        if (chargePerson.getPersonEnum().getTypeKey() == 6) {
                            chargePerson.getPersonEnum().setContent(uploadFileName);
                            chargePerson.getPersonEnum().setUrl(path);
                        }
                    }
                    // Needed because rows are changed in place and the adapter is not told
                    // otherwise.
                    chargePersonAdapter.notifyDataSetChanged();
                    break;
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 10043) {
            // Result from EditHeadPersonActivity; the whole bean is replaced, but only the name is
            // shown.
            if (data != null && data.hasExtra("KEY_EDIT_HEAD_RESULT")) {
                mHeadPerson = (HeadPersonBean) data.getSerializableExtra("KEY_EDIT_HEAD_RESULT");
                headPersonContent.setText(mHeadPerson.getName());
            }
        }
    }

    @Override
    public void uploadSuccess(FileData fileData) {
        // Returned files are added to the list for the current attachId; any other attachId is
        // ignored.
        switch (attachId) {
            case "380":
                ToolUtils.uploadFileData(fileDataList, fileData, attachId);
                break;
            case ATTACH_ID_CHARGE:
                ToolUtils.uploadFileData(fileDataList1, fileData, attachId);
                break;
        }
    }

    /**
     * The view contract requires these callbacks; this fragment shows no UI for empty, loading or
     * network-error states.
     */
    @Override
    public void ShowNoData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }
}
