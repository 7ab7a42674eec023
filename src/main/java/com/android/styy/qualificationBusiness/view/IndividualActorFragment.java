/*
 * Runs an individual actor application form: a list of typed rows in one adapter, plus a grid of
 * actor type checkboxes. Rows are filled by pickers, an upload dialog and a head-person screen,
 * then read back into an IndividualBroker. Each row is identified by the integer type key of its
 * ProfessionalEnum, and the same keys drive click handling, validation in getBrokerInfo and
 * refilling in the parseDetailInfo methods. For gender, certificate type, education and actor
 * category, choices live in fields such as sex, licenseType, typeEducation and
 * actCertificateSelect, and getBrokerInfo reads those fields rather than the row text. The
 * category choice reshapes the row list through covertActCertificateView before rows are filled.
 * Submission goes through an outside callback; the presenter's save result triggers submit, and
 * the activity closes once submit succeeds.
 */
package com.android.styy.qualificationBusiness.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.view.EditHeadPersonActivity;
import com.android.styy.qualificationBusiness.adapter.ActorTypeAdapter;
import com.android.styy.qualificationBusiness.adapter.IndividualActorAdapter;
import com.android.styy.qualificationBusiness.contract.ISubmitCallBack;
import com.android.styy.qualificationBusiness.contract.IndividualBrokerContract;
import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.android.styy.qualificationBusiness.model.ActorType;
import com.android.styy.qualificationBusiness.model.BaseInfo;
import com.android.styy.qualificationBusiness.model.IndividualActor;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.presenter.IndividualBrokerPresenter;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view of IndividualBrokerPresenter. The presenter reports saveSuccess, submitSuccess
 * and uploadSuccess back here, and the fragment keeps all form state in its own fields between
 * those calls.
 */
@SuppressLint("NonConstantResourceId")
public class IndividualActorFragment extends MvpBaseFragment<IndividualBrokerPresenter> implements IndividualBrokerContract.View {

    /**
     * Packs the three values into the argument bundle under the keys that initEvent reads back.
     * Those keys must stay identical in both places, or the fragment starts with null ids and a
     * false read-only flag.
     */
    public static IndividualActorFragment getInstance(String businessId, String mainId, boolean isLook) {
        IndividualActorFragment instance = new IndividualActorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessId);
        bundle.putString("mainId", mainId);
        bundle.putBoolean("isLook", isLook);
        instance.setArguments(bundle);
        return instance;

    }

    /**
     * Attachment ids that pair with row keys 9 and 8. uploadSuccess stamps them onto uploaded
     * files, and the parse methods look files up by them, so both sides must use the same constant
     * for the same row.
     */
    public static final String ATTACH_ID_ART = "603";
    public static final String ATTACH_ID_ART_LICENSE = "103";

    @BindView(R.id.business_scope_rv)
    RecyclerView businessScopeRv;
    @BindView(R.id.other_rv)
    RecyclerView otherRv;
    /**
     * The main editable form: actorAdapter holds the typed rows, and actorTypeAdapter holds the
     * checkable actor types whose ids are joined into the actor type string.
     */
    ActorTypeAdapter actorTypeAdapter;
    IndividualActorAdapter actorAdapter;
    @BindView(R.id.commit_btn)
    TextView commitTv;
    @BindView(R.id.update_ll)
    LinearLayout updateLl;
    @BindView(R.id.update_business_scope_rv)
    RecyclerView updateBusinessScopeRv;
    @BindView(R.id.update_other_rv)
    RecyclerView updateOtherRv;
    /**
     * Used only by parseUpdateDetailInfo in view mode. They are created lazily there and show the
     * changed data in the second panel.
     */
    ActorTypeAdapter updateActorTypeAdapter;
    IndividualActorAdapter updateActorAdapter;
    @BindView(R.id.other_rb)
    CheckBox otherRb;
    @BindView(R.id.other_input_et)
    EditText otherInputEt;
    @BindView(R.id.update_other_rb)
    CheckBox updateOtherRb;
    @BindView(R.id.update_other_input_et)
    TextView updateOtherInputEt;
    @BindView(R.id.other_business_scope_ll)
    LinearLayout otherBusinessScopeLl;
    @BindView(R.id.update_other_business_scope_ll)
    LinearLayout updateOtherBusinessScopeLl;
    @BindView(R.id.letter_of_commitment_tv)
    TextView letterOfCommitmentTv;
    @BindView(R.id.select_ckb)
    CheckBox selectCkb;
    @BindView(R.id.commit_ll)
    LinearLayout commitLl;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.letter_of_commitment_content_tv)
    TextView letterOfCommitmentContentTv;
    @BindView(R.id.update_business_scope_ll)
    LinearLayout updateBusinessScopeLl;
    @BindView(R.id.business_scope_ll)
    LinearLayout businessScopeLl;
    @BindView(R.id.business_scope_title_tv)
    TextView businessScopeTitleTv;
    @BindView(R.id.update_business_scope_title_tv)
    TextView updateBusinessScopeTitleTv;

    private String businessId;
    private String mainId;
    private String licenseType;//证件类型
    private String typeEducation;//学历key
    /**
     * Defaults to "1", the value the first radio button writes, so an untouched gender row still
     * passes the check in getBrokerInfo.
     */
    private String sex = "1";
    private String address;//住所
    /**
     * Area code from the third level of the address picker. It is written alongside the address
     * text and sent as the address code, so it must change together with the row's address
     * content.
     */
    private String districtCode;
    /**
     * Starts at "1" to match the covertActCertificateView call at the end of initEvent, which
     * builds the row layout for the first category.
     */
    private String actCertificateSelect = "1";//演员类别选择
    private List<JsonBean> educationBeanList;
    private List<JsonBean> licenseList;

    DialogUpload dialogUpload;

    /**
     * The row the user last clicked. Picker callbacks, uploadSuccess and the head-person result in
     * onActivityResult all write into this row, so it must be set before any of those fire.
     */
    private IndividualActor clickFormInfo;

    /**
     * Three parallel lists for the address picker. Index i is a province,
     * itemOptionList2.get(i).get(c) is a city name, and itemOptionList3.get(i).get(c) holds that
     * city's areas.
     */
    private List<Province> itemOptionList1;
    private List<List<String>> itemOptionList2;
    private List<List<List<Area>>> itemOptionList3;

    /**
     * The three option pickers are built on first use and then reused. Their callbacks read
     * clickFormInfo at selection time, so each one writes into whichever row opened it most
     * recently.
     */
    private OptionsPickerView<JsonBean> licensePickerView;//证件类型
    private OptionsPickerView<JsonBean> educationPickerView;//学历
    private OptionsPickerView addressPickerView;//住所

    private ISubmitCallBack mSubmitCallBack;
    /**
     * The head person shown in the main form and sent by getBrokerInfo. mUpdateHeadPerson holds
     * the changed head person shown only in the second panel.
     */
    private HeadPersonBean mHeadPerson;
    private HeadPersonBean mUpdateHeadPerson;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_individual_actor;
    }

    @Override
    protected IndividualBrokerPresenter initPresenter() {
        return new IndividualBrokerPresenter(this);
    }

    @Override
    protected void getDataForNet(boolean isShowLoadding) {

    }

    /**
     * The order of steps matters: picker data and the upload dialog are prepared first, arguments
     * are read before any adapter is built, and the row layout is reshaped last, once the adapter
     * exists.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        initAddress();
        initDialog();

        businessScopeTitleTv.setText("演员类别：");
        updateBusinessScopeTitleTv.setText("演员类别(变更后)：");

        letterOfCommitmentContentTv.setText("郑重承诺： \n\r\n\r\r\r\r\r" +
                "申请过程中填写的内容，所涉及的文件、证件、信息及相关附件是真实有效的，" +
                "上传件与原件是一致的，并对因申请内容及材料虚假所引发的一切后果承担全部法律责任。");

        // Certificate types feed the certificate picker, and the parse methods use them to turn a
        // stored id back into a title.
        licenseList = ToolUtils.getJsonList(mContext, "license_type.json");

        // getArguments() is read without a null check, so the fragment must be created through
        // getInstance.
        businessId = getArguments().getString("businessId");
        mainId = getArguments().getString("mainId");
        isLook = getArguments().getBoolean("isLook");

        // In view mode hints are cleared and the commit area is hidden, so a read-only form has no
        // submit button.
        if (isLook) {
            otherInputEt.setHint("");
            updateOtherInputEt.setHint("");
            commitLl.setVisibility(View.GONE);
        }

        // In edit mode, checking the "other" box reveals the free-text field. The field goes
        // INVISIBLE rather than GONE, so the layout keeps its space.
        if (!isLook) {
            otherRb.setOnCheckedChangeListener((buttonView, isChecked) -> otherInputEt.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE));
        }

        // Row clicks are dropped in view mode and when ToolUtils.isFastClick flags a repeat on the
        // same view id. The same isLook check is repeated inside handleItemClick.
        actorAdapter = new IndividualActorAdapter(isLook);
        actorAdapter.bindToRecyclerView(otherRv);
        actorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ToolUtils.isFastClick(view.getId()) && !isLook) {
                handleItemClick(view, position);
            }
        });

        // Tapping a type's radio view flips its checked flag in the data and redraws. Checked ids
        // are later joined by getBrokerInfo.
        actorTypeAdapter = new ActorTypeAdapter();
        actorTypeAdapter.bindToRecyclerView(businessScopeRv);
        actorTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ToolUtils.isFastClick(view.getId()) && !isLook) {
                    ActorType actorType = (ActorType) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.rb:
                            actorType.setCheck(!actorType.isCheck());
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // Reshapes the default rows for category "1" so the initial form matches
        // actCertificateSelect.
        covertActCertificateView(actorAdapter.getData(), actCertificateSelect);
    }

    /**
     * Dispatches a row click by the clicked child view id and then by the row's type key. Radio
     * buttons rb1 to rb3 write gender (key 2) or actor category (key 35). The select text opens a
     * picker or screen for keys 3, 7, 24, 25 and 37, and the upload text starts the permission and
     * upload flow.
     */
    private void handleItemClick(View view, int position) {
        if (isLook) {
            return;
        }

        IndividualActor bean = actorAdapter.getData().get(position);

        if (bean == null) {
            return;
        }
        // Stored before the dispatch so callbacks that finish later, such as pickers, uploads and
        // activity results, know which row to update.
        clickFormInfo = bean;

        switch (view.getId()) {
            // rb1 means "1" for both gender and category. For key 35 the row list is rebuilt at
            // once, so the dependent rows appear or disappear as soon as the choice changes.
            case R.id.rb1:
                if (bean.getProfessionalEnum().getTypeKey() == 2) {
                    sex = "1";
                    bean.getProfessionalEnum().setContent(sex);
                } else if (bean.getProfessionalEnum().getTypeKey() == 35) {
                    actCertificateSelect = "1";
                    bean.getProfessionalEnum().setContent(actCertificateSelect);
                    covertActCertificateView(actorAdapter.getData(), actCertificateSelect);
                }
                break;
            case R.id.rb2:
                if (bean.getProfessionalEnum().getTypeKey() == 2) {
                    sex = "2";
                    bean.getProfessionalEnum().setContent(sex);
                } else if (bean.getProfessionalEnum().getTypeKey() == 35) {
                    actCertificateSelect = "2";
                    bean.getProfessionalEnum().setContent(actCertificateSelect);
                    covertActCertificateView(actorAdapter.getData(), actCertificateSelect);
                }
                break;
            // Only the category row has a third option. A third radio on the gender row does
            // nothing.
            case R.id.rb3:
                if (bean.getProfessionalEnum().getTypeKey() == 35) {
                    actCertificateSelect = "3";
                    bean.getProfessionalEnum().setContent(actCertificateSelect);
                    covertActCertificateView(actorAdapter.getData(), actCertificateSelect);
                }
                break;
            case R.id.select_tv:
                switch (bean.getProfessionalEnum().getTypeKey()) {
                    case 3:
                        // Built once with the certificate list. isRestoreItem(true) reopens at the
                        // previous position. The id goes into licenseType and the visible title
                        // into the row.
                        if (licensePickerView == null) {
                            licensePickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                //返回的分别是三个级别的选中位置
                                licenseType = licenseList.get(options1).getId();
                                clickFormInfo.getProfessionalEnum().setContent(licenseList.get(options1).getPickerViewText());
                                actorAdapter.notifyDataSetChanged();
                            }).setDecorView(rootFl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            licensePickerView.setPicker(licenseList);
                        }
                        licensePickerView.show(view, true);
                        break;
                    case 7:
                        // A new date picker is built on every click. It shows year, month and day
                        // only, starts at today and cannot go past today. The date is written as
                        // yyyy-MM-dd, for example 1990-05-03.
                        TimePickerBuilder build = new TimePickerBuilder(mContext, (date, v) -> {
                            //选中事件回调
                            clickFormInfo.getProfessionalEnum().setContent(TimeUtils.date2String(date, "yyyy-MM-dd"));
                            actorAdapter.notifyDataSetChanged();
                        })
                                .setType(new boolean[]{true, true, true, false, false, false})
                                .setTitleText("出生日期")
                                .setTitleSize(16)
                                .setTitleColor(getResources().getColor(R.color.color_333333))
                                .setLineSpacingMultiplier(2f)
                                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                                .setCancelColor(getResources().getColor(R.color.color_999999))
                                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                                .setDecorView(rootFl)
                                .setDate(Calendar.getInstance())
                                .setRangDate(null, Calendar.getInstance());
                        build.build().show(view, true);
                        break;
                    case 24:
                        // Uses educationBeanList, which initAddress loads before any click can
                        // arrive. The id goes to typeEducation, which getBrokerInfo sends.
                        if (educationPickerView == null) {
                            educationPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                //返回的分别是三个级别的选中位置
                                typeEducation = educationBeanList.get(options1).getId();
                                clickFormInfo.getProfessionalEnum().setContent(educationBeanList.get(options1).getPickerViewText());
                                actorAdapter.notifyDataSetChanged();
                            }).setDecorView(rootFl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            educationPickerView.setPicker(educationBeanList);
                        }
                        educationPickerView.show(view, true);
                        break;
                    case 25:
                        // Three-level address picker. For options 0, 1 and 2, the text is province
                        // 0, city 1 of that province and area 2 of that city, joined by hyphens,
                        // and districtCode takes that area's code.
                        if (addressPickerView == null) {
                            addressPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                //返回的分别是三个级别的选中位置
                                String opt1tx = itemOptionList1.get(options1).getPickerViewText();
                                String opt2tx = itemOptionList2.get(options1).get(option2);
                                String opt3tx = itemOptionList3.get(options1).get(option2).get(options3).getName();
                                districtCode = itemOptionList3.get(options1).get(option2).get(options3).getCode();
                                address = opt1tx + "-" + opt2tx + "-" + opt3tx;
                                clickFormInfo.getProfessionalEnum().setContent(address);
                                actorAdapter.notifyDataSetChanged();
                            }).setDecorView(rootFl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            addressPickerView.setPicker(itemOptionList1, itemOptionList2, itemOptionList3);
                        }
                        addressPickerView.show(view, true);
                        break;
                    // Opens the head-person editor with the current mHeadPerson. The edited person
                    // comes back through onActivityResult under KEY_EDIT_HEAD_RESULT.
                    case 37://主要负责人
                        EditHeadPersonActivity.jumpTo(this, "主要负责人", 3, mHeadPerson, isLook);
                        break;
                }
                break;
            // The upload dialog opens only after camera and storage permissions are granted. The
            // upload result reaches uploadSuccess, which files it by clickFormInfo's key.
            case R.id.up_load_files_tv:
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    //艺术表演证书View转换
    private void covertActCertificateView(List<IndividualActor> actorList, String select) {
        // Removes rows with keys 27, 24, 28, 9 and 29, then inserts the rows for the chosen
        // category at fixed positions. After the removal the list must hold at least 13, 14 or 15
        // rows for categories 1, 2 or 3, or the insert throws. Any other select value, including
        // null, leaves only the removal.
        if (actorList == null || actorList.size() == 0) {
            return;
        }

        // Every call removes the whole set of keys first, so switching categories repeatedly never
        // stacks duplicate rows.
        List<Integer> removeKeyNumList = new ArrayList<>();
        removeKeyNumList.add(27);
        removeKeyNumList.add(24);
        removeKeyNumList.add(28);
        removeKeyNumList.add(9);
        removeKeyNumList.add(29);

        removeBaseInfo(actorList, removeKeyNumList);

        if ("1".equals(select)) {
            // Both rows are inserted at index 13, so the second insert pushes the first down.
            // School ends at 13 and Education at 14.
            actorList.add(13, new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.Education)));
            actorList.add(13, new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.School)));
        } else if ("2".equals(select)) {
            // The same trick as above: TitleLevel ends at index 14 and ProfessionalTitle at 15.
            actorList.add(14, new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.ProfessionalTitle)));
            actorList.add(14, new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.TitleLevel)));
        } else if ("3".equals(select)) {
            // Category "3" adds a single row at index 15.
            actorList.add(15, new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.ActCertificate)));
        }

        if (actorAdapter != null) {
            actorAdapter.notifyDataSetChanged();
        }
    }

    //构建演员基本信息和相关类别
    public IndividualBroker getBrokerInfo(IndividualBroker broker) {
        // Walks the rows in list order and validates each known key, stopping at the first missing
        // value with a toast and a null return. Callers must treat null as "not ready". For
        // gender, certificate type, education and category it checks the stored fields, not the
        // row text. Files for keys 8 and 9 and the head person's attachment are appended to the
        // broker's attachment list, which is created on demand. The actor type string and other
        // text are added last.
        if (broker == null) {
            broker = new IndividualBroker();
        }

        // A fresh BaseInfo on each call, so values filled by an earlier call are not carried over.
        BaseInfo baseInfo = new BaseInfo();
        List<IndividualActor> formInfos = actorAdapter.getData();
        for (IndividualActor bean : formInfos) {
            ProfessionalEnum formContent = bean.getProfessionalEnum();
            String content = formContent.getContent();
            switch (formContent.getTypeKey()) {
                // The sex field is checked instead of the row text because radio clicks write to
                // both, and the field keeps its "1" default.
                case 2://性别
                    if (TextUtils.isEmpty(sex)) {
                        ToastUtils.showToast("请完善基本信息性别");
                        return null;
                    }
                    baseInfo.setChargeGender(sex);
                    break;
                case 3:
                    if (TextUtils.isEmpty(licenseType)) {
                        ToastUtils.showToast("请完善基本信息证件类型");
                        return null;
                    }
                    baseInfo.setCardType(licenseType);
                    break;
                case 4://证件号码
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息证件号码");
                        return null;
                    }
                    baseInfo.setCardCode(content);
                    break;
                case 5://专业
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息专业");
                        return null;
                    }
                    baseInfo.setEducation(formContent.getContent());
                    break;
                case 6://艺名
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息艺名");
                        return null;
                    }
                    baseInfo.setArtName(content);
                    break;
                case 7://出生日期
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息出生日期");
                        return null;
                    }
                    baseInfo.setBirthDate(content);
                    break;
                // Both attachment rows share one rule: a row without a FileData stops the build. A
                // row with one adds it to the broker's attachment list.
                case 8:
                case 9:
                    if (formContent.getFileData() == null) {
                        ToastUtils.showToast("请完善基本信息附件信息");
                        return null;
                    } else {
                        if (broker.getBusinessMainAttachDTOList() == null) {
                            broker.setBusinessMainAttachDTOList(new ArrayList<>());
                        }
                        broker.getBusinessMainAttachDTOList().add(formContent.getFileData());
                    }
                    break;
                case 19://移动电话
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息移动电话");
                        return null;
                    }
                    baseInfo.setMobile(formContent.getContent());
                    break;
                // The only text row with no emptiness check, so an empty organisation is allowed.
                case 23://所在机构
                    baseInfo.setBussOffice(formContent.getContent());
                    break;
                case 24://学历
                    if (TextUtils.isEmpty(typeEducation)) {
                        ToastUtils.showToast("请完善基本信息学历");
                        return null;
                    }
                    baseInfo.setSchoolCategory(typeEducation);
                    break;
                case 25://住所
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息住所");
                        return null;
                    }
                    baseInfo.setBusiAddressCode(districtCode);
                    baseInfo.setBusiAddress(formContent.getContent());
                    break;
                case 26://详细地址
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息详细地址");
                        return null;
                    }
                    baseInfo.setBusiAddressDetail(formContent.getContent());
                    break;
                case 27://毕业院校
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息毕业院校");
                        return null;
                    }
                    baseInfo.setSchoolName(formContent.getContent());
                    break;
                case 28://职称级别
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息职称级别");
                        return null;
                    }
                    baseInfo.setJobLevel(formContent.getContent());
                    break;
                case 29://职称专业
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息职称专业");
                        return null;
                    }
                    baseInfo.setJobField(formContent.getContent());
                    break;
                case 33://申请人
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息申请人");
                        return null;
                    }
                    baseInfo.setApplyName(content);
                    break;
                case 34:
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息民族");
                        return null;
                    }
                    baseInfo.setNation(content);
                    break;
                case 35:
                    if (TextUtils.isEmpty(actCertificateSelect)) {
                        ToastUtils.showToast("请完善基本信息演员类别");
                        return null;
                    }
                    baseInfo.setArtType(actCertificateSelect);
                    break;
                case 36:
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请完善基本信息户籍所在地");
                        return null;
                    }
                    baseInfo.setMailingAddress(formContent.getContent());
                    break;
                // The head person is optional here. When it is set, its phone is sent as both
                // mobile and telephone, and its attachment, if any, joins the broker's list.
                case 37://负责人信息
                    if (mHeadPerson != null) {
                        baseInfo.setChargeName(mHeadPerson.getName());
                        baseInfo.setChargeCredentialsType(mHeadPerson.getCredentialsType());
                        baseInfo.setChargeCredentialsCode(mHeadPerson.getCredentialsCode());
                        baseInfo.setChargeMobile(mHeadPerson.getPhone());
                        baseInfo.setChargeTel(mHeadPerson.getPhone());

                        if (mHeadPerson.getAttachDTO() != null) {
                            if (broker.getBusinessMainAttachDTOList() == null) {
                                broker.setBusinessMainAttachDTOList(new ArrayList<>());
                            }
                            broker.getBusinessMainAttachDTOList().add(mHeadPerson.getAttachDTO());
                        }
                    }
                    break;
            }
        }

        // Joins the ids of checked types with commas and appends "11" when the other box is
        // checked. For checked ids 1 and 3 plus other, the result is "1,3,11". With nothing
        // checked it is empty.
        StringBuilder acterType = new StringBuilder();
        for (ActorType bean : actorTypeAdapter.getData()) {
            if (bean.isCheck()) {
                if (acterType.length() > 0) {
                    acterType.append(",");
                }
                acterType.append(bean.getId());
            }
        }

        if (otherRb.isChecked()) {
            if (acterType.length() > 0) {
                acterType.append(",");
            }
            acterType.append("11");
        }

        // The other text is sent even when the other box is unchecked, because it is read
        // unconditionally.
        String otherContent = otherInputEt.getText().toString().trim();
        baseInfo.setActorType(acterType.toString());
        baseInfo.setActorTypeOther(otherContent);

        // The inherited isChange flag picks the target. In change mode the data goes to the change
        // DTO, carrying the id remembered by parseDetailInfo(BusinessChange). Otherwise it goes to
        // the plain actor DTO.
        if (isChange) {
            if (!TextUtils.isEmpty(actorInfoChangeId)) {
                baseInfo.setId(actorInfoChangeId);
            }
            broker.setChangeBusinessActorDto(baseInfo);
        } else {
            broker.setBusinessActorDto(baseInfo);
        }
        return broker;
    }

    //初始化详情信息
    public void parseDetailInfo(IndividualBroker broker) {
        // Fills the main form from a saved broker. Nothing happens if the broker has no actor DTO
        // or if the adapter does not exist yet, so this must run after initEvent.
        if (broker == null || actorAdapter == null) {
            return;
        }

        // The head person is rebuilt from the charge fields of the DTO, and its attachment is
        // found in the broker list by the fixed id used for head-person attachments in every parse
        // method.
        BaseInfo businessHouseDTO = broker.getBusinessActorDto();
        if (businessHouseDTO != null) {
            mHeadPerson = new HeadPersonBean();
            mHeadPerson.setName(businessHouseDTO.getChargeName());
            mHeadPerson.setCredentialsType(businessHouseDTO.getChargeCredentialsType());
            mHeadPerson.setCredentialsCode(businessHouseDTO.getChargeCredentialsCode());
            mHeadPerson.setPhone(businessHouseDTO.getChargeMobile());
            mHeadPerson.setTelephone(businessHouseDTO.getChargeTel());
            mHeadPerson.setAttachDTO(parseAttachFileData(broker.getBusinessMainAttachDTOList(), "8303fd2bf28b4842981abd1ef261bcds"));

            // The row layout is reshaped for the saved category before the loop, so the rows that
            // category needs exist when they are filled.
            actCertificateSelect = businessHouseDTO.getArtType();
            covertActCertificateView(actorAdapter.getData(), actCertificateSelect);

            for (IndividualActor bean : actorAdapter.getData()) {
                ProfessionalEnum formContent = bean.getProfessionalEnum();
                switch (formContent.getTypeKey()) {
                    case 2://性别
                        sex = businessHouseDTO.getChargeGender();
                        formContent.setContent(sex);
                        break;
                    case 3:
                        // Shows the certificate type's title and stores its id only when the saved
                        // id is in the loaded list. An unknown id leaves both the row and
                        // licenseType unchanged.
                        for (JsonBean jsonBean : licenseList) {
                            if (StringUtils.equals(jsonBean.getId(), businessHouseDTO.getCardType())) {
                                licenseType = businessHouseDTO.getCardType();
                                formContent.setContent(jsonBean.getTitle());
                                break;
                            }
                        }
                        break;
                    case 4://证件号码
                        formContent.setContent(businessHouseDTO.getCardCode());
                        break;
                    case 5://专业
                        formContent.setContent(businessHouseDTO.getEducation());
                        break;
                    case 6://艺名
                        formContent.setContent(businessHouseDTO.getArtName());
                        break;
                    case 7://出生日期
                        formContent.setContent(businessHouseDTO.getBirthDate());
                        break;
                    case 8:
                        formContent.setFileData(parseAttachFileData(broker.getBusinessMainAttachDTOList(), ATTACH_ID_ART_LICENSE));
                        break;
                    case 9:
                        formContent.setFileData(parseAttachFileData(broker.getBusinessMainAttachDTOList(), ATTACH_ID_ART));
                        break;
                    case 29://职称专业
                        formContent.setContent(businessHouseDTO.getJobField());
                        break;
                    case 19://移动电话
                        formContent.setContent(businessHouseDTO.getMobile());
                        break;
                    case 23://所在机构
                        formContent.setContent(businessHouseDTO.getBussOffice());
                        break;
                    case 24://学历
                        typeEducation = businessHouseDTO.getSchoolCategory();
                        formContent.setContent(DictionaryManager.getInstance().getEducationType(typeEducation));
                        break;
                    case 25://住所
                        address = businessHouseDTO.getBusiAddress();
                        districtCode = businessHouseDTO.getBusiAddressCode();
                        formContent.setContent(address);
                        break;
                    case 26://详细地址
                        formContent.setContent(businessHouseDTO.getBusiAddressDetail());
                        break;
                    case 27://毕业院校
                        formContent.setContent(businessHouseDTO.getSchoolName());
                        break;
                    case 28://职称级别
                        formContent.setContent(businessHouseDTO.getJobLevel());
                        break;
                    case 33://申请人
                        formContent.setContent(businessHouseDTO.getApplyName());
                        break;
                    case 34:
                        formContent.setContent(businessHouseDTO.getNation());
                        break;
                    case 35://演员类别
                        formContent.setContent(businessHouseDTO.getArtType());
                        break;
                    case 36://户籍所在地
                        formContent.setContent(businessHouseDTO.getMailingAddress());
                        break;
                    case 37://负责人信息
                        if (mHeadPerson != null) {
                            formContent.setContent(mHeadPerson.getName());
                        }
                        break;
                }
                actorAdapter.notifyDataSetChanged();
            }

            // Checks each actor type whose id appears in the comma list. If the string contains
            // "11", the other box is checked and its text restored. An empty string leaves all
            // boxes as they were.
            String businessScopeStr = businessHouseDTO.getActorType();
            if (actorTypeAdapter != null && !TextUtils.isEmpty(businessScopeStr)) {
                // This local flag only records whether a checkbox changed so the grid redraws
                // once. It is separate from the inherited change-mode flag.
                boolean isChange = false;
                List<String> businessList = Arrays.asList(businessScopeStr.split(","));
                for (ActorType bean : actorTypeAdapter.getData()) {
                    if (businessList.contains(bean.getId())) {
                        bean.setCheck(true);
                        isChange = true;
                    }
                }
                if (isChange) {
                    actorTypeAdapter.notifyDataSetChanged();
                }

                if (businessScopeStr.contains("11")) {
                    otherRb.setChecked(true);
                    otherInputEt.setText(businessHouseDTO.getActorTypeOther());
                }
            }
        }
    }

    /**
     * The id of the actor DTO loaded from a change record. getBrokerInfo puts it back on the
     * outgoing change DTO so the server can match the edit.
     */
    private String actorInfoChangeId;

    //初始化变更详情信息
    public void parseDetailInfo(BusinessChange businessChange) {
        // Fills the main form from a change record and follows the same row steps as the broker
        // version. It differs in where the DTO and the attachments come from, and it also
        // remembers the DTO id.
        if (businessChange == null || actorAdapter == null) {
            return;
        }

        // In view mode, or when the change record is not flagged as changed, the common DTO is
        // shown. Only an editable record whose performance change flag is set shows the changed
        // DTO.
        BaseInfo businessHouseDTO;
        if (businessChange.isLook()) {//查看
            businessHouseDTO = businessChange.getCommonActorDTO();
        } else if (businessChange.getBusinessPerformanceChangeDTO() != null
                && businessChange.getBusinessPerformanceChangeDTO().isChange()) {//变更
            businessHouseDTO = businessChange.getChangeBusinessActorDto();
        } else {//未变更
            businessHouseDTO = businessChange.getCommonActorDTO();
        }

        // In view mode the attachments come from the common main DTO, or null if there is none.
        // Otherwise they are taken from the business attachment list via
        // MarketManager.getFileDataListByChangeIgnore.
        List<FileData> attaches;
        if (businessChange.isLook()) {//查看
            attaches = businessChange.getCommonMainDTO() != null ? businessChange.getCommonMainDTO().getCommonMainAttachDTOList() : null;
        } else {//变更
            attaches = MarketManager.getFileDataListByChangeIgnore(businessChange.getBusinessMainAttachDTOList(), true);
        }

        if (businessHouseDTO != null) {
            actorInfoChangeId = businessHouseDTO.getId();

            mHeadPerson = new HeadPersonBean();
            mHeadPerson.setName(businessHouseDTO.getChargeName());
            mHeadPerson.setCredentialsType(businessHouseDTO.getChargeCredentialsType());
            mHeadPerson.setCredentialsCode(businessHouseDTO.getChargeCredentialsCode());
            mHeadPerson.setPhone(businessHouseDTO.getChargeMobile());
            mHeadPerson.setTelephone(businessHouseDTO.getChargeTel());
            mHeadPerson.setAttachDTO(parseAttachFileData(attaches, "8303fd2bf28b4842981abd1ef261bcds"));

            actCertificateSelect = businessHouseDTO.getArtType();
            covertActCertificateView(actorAdapter.getData(), actCertificateSelect);

            for (IndividualActor bean : actorAdapter.getData()) {
                ProfessionalEnum formContent = bean.getProfessionalEnum();
                switch (formContent.getTypeKey()) {
                    case 29://职称专业
                        formContent.setContent(businessHouseDTO.getJobField());
                        break;
                    case 2://性别
                        sex = businessHouseDTO.getChargeGender();
                        formContent.setContent(sex);
                        break;
                    case 3:
                        for (JsonBean jsonBean : licenseList) {
                            if (StringUtils.equals(jsonBean.getId(), businessHouseDTO.getCardType())) {
                                licenseType = businessHouseDTO.getCardType();
                                formContent.setContent(jsonBean.getTitle());
                                break;
                            }
                        }
                        break;
                    case 4://证件号码
                        formContent.setContent(businessHouseDTO.getCardCode());
                        break;
                    case 5://专业
                        formContent.setContent(businessHouseDTO.getEducation());
                        break;
                    case 6://艺名
                        formContent.setContent(businessHouseDTO.getArtName());
                        break;
                    case 7://出生日期
                        formContent.setContent(businessHouseDTO.getBirthDate());
                        break;
                    case 8:
                        formContent.setFileData(parseAttachFileData(attaches, ATTACH_ID_ART_LICENSE));
                        break;
                    case 9:
                        formContent.setFileData(parseAttachFileData(attaches, ATTACH_ID_ART));
                        break;
                    case 19://移动电话
                        formContent.setContent(businessHouseDTO.getMobile());
                        break;
                    case 23://所在机构
                        formContent.setContent(businessHouseDTO.getBussOffice());
                        break;
                    case 24://学历
                        typeEducation = businessHouseDTO.getSchoolCategory();
                        formContent.setContent(DictionaryManager.getInstance().getEducationType(typeEducation));
                        break;
                    case 25://住所
                        address = businessHouseDTO.getBusiAddress();
                        districtCode = businessHouseDTO.getBusiAddressCode();
                        formContent.setContent(address);
                        break;
                    case 26://详细地址
                        formContent.setContent(businessHouseDTO.getBusiAddressDetail());
                        break;
                    case 27://毕业院校
                        formContent.setContent(businessHouseDTO.getSchoolName());
                        break;
                    case 28://职称级别
                        formContent.setContent(businessHouseDTO.getJobLevel());
                        break;
                    case 33://申请人
                        formContent.setContent(businessHouseDTO.getApplyName());
                        break;
                    case 34:
                        formContent.setContent(businessHouseDTO.getNation());
                        break;
                    case 35://演员类别
                        formContent.setContent(businessHouseDTO.getArtType());
                        break;
                    case 36://户籍所在地
                        formContent.setContent(businessHouseDTO.getMailingAddress());
                        break;
                    case 37://负责人信息
                        if (mHeadPerson != null) {
                            formContent.setContent(mHeadPerson.getName());
                        }
                        break;
                }
                actorAdapter.notifyDataSetChanged();
            }

            String businessScopeStr = businessHouseDTO.getActorType();
            if (actorTypeAdapter != null && !TextUtils.isEmpty(businessScopeStr)) {
                boolean isChange = false;
                List<String> businessList = Arrays.asList(businessScopeStr.split(","));
                for (ActorType bean : actorTypeAdapter.getData()) {
                    if (businessList.contains(bean.getId())) {
                        bean.setCheck(true);
                        isChange = true;
                    }
                }
                if (isChange) {
                    actorTypeAdapter.notifyDataSetChanged();
                }

                if (businessScopeStr.contains("11")) {
                    otherRb.setChecked(true);
                    otherInputEt.setText(businessHouseDTO.getActorTypeOther());
                }
            }
        }
    }

    /**
     * Hides the keyboard before the fast-click check, so even a dropped repeat tap closes it.
     */
    @OnClick(R.id.commit_btn)
    public void OnClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.commit_btn:
                // The commitment checkbox must be ticked. Without it a toast appears and nothing
                // is submitted.
                if (!selectCkb.isChecked()) {
                    ToastUtils.showToastViewInCenter("请勾选并确认承诺书");
                    return;
                }

                // Submission belongs to the host through the callback. With no callback set, a
                // ticked checkbox still leads to nothing.
                if (mSubmitCallBack != null) {
                    mSubmitCallBack.submitClick();
                }
                break;
        }
    }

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

    /**
     * The second step of submission. Once the presenter reports a save with a non-empty main id,
     * it is asked to submit that id, and submitSuccess then closes the activity.
     */
    @Override
    public void saveSuccess(IndividualBroker broker) {
        if (broker != null && !StringUtils.isEmpty(broker.getMainId())) {
            mPresenter.submit(broker.getMainId());
        }
    }

    @Override
    public void submitSuccess(String mainId) {
        ToastUtils.showToastViewInCenter("提交成功");
        ActivityUtils.finishActivity(activity);
    }

    /**
     * 上传成功
     */
    @Override
    public void uploadSuccess(FileData data) {
        // Links the uploaded file to the row that started the upload. Key 9 gets ATTACH_ID_ART and
        // key 8 gets ATTACH_ID_ART_LICENSE, matching the ids the parse methods search for. Uploads
        // for any other row are dropped.
        if (clickFormInfo != null) {
            switch (clickFormInfo.getProfessionalEnum().getTypeKey()) {
                case 9:
                    data.setAttachId(ATTACH_ID_ART);
                    clickFormInfo.getProfessionalEnum().setFileData(data);

                    if (actorAdapter != null) {
                        actorAdapter.notifyDataSetChanged();
                    }
                    break;
                case 8:
                    data.setAttachId(ATTACH_ID_ART_LICENSE);
                    clickFormInfo.getProfessionalEnum().setFileData(data);
                    if (actorAdapter != null) {
                        actorAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Puts the fragment in change mode, records the change id and view flag, then fills the main
     * form through parseDetailInfo. The second panel is built only in view mode. Running it
     * overwrites shared fields such as sex, licenseType, typeEducation, address and districtCode
     * with the changed values.
     */
    public void parseUpdateDetailInfo(BusinessChange businessChange) {
        changeId = businessChange.getChangeId();
        isChange = true;
        isLook = businessChange.isLook();

        parseDetailInfo(businessChange);

        // Editable change records show only the main form, with the changed data already loaded by
        // parseDetailInfo.
        if (!isLook) {
            return;
        }

        updateLl.setVisibility(View.VISIBLE);

        // The second panel appears only when common data exists. Its contents, though, come from
        // the changed actor, getChangeBusinessActorDto, and the method returns if that is null.
        BaseInfo changeBusinessActorDto = businessChange.getCommonActorDTO();
        if (changeBusinessActorDto != null) {
            // Adapters are created once and rebound on each call, so calling this again reuses the
            // same instances.
            if (updateActorAdapter == null) {
                updateActorAdapter = new IndividualActorAdapter(isLook);
            }
            updateActorAdapter.bindToRecyclerView(updateOtherRv);

            BaseInfo businessHouseDTO = businessChange.getChangeBusinessActorDto();
            if (businessHouseDTO == null) {
                return;
            }

            // The second panel always takes attachments from the filtered business list, even in
            // view mode, unlike the main form.
            List<FileData> attaches = MarketManager.getFileDataListByChangeIgnore(businessChange.getBusinessMainAttachDTOList(), true);

            //负责人信息
            mUpdateHeadPerson = new HeadPersonBean();
            mUpdateHeadPerson.setName(businessHouseDTO.getChargeName());
            mUpdateHeadPerson.setCredentialsType(businessHouseDTO.getChargeCredentialsType());
            mUpdateHeadPerson.setCredentialsCode(businessHouseDTO.getChargeCredentialsCode());
            mUpdateHeadPerson.setPhone(businessHouseDTO.getChargeMobile());
            mUpdateHeadPerson.setTelephone(businessHouseDTO.getChargeTel());
            // The head person's attachment is looked up only when a common main DTO exists,
            // although the lookup itself searches the filtered business list.
            if (businessChange.getCommonMainDTO() != null) {
                mUpdateHeadPerson.setAttachDTO(parseAttachFileData(attaches, "8303fd2bf28b4842981abd1ef261bcds"));
            }

            // This loop does not reshape rows by category first, so dependent rows show only if
            // the adapter's own data already holds them. Missing keys are skipped silently.
            for (IndividualActor bean : updateActorAdapter.getData()) {
                ProfessionalEnum formContent = bean.getProfessionalEnum();
                switch (formContent.getTypeKey()) {
                    case 2://性别
                        sex = businessHouseDTO.getChargeGender();
                        formContent.setContent(sex);
                        break;
                    case 3:
                        for (JsonBean jsonBean : licenseList) {
                            if (StringUtils.equals(jsonBean.getId(), businessHouseDTO.getCardType())) {
                                licenseType = businessHouseDTO.getCardType();
                                formContent.setContent(jsonBean.getTitle());
                                break;
                            }
                        }
                        break;
                    case 4://证件号码
                        formContent.setContent(businessHouseDTO.getCardCode());
                        break;
                    case 5://专业
                        formContent.setContent(businessHouseDTO.getEducation());
                        break;
                    case 6://艺名
                        formContent.setContent(businessHouseDTO.getArtName());
                        break;
                    case 7://出生日期
                        formContent.setContent(businessHouseDTO.getBirthDate());
                        break;
                    case 8:
                        formContent.setFileData(parseAttachFileData(attaches, ATTACH_ID_ART_LICENSE));
                        break;
                    case 9:
                        formContent.setFileData(parseAttachFileData(attaches, ATTACH_ID_ART));
                        break;
                    case 19://移动电话
                        formContent.setContent(businessHouseDTO.getMobile());
                        break;
                    case 23://所在机构
                        formContent.setContent(businessHouseDTO.getBussOffice());
                        break;
                    case 24://学历
                        typeEducation = businessHouseDTO.getSchoolCategory();
                        formContent.setContent(DictionaryManager.getInstance().getEducationType(typeEducation));
                        break;
                    case 25://住所
                        address = businessHouseDTO.getBusiAddress();
                        districtCode = businessHouseDTO.getBusiAddressCode();
                        formContent.setContent(address);
                        break;
                    case 26://详细地址
                        formContent.setContent(businessHouseDTO.getBusiAddressDetail());
                        break;
                    case 27://毕业院校
                        formContent.setContent(businessHouseDTO.getSchoolName());
                        break;
                    case 28://职称级别
                        formContent.setContent(businessHouseDTO.getJobLevel());
                        break;
                    case 33://申请人
                        formContent.setContent(businessHouseDTO.getApplyName());
                        break;
                    case 34:
                        formContent.setContent(businessHouseDTO.getNation());
                        break;
                    case 35://演员类别
                        formContent.setContent(businessHouseDTO.getArtType());
                        break;
                    case 36://户籍所在地
                        formContent.setContent(businessHouseDTO.getMailingAddress());
                        break;
                    case 37://负责人信息
                        if (mUpdateHeadPerson != null) {
                            formContent.setContent(mUpdateHeadPerson.getName());
                        }
                        break;
                }
            }
            updateActorAdapter.notifyDataSetChanged();

            // The changed actor types fill their own grid, and "11" checks the second panel's
            // other box and text, as in the main form.
            if (updateActorTypeAdapter == null) {
                updateActorTypeAdapter = new ActorTypeAdapter();
            }
            updateActorTypeAdapter.bindToRecyclerView(updateBusinessScopeRv);

            String businessScopeStr = businessHouseDTO.getActorType();
            if (!TextUtils.isEmpty(businessScopeStr)) {
                boolean isChange = false;
                List<String> businessList = Arrays.asList(businessScopeStr.split(","));
                for (ActorType bean : updateActorTypeAdapter.getData()) {
                    if (businessList.contains(bean.getId())) {
                        bean.setCheck(true);
                        isChange = true;
                    }
                }
                if (isChange) {
                    updateActorTypeAdapter.notifyDataSetChanged();
                }

                if (businessScopeStr.contains("11")) {
                    updateOtherRb.setChecked(true);
                    updateOtherInputEt.setText(businessHouseDTO.getActorTypeOther());
                }
            }
        }
    }

    /**
     * 移除特定的BaseInfo项
     *
     * @param actorList     要删除的列表
     * @param removeKeyList 要删除KeyNum的集合
     */
    protected void removeBaseInfo(List<IndividualActor> actorList, List<Integer> removeKeyList) {
        // Removes every row whose type key is in the given list, including repeats. Null or empty
        // input and a null key list return without changes.
        if (actorList == null || actorList.size() <= 0 || removeKeyList == null) {
            return;
        }

        // Going backwards means a removal only shifts rows already visited, so no row is skipped.
        for (int i = actorList.size() - 1; i >= 0; i--) {
            IndividualActor bean = actorList.get(i);
            int currentKey = bean.getProfessionalEnum().getTypeKey();
            if (removeKeyList.contains(currentKey)) {
                actorList.remove(bean);
            }
        }
    }

    /**
     * Loads the education list and the province tree, then flattens the tree into the parallel
     * lists the address picker expects. It must run before any row click opens the education or
     * address picker.
     */
    private void initAddress() {
        educationBeanList = ToolUtils.getJsonList(mContext, "education.json");

        itemOptionList1 = ToolUtils.getProvinceList(mContext);
        //三级联动效果
        itemOptionList2 = new ArrayList<>();
        itemOptionList3 = new ArrayList<>();
        //遍历省份
        for (int i = 0; i < itemOptionList1.size(); i++) {
            // For province i, the city names go into one list and each city's areas into another
            // at the same index c, keeping all three levels aligned.
            List<City> optionCity = itemOptionList1.get(i).getCity();
            List<String> optionCity2 = new ArrayList<>();
            List<List<Area>> area = new ArrayList<>();//省份所有的县级
            //遍历该省份的所有城市
            for (int c = 0; c < optionCity.size(); c++) {
                City optionCity1 = optionCity.get(c);
                optionCity2.add(optionCity1.getName());
                area.add(optionCity1.getArea());
            }
            itemOptionList2.add(optionCity2);
            itemOptionList3.add(area);
        }
    }

    /**
     * Builds the upload dialog only once. Each choice closes the dialog before starting its
     * picker, and the request code each picker uses decides which branch of onActivityResult
     * handles its result.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {

                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single-file selection under request code 100, which onActivityResult reads
                    // back from the "paths" extra.
                    new LFilePicker()
                            .withActivity(getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();

                    // Image-only selection of exactly one picture, returned under
                    // PictureConfig.CHOOSE_REQUEST.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);

                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        // Shows the purpose dialog first, then asks for all permissions together, so a single
        // combined result decides the outcome.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () -> {
            new RxPermissions(IndividualActorFragment.this)
                    .requestEachCombined(permissions)
                    .subscribe(permission -> {
                        // The upload dialog opens only when every permission is granted and
                        // ToolUtils.isCameraCanUse also passes.
                        if (permission.granted && ToolUtils.isCameraCanUse()) {
                            dialogUpload.show();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                        } else {
                            // Any other outcome, including a permanent denial, opens a dialog
                            // whose confirm action sends the user to the app's settings page.
                            new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                        }
                    });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results equal to -1, Activity.RESULT_OK, are handled, so cancelled pickers and
        // editors do nothing.
        if (resultCode == -1) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null && !images.isEmpty()) {
                        // Only the first selected image is uploaded, using the path that
                        // FileUtil.getAndroidQPath resolves. An empty path skips the upload.
                        String path = FileUtil.getAndroidQPath(images.get(0));
                        if (!StringUtils.isEmpty(path)) {
                            mPresenter.uploadFile("", path, mContext);
                        }
                    }
                    break;
                case 100:
                    // 文件选择结果回调: LFilePicker returns the chosen files in the "paths" list,
                    // and the first one is uploaded like a picked image.
                    List<String> paths = data.getStringArrayListExtra("paths");
                    if (paths != null && !paths.isEmpty()) {
                        mPresenter.uploadFile("", paths.get(0), mContext);
                    }
                    break;
                // Request code 10043 uploads nothing and only falls through to the head-person
                // check below.
                case 10043:
                    break;
                default:
                    return;
            }

            // Reached for CHOOSE_REQUEST, 100 and 10043. Only an intent carrying the head-person
            // extra changes anything.
            if (data != null && data.hasExtra("KEY_EDIT_HEAD_RESULT")) {
                // The returned person replaces mHeadPerson, and its name is written into the last
                // clicked row, which is the head-person row when the editor was opened from there.
                mHeadPerson = (HeadPersonBean) data.getSerializableExtra("KEY_EDIT_HEAD_RESULT");

                if (clickFormInfo != null) {
                    clickFormInfo.getProfessionalEnum().setContent(mHeadPerson.getName());
                    if (actorAdapter != null) {
                        actorAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Returns the first attachment whose attach id equals the given id. It returns null for a null
     * or empty list and when nothing matches.
     */
    private FileData parseAttachFileData(List<FileData> attaches, String attachId) {
        if (attaches == null || attaches.size() == 0) {
            return null;
        }
        FileData result = null;
        for (int i = 0; i < attaches.size(); i++) {
            FileData attach = attaches.get(i);
            if (attach.getAttachId().equals(attachId)) {
                result = attach;
                break;
            }
        }
        return result;
    }

    /**
     * Returns this, so the callback can be set in the same expression that creates the fragment.
     */
    public IndividualActorFragment setSubmitCallBack(ISubmitCallBack mSubmitCallBack) {
        this.mSubmitCallBack = mSubmitCallBack;
        return this;
    }
}
