/*
 * Shows a form for adding or editing one investor, laid out as a list of InvestorInfo rows, each
 * carrying an InvestorInfoEnum whose type key decides how the row is filled, picked and checked.
 * The Intent supplies the parent id, the currency code, the registered fund and an optional
 * existing investor; parseInvestorInfo builds either the personal or the company row set from
 * that. Row clicks open dictionary pickers or start a permission, then upload-dialog, then picker,
 * then presenter-upload chain whose result lands on the last clicked row. The right title button
 * walks the rows in order, copies them into investorInfo, and asks the presenter to add or edit
 * it; success closes the screen with RESULT_OK.
 */
package com.android.styy.qualificationBusiness.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.directreport.manager.DirectInputCheckManager;
import com.android.styy.input.manager.InputManager;
import com.android.styy.qualificationBusiness.adapter.AddInvestorInfoAdapter;
import com.android.styy.qualificationBusiness.contract.InvestorInfoContract;
import com.android.styy.qualificationBusiness.enumBean.InvestorInfoEnum;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.android.styy.qualificationBusiness.presenter.InvestorInfoPresenter;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the investor form; the presenter does the network add, edit and upload work and
 * calls back through the InvestorInfoContract.View methods below.
 */
@SuppressLint("NonConstantResourceId")
public class InvestorInfoActivity extends MvpBaseActivity<InvestorInfoPresenter> implements InvestorInfoContract.View {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.business_scope_title_tv)
    TextView businessScopeTitleTv;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.investor_mine_ckb)
    RadioButton investorMineCkb;
    @BindView(R.id.investor_company_ckb)
    RadioButton investorCompanyCkb;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.investor_rv)
    RecyclerView investorRv;
    /**
     * Bound to investorRv in initEvent; its data list is the same list object that the init
     * methods fill.
     */
    AddInvestorInfoAdapter investorInfoAdapter;
    /**
     * Row model shared with the adapter: the init methods append to it and setNewData hands over
     * this very list, so the lookups by type key read what the adapter shows.
     */
    List<InvestorInfo> list = new ArrayList<>();
    /**
     * Investor passed in for editing, or null for a new one; the save handler creates it when null
     * and then fills it from the rows.
     */
    InvestorInfo investorInfo;
    @BindView(R.id.fl_root)
    FrameLayout rootView;
    List<JsonBean> jsonBeanList;
    List<JsonBean> jsonBeanList1;
    List<JsonBean> jsonBeanList2;
    private List<JsonBean> jsonBeanList3;
    /**
     * Dictionary id picked for the key 10 row; the row itself shows only the display text, and
     * saving reads this id.
     */
    String licenseType;
    /**
     * Dictionary id picked for the key 2 row, set either from the picker or from the investor
     * being edited.
     */
    String licenseType1;
    /**
     * Dictionary id for the key 13 row, saved as the investor's city.
     */
    String region;
    OptionsPickerView<JsonBean> optionsPickerView;
    OptionsPickerView<JsonBean> optionsPickerView1;
    OptionsPickerView<JsonBean> optionsPickerView2;
    private OptionsPickerView<JsonBean> optionsPickerView3;
    /**
     * Row last clicked in the list; picker callbacks and uploadSuccess write into this row, so it
     * must be set before a picker or upload starts.
     */
    InvestorInfo operateInvestorInfo;
    /**
     * Created once in initDialog and shown only after permissions are granted.
     */
    DialogUpload dialogUpload;
    /**
     * Attach id stamped on a file uploaded for the key 7 row and used to find that file again when
     * an existing investor is loaded.
     */
    private final static String ATTACH_ID_UNIT_LICENSE = "10000";     //营业执照ID
    /**
     * Attach id shared by the key 9 and key 14 file rows, both when uploading and when restoring.
     */
    private final static String ATTACH_ID_PERSON = "700";

    /**
     * A non-empty value marks this as a new investor; an empty one means edit mode, which drives
     * both the title text and the add-or-edit choice on save.
     */
    private String mainId;

    /**
     * Currency code from the Intent; it sets the capital-type row text and the capital unit, and
     * the key 4 check on save reads it rather than the row.
     */
    private String fundBz;
    private String regFund; //注册金额

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText("投资人");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_add_investor_info;
    }

    @Override
    protected InvestorInfoPresenter initPresenter() {
        return new InvestorInfoPresenter(this);
    }

    @Override
    protected void getDataForNet(boolean isLoadMore) {


    }

    @Override
    protected void initEvent() {
        initDialog();
        // Intent extras must be read before parseInvestorInfo runs, because the row builders use
        // fundBz and the scale logic uses regFund.
        mainId = getIntent().getStringExtra("mainId");
        tvTitleRight.setText(!StringUtils.isEmpty(mainId) ? "新增" : "编辑");
        isLook = getIntent().getBooleanExtra("isLook", false);
        fundBz = getIntent().getStringExtra("fundBz");
        regFund = getIntent().getStringExtra("regFund");
        // In view-only mode the save button is hidden, and the row click handler below returns
        // early, so nothing can be changed.
        if (isLook) {
            tvTitleRight.setVisibility(View.INVISIBLE);
        }
        isChange = getIntent().getBooleanExtra("isChange", false);
        investorInfo = (InvestorInfo) getIntent().getSerializableExtra("InvestorInfo");
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "license_type_new.json");
        jsonBeanList2 = ToolUtils.getJsonList(mContext, "region_type.json");
        jsonBeanList3 = ToolUtils.getJsonList(mContext, "currency.json");
        // Starts with no data; parseInvestorInfo later supplies the row list through setNewData.
        investorInfoAdapter = new AddInvestorInfoAdapter(null,isLook);
        investorInfoAdapter.bindToRecyclerView(investorRv);
        // Every child click first drops the keyboard, then ignores repeated fast clicks and clicks
        // in view-only mode before recording which row was hit.
        investorInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            if (ToolUtils.isFastClick(view.getId()) || isLook) {
                return;
            }
            operateInvestorInfo = (InvestorInfo) adapter.getData().get(position);

            switch (view.getId()) {
                case R.id.select_tv:
                    // Each picker is built lazily on first use and then reused; isRestoreItem
                    // keeps the previous selection, and the callback reads operateInvestorInfo
                    // when it fires, so it updates whichever row opened it.
                    if (operateInvestorInfo.getInvestorInfoEnum().getTypeKey() == 10) {//证件类型
                        if (optionsPickerView == null) {
                            optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                // The id goes into the field used for saving while the row gets
                                // the readable text; notifyDataSetChanged redraws the list so the
                                // new text shows.
                                licenseType = jsonBeanList.get(options1).getId();
                                operateInvestorInfo.getInvestorInfoEnum().setContent(jsonBeanList.get(options1).getPickerViewText());
                                investorInfoAdapter.notifyDataSetChanged();
                            }).setDecorView(rootView).setOutSideCancelable(false).isRestoreItem(true).build();
                            optionsPickerView.setPicker(jsonBeanList);
                        }
                        optionsPickerView.show(view, true);
                    } else if (operateInvestorInfo.getInvestorInfoEnum().getTypeKey() == 2) {//证照类型
                        if (optionsPickerView1 == null) {
                            optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                licenseType1 = jsonBeanList1.get(options1).getId();
                                operateInvestorInfo.getInvestorInfoEnum().setContent(jsonBeanList1.get(options1).getPickerViewText());
                                investorInfoAdapter.notifyDataSetChanged();
                            }).setDecorView(rootView).setOutSideCancelable(false).isRestoreItem(true).build();
                            optionsPickerView1.setPicker(jsonBeanList1);
                        }
                        optionsPickerView1.show(view, true);
                    } else if (operateInvestorInfo.getInvestorInfoEnum().getTypeKey() == 13) {//国家/地区
                        if (optionsPickerView2 == null) {
                            optionsPickerView2 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                region = jsonBeanList2.get(options1).getId();
                                operateInvestorInfo.getInvestorInfoEnum().setContent(jsonBeanList2.get(options1).getPickerViewText());
                                investorInfoAdapter.notifyDataSetChanged();
                            }).setDecorView(rootView).setOutSideCancelable(false).isRestoreItem(true).build();
                            optionsPickerView2.setPicker(jsonBeanList2);
                        }
                        optionsPickerView2.show(view, true);
                    }
                    break;
                case R.id.up_load_files_tv:
                    // Any upload button asks for camera and storage first; the upload dialog opens
                    // only from the permission result.
                    requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
            }
        });
        // The adapter reports edits to the capital amount here so the scale row can be recomputed
        // from it.
        investorInfoAdapter.setInvestorScaleChangeListener(new AddInvestorInfoAdapter.InvestorScaleChangeListener() {
            @Override
            public void onScaleChanged(String scale) {
                handleScaleChanged(scale);

            }
        });
        parseInvestorInfo();

    }

    /**
     * Recomputes the key 6 row as a percentage of regFund. Example: a capital of 30 with regFund
     * 120 gives 30 / 120 * 100 = 25, shown as "25.00". Nothing happens if the row set has no key 6
     * row.
     */
    private void handleScaleChanged(String scale) {
        // 6: 所占比例
        InvestorInfo investorInfoFromList = getInvestorInfoFromList(6);
        int investorPositionFromList = getInvestorPositionFromList(6);
        if (investorInfoFromList != null) {
            // A cleared amount clears the percentage too.
            if (TextUtils.isEmpty(scale)) {
                investorInfoFromList.getInvestorInfoEnum().setContent("");
            }else if (TextUtils.isEmpty(regFund)) {
                investorInfoFromList.getInvestorInfoEnum().setContent("100");
            }else {
                // If either number fails to parse, the exception is swallowed and the row keeps
                // its previous text, though it is still redrawn.
                try {
                    Double change = Double.valueOf(scale);
                    Double total = Double.valueOf(regFund);
                    DecimalFormat df = new DecimalFormat("#.00");
                    String format = df.format(change/total * 100);
                    investorInfoFromList.getInvestorInfoEnum().setContent(format);
                }catch (Exception ignore){

                }
            }
            // Only the scale row is redrawn, so the amount field being typed in keeps its state.
            investorInfoAdapter.notifyItemChanged(investorPositionFromList);
        }
    }

    /**
     * Builds the company row set and hands it to the adapter. Callers clear the list first where
     * needed, because this method only appends.
     */
    private void initCompanyBaseList() {
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.OrganName)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.LicenseType)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.LicenseNo)));
        // The capital-type row is pre-filled from fundBz and is not picked by the user; its save
        // check (key 4) reads fundBz directly.
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.CapitalType).setContent(DictionaryManager.getInstance().getCurrencyType(fundBz))));

        // The capital unit is 万元 when fundBz is "001", otherwise the currency name from
        // DictionaryManager.
        String unitNameCapital = "001".equals(fundBz) ? "万元" : DictionaryManager.getInstance().getCurrencyType(fundBz);
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.Capital).setUnit(unitNameCapital)));
        // Scale is read-only because handleScaleChanged computes it from the capital amount.
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.Scale).setCanEdit(false)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.LicenseCopy)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.Legal)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.DocumentType)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.DocumentNo)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.LegalId)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.InvestorCity)));
        investorInfoAdapter.setNewData(list);
    }

    /**
     * Builds the shorter personal row set; like the company version it only appends and then
     * replaces the adapter data.
     */
    private void initPersonBaseList() {
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.InvestorName)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.InvestorCity)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.DocumentType)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.DocumentNo)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.CapitalType).setContent(DictionaryManager.getInstance().getCurrencyType(fundBz))));
        String unitNameCapital = "001".equals(fundBz) ? "万元" : DictionaryManager.getInstance().getCurrencyType(fundBz);
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.Capital).setUnit(unitNameCapital)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.Scale).setCanEdit(false)));
        list.add(new InvestorInfo(InvestorInfoEnum.newsInstance(InvestorInfoEnum.InvestorLegalId)));
        investorInfoAdapter.setNewData(list);

    }

    /**
     * With an investor passed in, the row set matches its type and each row's content is copied
     * from it by type key; without one, the form starts as a company.
     */
    private void parseInvestorInfo() {
        if (investorInfo != null) {
            // Only type "2" gives the personal rows; any other value, null included, gives the
            // company rows.
            if (TextUtils.equals("2", investorInfo.getInvestorType())) {//个人 2
                initPersonBaseList();
            } else {
                initCompanyBaseList();
            }
            // File rows are restored by finding the attachment with the matching attach id in this
            // list; keys 9 and 14 share one id.
            List<FileData> businessMainAttachDTOList = investorInfo.getBusinessMainAttachDTOList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    InvestorInfoEnum baseInfoEnum = list.get(i).getInvestorInfoEnum();
                    switch (baseInfoEnum.getTypeKey()) {
                        case 1:
                        case 12:
                            baseInfoEnum.setContent(investorInfo.getInvestorName());
                            break;
                        case 2:
                            // The picker fields are also seeded here so that saving an unchanged
                            // investor still passes the key 2, 10 and 13 checks.
                            licenseType1 = investorInfo.getCardType();
                            baseInfoEnum.setContent(DictionaryManager.getInstance().getLicenceType(licenseType1));
                            break;
                        case 3:
                            baseInfoEnum.setContent(investorInfo.getCardCode());
                            break;
                        case 5:
                            baseInfoEnum.setContent(investorInfo.getCapital());
                            break;
                        case 6:
                            baseInfoEnum.setContent(investorInfo.getScale());
                            break;
                        case 7:
                            baseInfoEnum.setFileData(InputManager.getInstance().parseFileDetailInfo(businessMainAttachDTOList, ATTACH_ID_UNIT_LICENSE));
                            break;
                        case 8:
                            baseInfoEnum.setContent(investorInfo.getLegalName());
                            break;
                        case 10:
                            licenseType = investorInfo.getLegalCredentialsType();
                            baseInfoEnum.setContent(DictionaryManager.getInstance().getLicenseType(licenseType));
                            break;
                        case 11:
                            baseInfoEnum.setContent(investorInfo.getLegalCredentialsCode());
                            break;
                        case 13:
                            region = investorInfo.getCity();
                            baseInfoEnum.setContent(DictionaryManager.getInstance().getRegionType(region));
                            break;
                        case 9:
                            baseInfoEnum.setFileData(InputManager.getInstance().parseFileDetailInfo(businessMainAttachDTOList, ATTACH_ID_PERSON));
                            break;
                        case 14:
                            baseInfoEnum.setFileData(InputManager.getInstance().parseFileDetailInfo(businessMainAttachDTOList, ATTACH_ID_PERSON));
                            break;
                    }
                }
            }
            // When editing an existing investor the personal/company switch is hidden, so the row
            // set cannot be swapped.
            selectLl.setVisibility(View.GONE);
        } else {
            initCompanyBaseList();
        }
    }

    /**
     * Linear search returning the first row with the given type key, or null when the list is
     * empty or has no such row.
     */
    private InvestorInfo getInvestorInfoFromList(  int investorInfoEnum) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (investorInfoEnum == list.get(i).getInvestorInfoEnum().getTypeKey()){
                    return list.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Same search as getInvestorInfoFromList but returns the index, or -1 when not found; callers
     * use it only after the row lookup succeeded.
     */
    private int getInvestorPositionFromList(  int investorInfoEnum) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (investorInfoEnum == list.get(i).getInvestorInfoEnum().getTypeKey()){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Switching the radio buttons rebuilds the row set from scratch, so anything typed into the
     * old rows is discarded.
     */
    @OnCheckedChanged({R.id.investor_mine_ckb, R.id.investor_company_ckb})
    public void onCheckedChanged(CompoundButton rb, boolean checked) {
        switch (rb.getId()) {
            case R.id.investor_mine_ckb:// 个人
                if (checked) {
                    // Clearing first is required because the init methods append; without it the
                    // two row sets would stack up.
                    if (!list.isEmpty()) list.clear();
                    initPersonBaseList();
                }
                break;
            case R.id.investor_company_ckb:// 企业
                if (checked) {
                    if (!list.isEmpty()) list.clear();
                    initCompanyBaseList();
                }
                break;
        }
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        // Fast repeated taps on either title button are dropped, which also keeps one tap from
        // sending the request twice.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;

            case R.id.tv_title_right:
                // A new investor takes its type from whichever radio button is checked when
                // saving.
                if (investorInfo == null) {
                    investorInfo = new InvestorInfo();
                    investorInfo.setMainId(mainId);
                    investorInfo.setBusinessMainAttachDTOList(new ArrayList<>());
                    if (investorMineCkb.isChecked()) {
                        investorInfo.setInvestorType("2");
                    } else if (investorCompanyCkb.isChecked()) {
                        investorInfo.setInvestorType("1");
                    }
                }
                // The attachment list is emptied and rebuilt from the file rows on every save, so
                // saving twice does not add duplicates.
                if (investorInfo.getBusinessMainAttachDTOList() != null) {
                    investorInfo.getBusinessMainAttachDTOList().clear();
                }
                // Rows are checked in display order; the first missing value shows a toast and
                // returns, leaving investorInfo partly filled but not sent.
                List<InvestorInfo> infoList = investorInfoAdapter.getData();
                for (InvestorInfo info : infoList) {
                    InvestorInfoEnum investorInfoEnum = info.getInvestorInfoEnum();
                    String content = investorInfoEnum.getContent();
                    switch (investorInfoEnum.getTypeKey()) {
                        case 1:
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.showToastInCenter("请完善单位名称");
                                return;
                            }
                            investorInfo.setInvestorName(investorInfoEnum.getContent());
                            break;
                        case 2:
                            // Picker rows are checked through their id fields, not the row text,
                            // so text set without a pick still fails here.
                            if (TextUtils.isEmpty(licenseType1)) {
                                ToastUtils.showToastInCenter("请完善证照类型");
                                return;
                            }
                            investorInfo.setCardType(licenseType1);
                            break;
                        case 3:
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.showToastInCenter("请完善证照号码");
                                return;
                            }
                            investorInfo.setCardCode(content);
                            break;
                        case 4:
                            if (TextUtils.isEmpty(fundBz)) {
                                ToastUtils.showToastInCenter("请完善出资额类型");
                                return;
                            }
                            investorInfo.setFundBz(fundBz);
                            break;
                        case 5:
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.showToastInCenter("请完善出资额");
                                return;
                            }

                            // A capital larger than regFund is rejected; if either value fails to
                            // parse (for example when regFund is absent), the exception is caught
                            // and the capital is accepted unchecked.
                            try {
                                int compare = DirectInputCheckManager.doubleCompare(Double.parseDouble(content), Double.parseDouble(regFund));
                                if (compare == 1) {
                                    ToastUtils.showToastInCenter("出资额不能大于营业执照信息注册金额");
                                    return;
                                }
                            }catch (Exception de){

                            }
                            investorInfo.setCapital(investorInfoEnum.getContent());
                            break;
                        case 6:
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.showToastInCenter("请完善所占比例");
                                return;
                            }
                            investorInfo.setScale(investorInfoEnum.getContent());
                            break;

                        case 7:
                            // File rows are valid once they hold uploaded file data, which
                            // uploadSuccess or parseInvestorInfo sets.
                            if (investorInfoEnum.getFileData() == null) {
                                ToastUtils.showToastInCenter("请完善证照副本");
                                return;
                            }
                            investorInfo.getBusinessMainAttachDTOList().add(investorInfoEnum.getFileData());
                            break;
                        case 8:
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.showToastInCenter("请完善法定代表人");
                                return;
                            }
                            investorInfo.setLegalName(investorInfoEnum.getContent());
                            break;
                        case 9:
                            if (investorInfoEnum.getFileData() == null) {
                                ToastUtils.showToastInCenter("请完善法定代表人身份证明");
                                return;
                            }
                            investorInfo.getBusinessMainAttachDTOList().add(investorInfoEnum.getFileData());
                            break;
                        case 10:
                            if (TextUtils.isEmpty(licenseType)) {
                                ToastUtils.showToastInCenter("请完善证件类型");
                                return;
                            }
                            investorInfo.setLegalCredentialsType(licenseType);
                            break;
                        case 11:
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.showToastInCenter("请完善证件号码");
                                return;
                            }
                            investorInfo.setLegalCredentialsCode(investorInfoEnum.getContent());
                            break;
                        case 12://投资人名称
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.showToastInCenter("请完善投资人名称");
                                return;
                            }
                            investorInfo.setInvestorName(investorInfoEnum.getContent());
                            break;
                        case 13:
                            if (TextUtils.isEmpty(region)) {
                                ToastUtils.showToastInCenter("请完善国家/地区");
                                return;
                            }
                            investorInfo.setCity(region);
                            break;
                        case 14:
                            if (investorInfoEnum.getFileData() == null) {
                                ToastUtils.showToastInCenter("请完善个人身份证明");
                                return;
                            }
                            investorInfo.getBusinessMainAttachDTOList().add(investorInfoEnum.getFileData());
                            break;
                        default:
                    }
                }
                // An empty mainId means editing an existing investor; otherwise it is added under
                // mainId. isChange is passed along unchanged in both cases.
                if (StringUtils.isEmpty(mainId)) {//编辑
                    mPresenter.edit(investorInfo, isChange);
                } else {//新增
                    mPresenter.add(investorInfo, isChange);
                }
                break;
            default:
        }
    }

    /**
     * Result of the last image pick; only its first entry is uploaded.
     */
    private List<LocalMedia> imageList;
    private static final int REQUEST_CODE_CHOOSE_IMG = 188;

    /**
     * Builds the upload chooser once; initEvent calls it first so requestPermission can always
     * show it.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single-selection file picker started with request code 100.
                    new LFilePicker()
                            .withActivity(InvestorInfoActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // Image picker limited to exactly one image, with results coming back under
                    // REQUEST_CODE_CHOOSE_IMG.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(InvestorInfoActivity.this), PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)
                            .forResult(REQUEST_CODE_CHOOSE_IMG);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    @SuppressLint("CheckResult")
    final void requestPermission(String... permission) {
        PermissionPurposeDialog.showIfNeeded(mContext, permission, PermissionPurposeTexts.cameraAndStorage(), () -> {
            new RxPermissions(this)
                    .requestEachCombined(permission)
                    .subscribe(per -> {
                        if (per.granted && ToolUtils.isCameraCanUse()) {
                            dialogUpload.show();
                        } else if (per.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                        } else {
                            new DialogCommon(mContext, R.style.dialog,
                                    () -> ToolUtils.startAppSetting(mContext),
                                    StringUtils.getString(R.string.dialog_photo_and_storage_permission),
                                    "否", "是").show();
                        }
                    });

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; the upload starts only when a non-empty path was obtained.
        if (resultCode == RESULT_OK) {
            String uploadFilePath = "";
            if (requestCode == REQUEST_CODE_CHOOSE_IMG) {//图片
                if (imageList != null)
                    imageList.clear();
                imageList = PictureSelector.obtainMultipleResult(data);
                if (imageList != null && !imageList.isEmpty()) {
                    // The path comes from FileUtil.getAndroidQPath for the first selected image.
                    uploadFilePath = FileUtil.getAndroidQPath(imageList.get(0));
                }
            } else if (requestCode == 100 && data != null) {//文件
                List<String> paths = data.getStringArrayListExtra("paths");
                if (paths != null && !paths.isEmpty()) {
                    uploadFilePath = paths.get(0);
                }
            }
            if (!StringUtils.isEmpty(uploadFilePath)) {
                // The result arrives in uploadSuccess, which attaches it to operateInvestorInfo.
                mPresenter.uploadFile("", uploadFilePath, mContext);
            }
        }
    }

    @Override
    public void  getListSuccess(InvestorInfo investorInfo) {
    }

    @Override
    public void addSuccess(String message) {
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);

    }

    @Override
    public void editSuccess(String message) {
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void delSuccess(String message) {

    }

    @Override
    public void uploadSuccess(FileData response) {
        // Nothing is changed if no row was clicked before the upload finished.
        if (operateInvestorInfo != null) {
            if (operateInvestorInfo.getInvestorInfoEnum().getTypeKey() == 7) {//营业执照
                response.setAttachId(ATTACH_ID_UNIT_LICENSE);
            } else if (operateInvestorInfo.getInvestorInfoEnum().getTypeKey() == 9) {
                response.setAttachId(ATTACH_ID_PERSON);
            } else if (operateInvestorInfo.getInvestorInfoEnum().getTypeKey() == 14) {
                response.setAttachId(ATTACH_ID_PERSON);
            }
            if (operateInvestorInfo.getInvestorInfoEnum().getFileData() != null) {
                response.setMmAttachId(operateInvestorInfo.getInvestorInfoEnum().getFileData().getMmAttachId());
            }
            // Replacing the file data is what lets the save checks for keys 7, 9 and 14 pass.
            operateInvestorInfo.getInvestorInfoEnum().setFileData(response);
            ToastUtils.showToastViewInCenter("上传成功");
            if (investorInfoAdapter != null)
                investorInfoAdapter.notifyDataSetChanged();
        }

    }
}
