/*
 * Shows and collects the basic information of a performance application. The screen has a list of
 * pickable rows (licence number, show type, name, dates, area, number type), a person-in-charge
 * block, an agent block and an optional single-file upload. initEvent reads the fragment
 * arguments, builds the rows and their listeners, then asks the presenter for approval numbers and
 * either a new change record or the saved details, which detailsSuccess writes back into the rows
 * and text fields. Picker callbacks keep chosen values in fields, and getReqBaseInfo merges them
 * with the loaded row contents into one reused ReqBaseInfo. Row content lives on shared
 * BaseInfoType enum constants, so initEvent clears them before use. File and image picks return
 * through onActivityResult, and the upload result is kept by uploadSuccess.
 */
package com.android.styy.activityApplication.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.BaseInfoAdapter;
import com.android.styy.activityApplication.callback.NumberTypeChangeCallback;
import com.android.styy.activityApplication.contract.IBaseInfoContract;
import com.android.styy.activityApplication.model.BaseInfo;
import com.android.styy.activityApplication.model.BaseInfoType;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.presenter.BaseInfoPresenter;
import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.request.ReqChangeShowDate;
import com.android.styy.activityApplication.response.ApprovalNum;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.response.ResBaseInfoDetails;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description 演出基本信息Fragment
 */
@SuppressLint("NonConstantResourceId")
public class BaseInfoFragment extends MvpBaseFragment<BaseInfoPresenter> implements IBaseInfoContract.View {

    /**
     * Views from here on are bound by ButterKnife from the layout returned by attachLayoutRes; the
     * person-in-charge inputs below are what getReqBaseInfo reads for the contact fields of the
     * request.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    @BindView(R.id.root_fl)
    FrameLayout rootView;
    //负责人
    @BindView(R.id.project_person_ll)
    LinearLayout projectPersonLl;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.email_et)
    EditText emailEt;
    @BindView(R.id.license_tv)
    TextView licenseTv;
    @BindView(R.id.license_et)
    EditText licenseEt;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.tell_et)
    EditText tellEt;
    @BindView(R.id.tell_tv)
    TextView tellTv;
    //代理人
    @BindView(R.id.agent_person_ll)
    LinearLayout agentPersonLl;
    /**
     * Agent block: filled by the agent picker or by setAgentInfo, but of this group only agentId
     * reaches the request built in getReqBaseInfo.
     */
    @BindView(R.id.agent_select_tv)
    TextView agentSelectTv;
    @BindView(R.id.agent_name_tv)
    TextView agentNameTv;
    @BindView(R.id.agent_name_et)
    EditText agentNameEt;
    @BindView(R.id.agent_email_tv)
    TextView agentEmailTv;
    @BindView(R.id.agent_email_et)
    EditText agentEmailEt;
    @BindView(R.id.agent_license_tv)
    TextView agentLicenseTv;
    @BindView(R.id.agent_license_et)
    EditText agentLicenseEt;
    @BindView(R.id.agent_phone_tv)
    TextView agentPhoneTv;
    @BindView(R.id.agent_phone_et)
    EditText agentPhoneEt;
    @BindView(R.id.agent_tell_et)
    EditText agentTellEt;
    @BindView(R.id.agent_tell_tv)
    TextView agentTellTv;
    /**
     * Upload section: imgLl previews a picked image and fileLl a picked file; onActivityResult
     * shows one and hides the other, and initEvent swaps both for upFilesLl in type 5 or change
     * mode.
     */
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.agent_ll)
    LinearLayout agentLl;
    @BindView(R.id.handler_ll)
    LinearLayout handlerLl;
    @BindView(R.id.file_ll)
    LinearLayout fileLl;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.img_ll)
    LinearLayout imgLl;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_img_name)
    TextView tvImgName;
    @BindView(R.id.upload_file_ll)
    LinearLayout upFilesLl;

    /**
     * Picker sources loaded from JSON assets in initEvent: show types, countries and number types.
     * For every type but 2 and 4 the first two are cut down to one fixed entry each.
     */
    private List<JsonBean> jsonBeanList;
    private List<JsonBean> numberBeanList;
    private List<JsonBean> jsonBeanList1;
    private BaseInfoAdapter infoAdapter;
    /**
     * Pickers are built lazily on the first tap that opens them and reused afterwards, each bound
     * to the list it was given at that moment.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    private OptionsPickerView<JsonBean> optionsPickerView1;
    private OptionsPickerView<Person> optionsPickerView2;
    private OptionsPickerView<Person> optionsPickerView3;
    private OptionsPickerView<ApprovalNum> optionsPickerView4;
    private OptionsPickerView<JsonBean> numberTypePickerView;
    /**
     * Picked dates, kept to bound the other date pickers; for example a chosen end date becomes
     * the upper limit of the start-date picker.
     */
    private Date startDate, endDate, intoDate, outDate;
    /**
     * Values chosen in this session. In getReqBaseInfo a non-empty field here wins over the row
     * content loaded by detailsSuccess, and an empty one is filled from that content.
     */
    private String startTime, endTime, intoTime, outTime, country, approvalId, showType, agentId, projectId, numberType, upLoadType;
    /**
     * Fragment type from the arguments, -1 when absent; it decides which optional rows exist and
     * which picker lists are narrowed.
     */
    private int type;
    private ReqBaseInfo reqBaseInfo;
    private List<Person> projectPersonList;
    private List<Person> agentPersonList;
    private List<String> filePathList;
    private List<LocalMedia> imageList;
    private List<ApprovalNum> approvalNumList;
    /**
     * mainId comes from the arguments and is re-read in getReqBaseInfo; isChangeId holds the show
     * activity id of the last loaded details and stays null until detailsSuccess runs.
     */
    private String mainId, businessId, isChangeId;
    /**
     * Created once by initDialog and shown only after the camera and storage permissions succeed.
     */
    DialogUpload dialogUpload;
    /**
     * Optional listener told about number-type changes; it stays null unless
     * setNumberTypeChangeCallback is called.
     */
    private NumberTypeChangeCallback mNumberTypeChangeCallback;
    /**
     * 是否为变更
     */
    private boolean isUpdate;

    /**
     * Packs the arguments read back in initEvent. isChange is stored under the key "create" and
     * later chooses between createChange and baseInfoDetails, but only when mainId is not empty.
     */
    public static BaseInfoFragment getInstance(int type, String mainId, boolean isUpdate, boolean isChange, String businessId) {
        BaseInfoFragment fragment = new BaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("mainId", mainId);
        bundle.putString("businessId", businessId);
        bundle.putBoolean("isUpdate", isUpdate);
        bundle.putBoolean("create", isChange);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The presenter gets this fragment as its view, so its results arrive through the
     * IBaseInfoContract.View callbacks such as detailsSuccess and uploadSuccess.
     */
    @Override
    protected BaseInfoPresenter initPresenter() {
        return new BaseInfoPresenter(this, mContext);
    }

    /**
     * Layout that the ButterKnife bindings above resolve against.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_activity_application_base_info;
    }

    /**
     * Left empty; loading starts at the end of initEvent instead.
     */
    @Override
    protected void getDataForNet(boolean createView) {
    }

    /**
     * Attachments sent with the request; getReqBaseInfo passes this same list, and uploadSuccess
     * clears it before adding, so it holds zero or one entry.
     */
    private final List<FileData> fileDataList = new ArrayList<>();
    /**
     * Days of lead used to compute the earliest allowed show start date; 3 unless initEvent raises
     * it to 20 for the business ids listed there.
     */
    private int dayAfter = 3;

    @Override
    protected void initEvent() {
        // Runs first so dialogUpload exists before any permission result can try to show it.
        initDialog();
        mainId = getArguments().getString("mainId");
        businessId = getArguments().getString("businessId");
        type = getArguments().getInt("type", -1);
        isUpdate = getArguments().getBoolean("isUpdate", false);
        boolean create = getArguments().getBoolean("create", false);
        // Type 5 or change mode replaces the image and file preview rows with the upload entry and
        // retitles the section.
        if (5 == type || isUpdate) {
            titleTv.setText("授权书");
            imgLl.setVisibility(View.GONE);
            fileLl.setVisibility(View.GONE);
            upFilesLl.setVisibility(View.VISIBLE);
        }
        // Picker sources are read from bundled JSON assets each time the view is set up.
        jsonBeanList = ToolUtils.getJsonList(mContext, "performance_type.json");
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "all_countries.json");
        numberBeanList = ToolUtils.getJsonList(mContext, "number_type.json");
        baseInfoRv.setHasFixedSize(true);
        // The adapter starts with no data and receives the row list through setNewData below;
        // isUpdate is handed to it as well.
        infoAdapter = new BaseInfoAdapter(null, isUpdate);
        infoAdapter.bindToRecyclerView(baseInfoRv);
        BaseInfo baseInfo;
        List<BaseInfo> baseInfoList = new ArrayList<>();
        // BaseInfoType values are enum constants shared by every instance of this fragment, so
        // each setContent("") here wipes text left by an earlier screen; detailsSuccess may fill
        // them again.
        BaseInfoType baseInfoType0 = BaseInfoType.LicenseNo;
        baseInfoType0.setContent("");
        BaseInfoType baseInfoType1 = BaseInfoType.ShowType;
        baseInfoType1.setContent("");
        BaseInfoType baseInfoType2 = BaseInfoType.ShowName;
        baseInfoType2.setContent("");
        BaseInfoType baseInfoType3 = BaseInfoType.NewShowStartTime;
        // Apply type 1 is the default; the switch below raises it to 2 together with the 20-day
        // lead.
        baseInfoType3.setApplyType(1);
        //这些报批事项的演出开始日期需提前20天
        if (!StringUtils.isEmpty(businessId)) {
            switch (businessId) {
                case "012111":
                case "012112":
                case "012131":
                case "012132":
                    dayAfter = 20;
                    baseInfoType3.setApplyType(2);
                    break;
            }
        }
        baseInfoType3.setContent("");
        BaseInfoType baseInfoType4 = BaseInfoType.ShowEndTime;
        baseInfoType4.setContent("");
        // Rows are added in a fixed order: licence, show type, name, start, end, then the optional
        // entry and exit rows, area, the optional number type and finally the handler row.
        baseInfoList.add(new BaseInfo(baseInfoType0));
        baseInfoList.add(new BaseInfo(baseInfoType1));
        baseInfoList.add(new BaseInfo(baseInfoType2));
        baseInfoList.add(new BaseInfo(baseInfoType3));
        baseInfoList.add(new BaseInfo(baseInfoType4));
        // Types 2 and 4 get the entry and exit date rows and keep the full show-type and country
        // lists; every other type offers one fixed choice in each of those two pickers.
        if (type == 2 || type == 4) {
            BaseInfoType baseInfoType5 = BaseInfoType.IntoTime;
            baseInfoType5.setContent("");
            baseInfo = new BaseInfo(baseInfoType5);
            baseInfoList.add(baseInfo);
            BaseInfoType baseInfoType6 = BaseInfoType.OutEndTime;
            baseInfoType6.setContent("");
            baseInfo = new BaseInfo(baseInfoType6);
            baseInfoList.add(baseInfo);
        } else {
            jsonBeanList.clear();
            jsonBeanList1.clear();
            jsonBeanList.add(new JsonBean("1", "内地", false));
            jsonBeanList1.add(new JsonBean("1", "中国", false));
        }
        BaseInfoType baseInfoType7 = BaseInfoType.Area;
        baseInfoType7.setContent("");
        baseInfo = new BaseInfo(baseInfoType7);
        baseInfoList.add(baseInfo);
        // Only types 1 and 2 get the number-type row, so for other types numberType is never set
        // and getReqBaseInfo never reaches its case.
        if (type == 1 || type == 2) {
            baseInfo = new BaseInfo(BaseInfoType.Number_TYPE);
            baseInfoList.add(baseInfo);
        }
        baseInfo = new BaseInfo(BaseInfoType.TypeOfHandler);
        baseInfoList.add(baseInfo);
        infoAdapter.setNewData(baseInfoList);

        //单选框监听
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is read before the null check; ToolUtils.isFastClick, keyed on the view id,
            // decides which repeated taps are dropped.
            BaseInfo info = infoAdapter.getData().get(position);
            if (ToolUtils.isFastClick(view.getId()) || info == null) return;
            switch (view.getId()) {
                case R.id.person_in_charge_rb: {
                    // Only visibility changes here; getReqBaseInfo always sends handler "1"
                    // whichever button is checked.
                    agentLl.setVisibility(View.GONE);
                    break;
                }
                case R.id.agent_rb: {
                    agentLl.setVisibility(View.VISIBLE);
                    break;
                }
            }
        });

        infoAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // The keyboard is hidden before the fast-click check, so even a dropped tap closes it.
            KeyboardUtils.hideSoftInput(view);
            if (ToolUtils.isFastClick(view.getId())) return;
            Calendar startCalendar, endCalendar, choiceCalendar;
            // Earliest allowed start, computed by ToolUtils.beforeAfterDate from dayAfter and
            // parsed below with the pattern yyyy-MM-dd.
            String earliestDate = ToolUtils.beforeAfterDate(dayAfter);
            BaseInfo info = infoAdapter.getData().get(position1);
            // The row's select_tv is found by position and captured by the picker callbacks, which
            // write the chosen text into it.
            TextView showTv = (TextView) adapter.getViewByPosition(position1, R.id.select_tv);
            switch (info.getBaseInfoType()) {
                case LicenseNo: {
                    // In change mode this and most other rows only show a toast; the show start
                    // and end dates are the only rows that can still be picked.
                    if (isUpdate) {
                        ToastUtils.showToastViewInCenter(StringUtils.getString(R.string.unalterable_tip));
                        return;
                    }
                    // Needs the list from getApprovalNumSuccess; until the presenter answers, a
                    // tap only shows a toast.
                    if (approvalNumList == null || approvalNumList.isEmpty()) {
                        ToastUtils.showToastViewInCenter("未获取到许可证号信息");
                        return;
                    }
                    if (optionsPickerView4 == null) {
                        optionsPickerView4 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                            // The picker text itself is stored as approvalId and later sent as the
                            // approval number.
                            approvalId = approvalNumList.get(options1).getPickerViewText();
                            showTv.setText(approvalId);
                        }).setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        optionsPickerView4.setPicker(approvalNumList);
                    }
                    optionsPickerView4.show(view, true);
                    break;
                }
                case ShowType: {
                    if (isUpdate) {
                        ToastUtils.showToastViewInCenter(StringUtils.getString(R.string.unalterable_tip));
                        return;
                    }
                    if (optionsPickerView == null) {
                        optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                            // Stores the id for the request and shows the label; getReqBaseInfo
                            // prefers this id over mapping the label back.
                            showType = jsonBeanList.get(options1).getId();
                            showTv.setText(jsonBeanList.get(options1).getPickerViewText());
                        }).setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        optionsPickerView.setPicker(jsonBeanList);
                    }
                    optionsPickerView.show(view, true);
                    break;
                }
                case NewShowStartTime: {
                    // Lower bound is the earliest date; upper bound is the chosen end date, or
                    // none while no end date has been picked.
                    startCalendar = Calendar.getInstance();
                    startCalendar.setTime(TimeUtils.string2Date(earliestDate, "yyyy-MM-dd"));

                    endCalendar = Calendar.getInstance();
                    if (endDate != null) {
                        endCalendar.setTime(endDate);
                    } else {
                        endCalendar = null;
                    }
                    new TimePickerBuilder(mContext, (date, v) -> {
                        startTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                        showTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                        startDate = date;
                        // A date change is sent at once only for an existing record in change mode
                        // and once both dates are known, whether picked here or loaded by
                        // detailsSuccess.
                        if (isUpdate && !TextUtils.isEmpty(mainId) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            mPresenter.changeShowDate(new ReqChangeShowDate(mainId, startTime, endTime));
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("演出开始日期")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2.0f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootView)
                            .setDate(startCalendar)
                            .setRangDate(startCalendar, endCalendar)
                            .build().show(view, true);
                    break;
                }
                case ShowEndTime: {
                    // The end date can't precede the chosen start date, or the earliest date when
                    // no start was picked; there is no upper bound.
                    choiceCalendar = Calendar.getInstance();
                    if (startDate != null) {
                        choiceCalendar.setTime(startDate);
                    } else {
                        choiceCalendar.setTime(TimeUtils.string2Date(earliestDate, "yyyy-MM-dd"));
                    }
                    new TimePickerBuilder(mContext, (date, v) -> {
                        endTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                        showTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                        endDate = date;
                        if (isUpdate && !TextUtils.isEmpty(mainId) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            mPresenter.changeShowDate(new ReqChangeShowDate(mainId, startTime, endTime));
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("演出结束日期")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2.0f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootView)
                            .setDate(choiceCalendar)
                            .setRangDate(choiceCalendar, null)
                            .build().show(view, true);
                    break;
                }
                case IntoTime: {
                    if (isUpdate) {
                        ToastUtils.showToastViewInCenter(StringUtils.getString(R.string.unalterable_tip));
                        return;
                    }
                    // Entry date runs from the current date up to the chosen exit date, or has no
                    // upper bound while no exit date exists.
                    choiceCalendar = Calendar.getInstance();
                    if (outDate != null) {
                        choiceCalendar.setTime(outDate);
                    } else {
                        choiceCalendar = null;
                    }
                    new TimePickerBuilder(mContext, (date, v) -> {
                        intoTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                        showTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                        intoDate = date;
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("入境时间")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2.0f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootView)
                            .setDate(Calendar.getInstance())
                            .setRangDate(Calendar.getInstance(), choiceCalendar)
                            .build().show(view, true);
                    break;
                }
                case OutEndTime: {
                    if (isUpdate) {
                        ToastUtils.showToastViewInCenter(StringUtils.getString(R.string.unalterable_tip));
                        return;
                    }
                    // Exit date starts at the chosen entry date, or at the current date when none
                    // has been picked; there is no upper bound.
                    choiceCalendar = Calendar.getInstance();
                    if (intoDate != null) {
                        choiceCalendar.setTime(intoDate);
                    }
                    new TimePickerBuilder(mContext, (date, v) -> {
                        outTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                        showTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                        outDate = date;
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("出境时间")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2.0f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootView)
                            .setDate(choiceCalendar)
                            .setRangDate(choiceCalendar, null)
                            .build().show(view, true);
                    break;
                }
                case Area: {
                    if (isUpdate) {
                        ToastUtils.showToastViewInCenter(StringUtils.getString(R.string.unalterable_tip));
                        return;
                    }
                    if (optionsPickerView1 == null) {
                        optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                            // The country is kept by its display text, not its id, and that text
                            // is what the request sends.
                            country = jsonBeanList1.get(options1).getPickerViewText();
                            showTv.setText(country);
                        }).setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        optionsPickerView1.setPicker(jsonBeanList1);
                    }
                    optionsPickerView1.show(view, true);
                    break;
                }
                case Number_TYPE: {
                    if (isUpdate) {
                        ToastUtils.showToastViewInCenter(StringUtils.getString(R.string.unalterable_tip));
                        return;
                    }
                    if (numberTypePickerView == null) {
                        numberTypePickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                            String pickerViewText = numberBeanList.get(options1).getPickerViewText();
                            // The id is stored for the request, and the listener gets the new type
                            // with null details, unlike the call from detailsSuccess, which passes
                            // the loaded details.
                            numberType = numberBeanList.get(options1).getId();
                            if (null != mNumberTypeChangeCallback) {
                                mNumberTypeChangeCallback.onNumberTypeChange(numberType, null);
                            }
                            showTv.setText(pickerViewText);
                        }).setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        numberTypePickerView.setPicker(numberBeanList);
                    }
                    numberTypePickerView.show(view, true);
                    break;
                }
            }
        });
        // Approval numbers are asked for whenever a business id exists, even for a new application
        // without mainId.
        if (!StringUtils.isEmpty(businessId)) {
            mPresenter.getApprovalNumList(businessId);
        }
        // Without mainId there is nothing to load, so the rows keep the empty contents set above.
        if (TextUtils.isEmpty(mainId)) {
            return;
        }
        // create came from the isChange argument: true asks the presenter for a new change record,
        // false loads the saved details.
        if (create) {
            mPresenter.createChange(businessId, mainId);
        } else {
            mPresenter.baseInfoDetails(mainId);
        }
    }


    /**
     * Handles the two person blocks and the upload entry; the keyboard is hidden first so the
     * pickers aren't covered.
     */
    @OnClick({R.id.project_person_ll, R.id.agent_person_ll, R.id.up_files_tv})
    public void setRootView(View view) {
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.project_person_ll: {
                if (isUpdate) {
                    ToastUtils.showToastViewInCenter(StringUtils.getString(R.string.unalterable_tip));
                    return;
                }
                // Filled only through setProjectPersonList; until then the picker can't open.
                if (projectPersonList == null || projectPersonList.isEmpty()) {
                    ToastUtils.showToastViewInCenter("未获取到负责人信息");
                    return;
                }
                if (optionsPickerView2 == null) {
                    // Copies the chosen person into the editable fields, which getReqBaseInfo
                    // reads back, and keeps the id for setProjectId.
                    optionsPickerView2 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                        Person person = projectPersonList.get(options1);
                        projectId = person.getId();
                        nameEt.setText(person.getProxyName());
                        emailEt.setText(person.getEmail());
                        licenseEt.setText(person.getProxyCardCode());
                        phoneEt.setText(person.getContactMobile());
                        tellEt.setText(person.getContactTel());
                        selectTv.setText(projectPersonList.get(options1).getPickerViewText());
                    }).setDecorView(rootView)
                            .setOutSideCancelable(false)
                            .isRestoreItem(true)
                            .build();
                    optionsPickerView2.setPicker(projectPersonList);
                }
                optionsPickerView2.show(view, true);
                break;
            }
            case R.id.agent_person_ll: {
                // Unlike the person in charge, the agent can still be picked in change mode.
                if (agentPersonList == null || agentPersonList.isEmpty()) {
                    ToastUtils.showToastViewInCenter("未获取到代理人信息");
                    return;
                }
                if (optionsPickerView3 == null) {
                    optionsPickerView3 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                        Person person = agentPersonList.get(options1);
                        agentId = person.getId();
                        agentNameEt.setText(person.getProxyName());
                        agentEmailEt.setText(person.getEmail());
                        agentLicenseEt.setText(person.getProxyCardCode());
                        agentPhoneEt.setText(person.getContactMobile());
                        agentTellEt.setText(person.getContactTel());
                        agentSelectTv.setText(agentPersonList.get(options1).getPickerViewText());
                    }).setDecorView(rootView)
                            .setOutSideCancelable(false)
                            .isRestoreItem(true)
                            .build();
                    optionsPickerView3.setPicker(agentPersonList);
                }
                optionsPickerView3.show(view, true);
                break;
            }
            case R.id.up_files_tv: {
                // upLoadType is set before asking for permissions; onActivityResult ignores every
                // result while it is empty.
                this.upLoadType = "1005";
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            }
        }
    }

    /**
     * Creates the upload chooser once; its two choices start pickers whose results come back to
     * onActivityResult under request codes 100 for files and 188 for images.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single-selection file picker; its result is read from the "paths" extra
                    // under request code 100.
                    new LFilePicker()
                            .withActivity(getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // The previous image selection is dropped before a new pick.
                    if (imageList != null && !imageList.isEmpty()) {
                        imageList.clear();
                    }
                    // Asks PictureSelectorUtil for an image picker with 1 as the limit and at
                    // least one image, returned under request code 188.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)
                            .forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    /**
     * Shows the purpose dialog when needed, then requests all given permissions as one combined
     * result. The upload dialog opens only when they are granted and ToolUtils reports the camera
     * usable; a denial that can still be asked again shows a toast, and any other outcome offers a
     * dialog whose confirm button opens the app settings.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permission) {
        //请求权限
        PermissionPurposeDialog.showIfNeeded(mContext, permission, PermissionPurposeTexts.cameraAndStorage(),
                () -> {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.requestEachCombined(permission).subscribe(
                            (Permission permit) -> {
                                if (permit.granted && ToolUtils.isCameraCanUse()) {
                                    dialogUpload.show();
                                } else if (permit.shouldShowRequestPermissionRationale) {
                                    //约束：记录用户再次拒绝权限，不是真正拒绝，起到一个约束用户，提醒用户的作用
                                    ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                                } else {
                                    new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                                }
                            });
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results after the upload entry was tapped are handled. Both earlier
        // selections are cleared first, so each result replaces what was picked before.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (StringUtils.isEmpty(upLoadType)) {
                return;
            }
            if (imageList != null) {
                imageList.clear();
            }
            if (filePathList != null) {
                filePathList.clear();
            }
            switch (requestCode) {
                case 100: {
                    // The picked paths come from the "paths" extra that the file picker returns.
                    List<String> pathsList = data.getStringArrayListExtra("paths");
                    //遍历文件，若是未知的文件类型则 移除
                    if (pathsList != null && pathsList.size() > 0) {
                        // Drops entries that don't exist, aren't regular files or have no dot in
                        // the name. After a removal i steps back so the element shifted into slot
                        // i is checked too: with [missing, a.pdf], index 0 is removed, i goes to
                        // -1 then 0, and a.pdf is checked next.
                        for (int i = 0; i < pathsList.size(); i++) {
                            File file = new File(pathsList.get(i));
                            if (!file.exists() ||
                                    !file.isFile() ||
                                    !file.getName().contains(".")) {
                                pathsList.remove(pathsList.get(i));
                                ToastUtils.showToastViewInCenter("未知类型文件");
                                i--;
                            }
                        }
                    }

                    if ("1005".equals(upLoadType)) {
                        if (filePathList == null) {
                            filePathList = new ArrayList<>();
                        }
                        if (pathsList != null && pathsList.size() > 0) {
                            filePathList.addAll(pathsList);
                        }
                        // Only the first remaining path is uploaded and named, and the preview
                        // switches to the file row.
                        if (!filePathList.isEmpty()) {  //文件上传
                            mPresenter.uploadFile("", filePathList.get(0), mContext);
                            tvFileName.setText(new File(filePathList.get(0)).getName());
                            imgLl.setVisibility(View.GONE);
                            fileLl.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
                case 188:
                    if ("1005".equals(upLoadType)) {
                        // Only the first picked image is used: FileUtil.getAndroidQPath gives the
                        // path to upload and PictureSelectorUtil.getImgPath the path for the Glide
                        // preview, which is skipped when empty.
                        imageList = PictureSelector.obtainMultipleResult(data);
                        if (imageList != null && !imageList.isEmpty()) {
                            mPresenter.uploadFile("", FileUtil.getAndroidQPath(imageList.get(0)), mContext);
                            tvImgName.setText(imageList.get(0).getFileName());
                            //图片路径
                            String filePath = PictureSelectorUtil.getImgPath(imageList.get(0));
                            if (!StringUtils.isEmpty(filePath)) {
                                Glide.with(mContext)
                                        .load(new File(filePath))
                                        .apply(new RequestOptions().centerCrop())
                                        .into(img);
                            }
                            imgLl.setVisibility(View.VISIBLE);
                            fileLl.setVisibility(View.GONE);
                        }
                    }
                    break;
                default: {
                    break;
                }
            }
        }
    }

    public String getIsChangeId() {
        return isChangeId;
    }

    /**
     * @return 获取基本信息 请求体
     */
    public ReqBaseInfo getReqBaseInfo() {
        // One ReqBaseInfo is reused and overwritten on each call. mainId is re-read from the
        // arguments and sent as both the main id and the show activity id.
        if (reqBaseInfo == null) {
            reqBaseInfo = new ReqBaseInfo();
        }
        mainId = getArguments().getString("mainId");
        reqBaseInfo.setMainId(mainId);
        reqBaseInfo.setShowActivityId(mainId);
        //附件
        reqBaseInfo.setBusinessMainAttachDTOList(fileDataList);
        // For each row a value picked in this session wins; otherwise the content loaded by
        // detailsSuccess is used and also kept in the field for later calls.
        for (BaseInfo info : infoAdapter.getData()) {
            switch (info.getBaseInfoType()) {
                case LicenseNo: {
                    if (TextUtils.isEmpty(approvalId)) {
                        approvalId = info.getBaseInfoType().getContent();
                    }
                    reqBaseInfo.setApprovalNum(approvalId);
                    break;
                }
                case ShowType: {
                    if (TextUtils.isEmpty(showType)) {
                        // Turns a loaded label back into its code, the reverse of detailsSuccess:
                        // a loaded "3" is shown as "港澳" and sent again as "3". A label outside
                        // these four leaves showType empty.
                        switch (info.getBaseInfoType().getContent()) {
                            case "内地":
                                showType = "1";
                                break;
                            case "涉外":
                                showType = "2";
                                break;
                            case "港澳":
                                showType = "3";
                                break;
                            case "台湾":
                                showType = "4";
                                break;
                        }
                    }

                    reqBaseInfo.setShowRegionType(showType);
                    break;
                }
                case ShowName: {
                    // The show name is read from the BaseInfo item itself, not from the enum
                    // constant; detailsSuccess fills both.
                    reqBaseInfo.setShowName(info.getContent());
                    break;
                }
                case NewShowStartTime:
                    if (TextUtils.isEmpty(startTime)) {
                        startTime = info.getBaseInfoType().getContent();
                    }
                    reqBaseInfo.setShowBegindate(startTime);
                    break;
                case ShowEndTime: {
                    if (TextUtils.isEmpty(endTime)) {
                        endTime = info.getBaseInfoType().getContent();
                    }
                    reqBaseInfo.setShowEnddate(endTime);
                    break;
                }
                case IntoTime: {
                    if (TextUtils.isEmpty(intoTime)) {
                        intoTime = info.getBaseInfoType().getContent();
                    }
                    reqBaseInfo.setInoutBegintime(intoTime);
                    break;
                }
                case OutEndTime: {
                    if (TextUtils.isEmpty(outTime)) {
                        outTime = info.getBaseInfoType().getContent();
                    }
                    reqBaseInfo.setInoutEndtime(outTime);
                    break;
                }
                case Area: {
                    if (TextUtils.isEmpty(country)) {
                        country = info.getBaseInfoType().getContent();
                    }
                    reqBaseInfo.setJoinorRegion(country);
                    break;
                }
                case TypeOfHandler: {
                    // Handler is always "1", and the contact fields come from the person-in-charge
                    // inputs, which the person picker or detailsSuccess fill and the user may
                    // edit.
                    reqBaseInfo.setHandler("1");    //默认负责人
                    reqBaseInfo.setProjectManager(nameEt.getText().toString());
                    reqBaseInfo.setCompEmail(emailEt.getText().toString());
                    reqBaseInfo.setCompCredentialsCode(licenseEt.getText().toString());
                    reqBaseInfo.setContactMobile(phoneEt.getText().toString());
                    reqBaseInfo.setContactTel(tellEt.getText().toString());
                    break;
                }
                case Number_TYPE:
                    //报备编号类型
                    reqBaseInfo.setNumType(numberType);
                    break;
            }
        }
        // Entrust and project ids are set only when not empty, so on the reused request an earlier
        // value stays in place otherwise.
        if (!TextUtils.isEmpty(agentId)) {
            reqBaseInfo.setEntrustId(agentId);
        }
        if (!TextUtils.isEmpty(projectId)) {
            reqBaseInfo.setProjectId(projectId);
        }
        return reqBaseInfo;
    }

    /**
     * Loading and error callbacks from the contract are left empty in this fragment.
     */
    @Override
    public void ShowNoData() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showNetError() {
    }

    /**
     * Supplied by the caller; the person-in-charge picker refuses to open while this list is null
     * or empty.
     */
    public void setProjectPersonList(List<Person> personList) {
        this.projectPersonList = personList;
    }

    /**
     * Supplied by the caller; besides the agent picker, detailsSuccess uses it to find the saved
     * agent, so a list set after the details arrive fills no agent fields.
     */
    public void setAgentPersonList(List<Person> personList) {
        this.agentPersonList = personList;
    }

    /**
     * Stored for the licence-number picker, which shows a toast while this is null or empty.
     */
    @Override
    public void getApprovalNumSuccess(List<ApprovalNum> list) {
        approvalNumList = list;
    }

    /**
     * Writes saved details into the shared row contents and the person fields, then notifies the
     * adapter so the rows show them. It also sets startTime and endTime, so a later date pick in
     * change mode can send both dates.
     */
    @Override
    public void detailsSuccess(ResBaseInfoDetails details) {
        //详情
        isChangeId = details.getShowActivityId();
        for (BaseInfo info : infoAdapter.getData()) {
            switch (info.getBaseInfoType()) {
                case LicenseNo: {
                    info.getBaseInfoType().setContent(details.getApprovalNum());
                    break;
                }
                case ShowType: {
                    // Defaults to "内地" for an empty or unknown code: "2" becomes "涉外", while "9"
                    // stays "内地".
                    String showRegionType = "内地";
                    if (!TextUtils.isEmpty(details.getShowRegionType())) {
                        switch (details.getShowRegionType()) {
                            case "1":
                                showRegionType = "内地";
                                break;
                            case "2":
                                showRegionType = "涉外";
                                break;
                            case "3":
                                showRegionType = "港澳";
                                break;
                            case "4":
                                showRegionType = "台湾";
                                break;
                        }
                    }

                    info.getBaseInfoType().setContent(showRegionType);
                    break;
                }
                case ShowName: {
                    info.setContent(details.getShowName());
                    info.getBaseInfoType().setContent(details.getShowName());
                    break;
                }
                case NewShowStartTime: {
                    startTime = details.getShowBegindate();
                    info.getBaseInfoType().setContent(startTime);
                    break;
                }
                case ShowEndTime: {
                    endTime = details.getShowEnddate();
                    info.getBaseInfoType().setContent(details.getShowEnddate());
                    break;
                }
                case IntoTime: {
                    info.getBaseInfoType().setContent(details.getInoutBegintime());
                    break;
                }
                case OutEndTime: {
                    info.getBaseInfoType().setContent(details.getInoutEndtime());
                    break;
                }
                case Area: {
                    info.getBaseInfoType().setContent(details.getJoinorRegion());
                    break;
                }
                case Number_TYPE:
                    // Matches the saved number type by id against the asset list; each match sets
                    // numberType, shows the entry's title and calls the listener with the details.
                    // No match leaves the row content as it was.
                    for (int i = 0; i < numberBeanList.size(); i++) {
                        if (numberBeanList.get(i).getId().equals(details.getNumType())) {
                            this.numberType = numberBeanList.get(i).getId();
                            info.getBaseInfoType().setContent(numberBeanList.get(i).getTitle());
                            if (null != mNumberTypeChangeCallback) {
                                mNumberTypeChangeCallback.onNumberTypeChange(numberType, details);
                            }
                        }
                    }
                    break;
            }
        }
        // The enum contents changed without going through the adapter, so the whole list is
        // redrawn.
        infoAdapter.notifyDataSetChanged();

        // Person-in-charge fields are filled from the details; projectId keeps the saved id until
        // another person is picked.
        projectId = details.getProjectId();
        selectTv.setText(details.getProjectManager());
        nameEt.setText(details.getProjectManager());
        emailEt.setText(details.getCompEmail());
        licenseEt.setText(details.getProxyCardCode());
        phoneEt.setText(details.getContactMobile());
        tellEt.setText(details.getContactTel());
        //代理人
        agentId = details.getEntrustId();
        // agentId first takes the saved entrust id. If the agent list is already set, the matching
        // person fills the agent block, matched by card code when there is no entrust id and by id
        // otherwise; the first match ends the method.
        if (agentPersonList != null && !agentPersonList.isEmpty()) {
            for (Person person : agentPersonList) {
                if (StringUtils.isEmpty(details.getEntrustId())) {
                    if (StringUtils.equals(person.getProxyCardCode(), details.getProxyCardCode())) {
                        setAgentInfo(person);
                        return;
                    }
                } else {
                    if (StringUtils.equals(person.getId(), details.getEntrustId())) {
                        setAgentInfo(person);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Fills the agent block from one person and makes that person's id the entrust id sent by
     * getReqBaseInfo.
     */
    private void setAgentInfo(Person person) {
        agentId = person.getId();
        agentSelectTv.setText(person.getProxyName());
        agentNameEt.setText(person.getProxyName());
        agentEmailEt.setText(person.getEmail());
        agentLicenseEt.setText(person.getProxyCardCode());
        agentPhoneEt.setText(person.getContactMobile());
        agentTellEt.setText(person.getContactTel());
    }

    /**
     * Shows the server message after a date change sent from one of the show-date pickers.
     */
    @Override
    public void changeShowDateSuccess(String message) {
        ToastUtils.showToastViewInCenter(message);
    }

    @Override
    public void uploadSuccess(FileData data) {
        // A null result leaves the previous attachment in place.
        if (data == null) return;
        // Every uploaded file is tagged with the same attachment type as upLoadType, and kept for
        // the next request; a new upload replaces the previous one in this list.
        data.setAttachId("1005");
        fileDataList.clear();
        fileDataList.add(data);
    }

    /**
     * Nothing to do after an update in this fragment.
     */
    @Override
    public void updateSuccess(ReqBaseInfo reqBaseInfo) {

    }

    /**
     * 设置报备编号类型修改监听
     */
    public BaseInfoFragment setNumberTypeChangeCallback(NumberTypeChangeCallback typeChangeCallback) {
        // Returns this so the setter can be chained after getInstance; the listener is called from
        // the number-type picker with null details and from detailsSuccess with the loaded
        // details.
        this.mNumberTypeChangeCallback = typeChangeCallback;
        return this;
    }
}
