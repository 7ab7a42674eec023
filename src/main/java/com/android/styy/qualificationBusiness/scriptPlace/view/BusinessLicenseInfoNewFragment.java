/*
 * Shows and edits a business licence as lists of rows in a fragment, moving values between a
 * ScriptPlace object and those rows. getInstance packs the arguments. initEvent reads them back,
 * loads the currency and economic-type option lists, builds the main list and wires row clicks to
 * option and date pickers whose choices land in fragment fields. setScriptPlace pushes a
 * ScriptPlace into those fields and rows, and getScriptPlace collects the fields and typed row
 * values back into the same object. When businessId is "021042" and operationType is 4, a second
 * list filled from the getNew values is also shown. Both directions share the fields, so whichever
 * of the pickers, setScriptPlace or setUpdateScriptPlace wrote last decides what getScriptPlace
 * returns.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.scriptPlace.adapter.ScriptPlaceAdapter;
import com.android.styy.qualificationBusiness.scriptPlace.enumBean.ScriptPlaceEnum;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * describe：营业执照
 */
@SuppressLint("NonConstantResourceId")
public class BusinessLicenseInfoNewFragment extends MvpBaseFragment {
    /**
     * Views injected by the generated binding; the update pair is made visible only for businessId
     * "021042" with operationType 4.
     */
    @BindView(R.id.licenseBusinessRv)
    RecyclerView licenseBusinessRv;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.update_licenseBusinessRv)
    RecyclerView updateLicenseBusinessRv;
    @BindView(R.id.update_root_ll)
    LinearLayout updateRootLl;


    /**
     * Adapter for the main list; it stays null until initEvent, and getScriptPlace and
     * setScriptPlace treat null as "no rows exist yet".
     */
    ScriptPlaceAdapter licenseAdapter;
    /**
     * Object read from the arguments or given to setScriptPlace; getScriptPlace writes into this
     * same instance and returns it.
     */
    ScriptPlace scriptPlace;
    /**
     * Pickers built on first click and then reused: pvOdds1 for currency, pvOdds2 for economic
     * type.
     */
    private OptionsPickerView<JsonBean> pvOdds1;
    private OptionsPickerView<JsonBean> pvOdds2;
    /**
     * Id of the chosen currency entry from currency.json, stored as the registered capital's
     * currency.
     */
    private String fundBz;
    private List<JsonBean> jsonBeanList1;
    private List<JsonBean> jsonBeanList2;
    /**
     * economicTypeId is the id written to the ScriptPlace; economicType is only the label shown in
     * the row.
     */
    private String economicTypeId;
    String economicType;
    /**
     * Dates held as yyyy-MM-dd strings, set either by the pickers or by setScriptPlace.
     */
    String termEndTime;
    String dateIncorporation;
    String termStartTime;
    /**
     * Last values read from, or pushed into, the credit code, registered capital and business
     * scope rows.
     */
    String unifiedSocialCreditCodeStr;
    String registeredCapitalStr;
    String natureBusinessStr;
    /**
     * Licence attachment from the arguments; it fills the BusinessLicense row and is merged into
     * fileDataList under attachment id 100.
     */
    FileData fileData;
    /**
     * Credit code from the arguments; when it is non-empty it takes precedence over the one in
     * scriptPlace.
     */
    String codeStr;
    List<FileData> fileDataList;

    /**
     * Puts every argument into a Bundle under the keys that initEvent reads back; nothing is
     * applied until initEvent runs.
     */
    public static BusinessLicenseInfoNewFragment getInstance(String businessId, String codeStr, int operationType,
                                                             FileData fileData, ScriptPlace scriptPlace) {
        BusinessLicenseInfoNewFragment fragment = new BusinessLicenseInfoNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("codeStr", codeStr);
        bundle.putString("businessId", businessId);
        bundle.putInt("operationType", operationType);
        bundle.putSerializable("scriptPlace", scriptPlace);
        bundle.putSerializable("fileData", fileData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * describe：获取页面数据
     */
    public ScriptPlace getScriptPlace() {
        // With no scriptPlace there is nothing to fill, so the result is null; without an adapter
        // there are no rows, so the object comes back untouched.
        if (scriptPlace == null) {
            return null;
        } else if (licenseAdapter == null) {
            return scriptPlace;
        }
        // Picker-driven values come from fields, not rows, because the pickers write only to these
        // fields and to the row TextViews.
        scriptPlace.setFundBz(fundBz);
        scriptPlace.setEconomicType(economicTypeId);
        scriptPlace.setCredentialsValidityEnd(termEndTime);
        scriptPlace.setIncorporationDate(dateIncorporation);
        scriptPlace.setCredentialsValidityStart(termStartTime);
        scriptPlace.setNeverExpires(true);
        // fileDataList is still null when setScriptPlace never ran or the ScriptPlace it received
        // had no attachment list.
        if (fileDataList == null) {
            fileDataList = new ArrayList<>();
        }
        // Attachment id 100 is the same id setScriptPlace looks for when filling the
        // BusinessLicense row.
        ToolUtils.uploadFileData(fileDataList, fileData, "100");
        scriptPlace.setBusinessMainAttachDTOList(fileDataList);
        // Only the three typed rows are read back from their beans, and each value is also cached
        // in its field; for example, a credit code typed into the second row lands in both
        // unifiedSocialCreditCodeStr and scriptPlace.
        List<ScriptPlace> data = licenseAdapter.getData();
        for (ScriptPlace bean : data) {
            ScriptPlaceEnum licenseEnum = bean.getLicenseEnum();
            switch (licenseEnum) {
                case UnifiedSocialCreditCode:
                    unifiedSocialCreditCodeStr = bean.getCompCredentialsCode();
                    scriptPlace.setCompCredentialsCode(unifiedSocialCreditCodeStr);
                    break;
                case RegisteredCapital:
                    registeredCapitalStr = bean.getRegFund();
                    scriptPlace.setRegFund(registeredCapitalStr);
                    break;
                case NatureBusiness:
                    natureBusinessStr = bean.getBusiScope();
                    scriptPlace.setBusiScope(natureBusinessStr);
                    break;
                default:
                    break;
            }
        }
        return scriptPlace;
    }

    /**
     * describe：设置页面数据
     */
    public void setScriptPlace(ScriptPlace scriptPlace) {
        // The update list is filled first because setUpdateScriptPlace writes the getNew values
        // into the shared fields. The assignments below then overwrite them with the current
        // values, so getScriptPlace later writes current data, not new.
        if (StringUtils.equals("021042", businessId) && 4 == operationType) {
            setUpdateScriptPlace(scriptPlace);
        }
        this.scriptPlace = scriptPlace;
        fundBz = scriptPlace.getFundBz();
        economicTypeId = scriptPlace.getEconomicType();
        termEndTime = scriptPlace.getCredentialsValidityEnd();
        dateIncorporation = scriptPlace.getIncorporationDate();
        termStartTime = scriptPlace.getCredentialsValidityStart();
        unifiedSocialCreditCodeStr = scriptPlace.getCompCredentialsCode();
        registeredCapitalStr = scriptPlace.getRegFund();
        natureBusinessStr = scriptPlace.getBusiScope();
        fileDataList = scriptPlace.getBusinessMainAttachDTOList();
        // The fields are filled even without an adapter; the rows are updated only once initEvent
        // has created it.
        if (null == licenseAdapter) {
            return;
        }
        List<ScriptPlace> data = licenseAdapter.getData();
        for (ScriptPlace bean : data) {
            ScriptPlaceEnum licenseEnum = bean.getLicenseEnum();
            switch (licenseEnum) {
                case UnifiedSocialCreditCode:
                    bean.setCompCredentialsCode(unifiedSocialCreditCodeStr);
                    break;
                case RegisteredCapital:
                    bean.setFundBz(fundBz);
                    bean.setRegFund(registeredCapitalStr);
                    break;
                case NatureBusiness:
                    bean.setBusiScope(natureBusinessStr);
                    break;
                // The attachment goes onto the enum constant, not the row bean. An enum constant
                // is a single shared instance, so every row that uses BusinessLicense sees the
                // same url and name. If several entries carry id 100, the last one wins.
                case BusinessLicense:
                    // A null or empty list leaves the whole method here, so rows after this one
                    // keep their old values and notifyDataSetChanged is not called.
                    if (fileDataList == null || fileDataList.isEmpty()) {
                        return;
                    }
                    for (FileData data1 : fileDataList) {
                        if (data1 == null) {
                            continue;
                        }

                        if (StringUtils.equals(data1.getAttachId(), "100")) {
                            licenseEnum.setUrl(data1.getAttach());
                            licenseEnum.setContent(data1.getAttachName());
                        }
                    }
                    break;
                case DateIncorporation:
                    bean.setIncorporationDate(dateIncorporation);
                    break;
                case BusinessTerm:
                    bean.setCredentialsValidityEnd(termEndTime);
                    bean.setCredentialsValidityStart(termStartTime);
                    break;
                case EconomicType:
                    bean.setEconomicType(economicTypeId);
                    break;
                default:
                    break;
            }
        }
        // Rebinds all rows so the changed bean values reach their views.
        licenseAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh adapter for the update list with five rows, without the licence image or
     * credit code, and fills them from the getNew values. It relies on jsonBeanList1,
     * jsonBeanList2 and updateLicenseBusinessRv, which initEvent and the view binding set. The
     * shared fields are left holding the new values until something overwrites them.
     */
    public void setUpdateScriptPlace(ScriptPlace scriptPlace) {
        List<ScriptPlace> scriptPlaces = new ArrayList<>();
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.RegisteredCapital));
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.DateIncorporation));
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.BusinessTerm));
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.NatureBusiness));
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.EconomicType));
        ScriptPlaceAdapter updateAdapter = new ScriptPlaceAdapter(scriptPlaces, jsonBeanList1, jsonBeanList2);
        updateAdapter.bindToRecyclerView(updateLicenseBusinessRv);

        fundBz = scriptPlace.getNewFundBz();
        economicTypeId = scriptPlace.getNewEconomicType();
        termEndTime = scriptPlace.getNewCredentialsValidityEnd();
        dateIncorporation = scriptPlace.getNewIncorporationDate();
        termStartTime = scriptPlace.getNewCredentialsValidityStart();
        registeredCapitalStr = scriptPlace.getNewRegFund();
        natureBusinessStr = scriptPlace.getNewBusiScope();

        List<ScriptPlace> data = updateAdapter.getData();
        for (ScriptPlace bean : data) {
            ScriptPlaceEnum licenseEnum = bean.getLicenseEnum();
            switch (licenseEnum) {
                case RegisteredCapital:
                    bean.setFundBz(fundBz);
                    bean.setRegFund(registeredCapitalStr);
                    break;
                case NatureBusiness:
                    bean.setBusiScope(natureBusinessStr);
                    break;
                case DateIncorporation:
                    bean.setIncorporationDate(dateIncorporation);
                    break;
                case BusinessTerm:
                    bean.setCredentialsValidityEnd(termEndTime);
                    bean.setCredentialsValidityStart(termStartTime);
                    break;
                case EconomicType:
                    bean.setEconomicType(economicTypeId);
                    break;
                default:
                    break;
            }
        }
        updateAdapter.notifyDataSetChanged();
    }

    /**
     * The layout must contain the four ids that the generated binding looks up.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_script_place_license_info;
    }

    /**
     * Nothing is fetched here; all data arrives through the arguments and setScriptPlace.
     */
    @Override
    protected void getDataForNet(boolean isLoad) {
    }

    @Override
    protected void initEvent() {
        // Restores the values getInstance packed; without arguments these fields keep whatever
        // they held before.
        Bundle arguments = getArguments();
        if (arguments != null) {
            codeStr = arguments.getString("codeStr");
            businessId = arguments.getString("businessId");
            operationType = arguments.getInt("operationType");
            fileData = (FileData) arguments.getSerializable("fileData");
            scriptPlace = (ScriptPlace) getArguments().getSerializable("scriptPlace");
        }
        // Same condition as in setScriptPlace; here it only reveals the update section, and
        // setUpdateScriptPlace fills its rows later.
        if (StringUtils.equals("021042", businessId) && 4 == operationType) {
            updateRootLl.setVisibility(View.VISIBLE);
        }
        // Option lists for the currency and economic-type pickers, loaded before the adapter that
        // receives them.
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "currency.json");
        jsonBeanList2 = ToolUtils.getJsonList(mContext, "economic_type.json");
        List<ScriptPlace> scriptPlaces = new ArrayList<>();

        // The licence row's url and name are set on the shared enum constant; with no fileData
        // both become empty strings.
        ScriptPlaceEnum placeEnum = ScriptPlaceEnum.BusinessLicense;
        placeEnum.setUrl(fileData != null ? fileData.getAttach() : "");
        placeEnum.setContent(fileData != null ? fileData.getAttachName() : "");
        ScriptPlaceEnum creditCodeEnum = ScriptPlaceEnum.UnifiedSocialCreditCode;
        // When codeStr is empty the credit code is taken from the scriptPlace argument, so that
        // argument must then be non-null.
        String codeBean = !StringUtils.isEmpty(codeStr) ? codeStr : scriptPlace.getCompCredentialsCode();
        creditCodeEnum.setContent(codeBean);
        ScriptPlace codePlace = new ScriptPlace(creditCodeEnum);
        codePlace.setCompCredentialsCode(codeBean);
        // Row order is licence, credit code, capital, incorporation date, term, scope and economic
        // type; getScriptPlace and setScriptPlace match rows by enum, not by position.
        scriptPlaces.add(new ScriptPlace(placeEnum));
        scriptPlaces.add(codePlace);
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.RegisteredCapital));
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.DateIncorporation));
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.BusinessTerm));
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.NatureBusiness));
        scriptPlaces.add(new ScriptPlace(ScriptPlaceEnum.EconomicType));
        licenseAdapter = new ScriptPlaceAdapter(scriptPlaces, jsonBeanList1, jsonBeanList2);
        licenseAdapter.bindToRecyclerView(licenseBusinessRv);
        // One listener handles every clickable child. The view id picks the control, and for the
        // shared capital_type_select_tv id the row's enum picks the picker.
        licenseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // This local shadows the scriptPlace field, so the code below acts on the clicked
            // row's bean.
            ScriptPlace scriptPlace = (ScriptPlace) adapter.getData().get(position);
            ScriptPlaceEnum licenseEnum = scriptPlace.getLicenseEnum();
            // The keyboard is hidden first so it does not cover the picker opened below.
            KeyboardUtils.hideSoftInput(view);
            switch (view.getId()) {
                case R.id.capital_type_select_tv:
                    switch (licenseEnum) {
                        case EconomicType:
                            TextView economicTypeTv = (TextView) adapter.getViewByPosition(position, R.id.capital_type_select_tv);
                            // Built on first click and reused, so its callback keeps writing to
                            // the TextView captured at that click. For example, choosing option
                            // index 2 stores jsonBeanList2.get(2)'s id in economicTypeId and shows
                            // its label.
                            if (pvOdds2 == null) {
                                pvOdds2 = new OptionsPickerBuilder(mContext, (int options1, int option2, int options3, View v1) -> {
                                    String text = jsonBeanList2.get(options1).getId();
                                    economicTypeId = text;
                                    String pickerViewText = jsonBeanList2.get(options1).getPickerViewText();
                                    economicType = pickerViewText;
                                    economicTypeTv.setText(economicType);
                                }).setDecorView(rootRl).setOutSideCancelable(false).isRestoreItem(true).build();
                                pvOdds2.setPicker(jsonBeanList2);
                            }
                            pvOdds2.show(view, true);
                            break;
                        case DateIncorporation:
                            TextView dateIncorporationTv = (TextView) adapter.getViewByPosition(position, R.id.capital_type_select_tv);
                            // A new picker is built on each click; the type array shows year,
                            // month and day and hides hour, minute and second.
                            TimePickerBuilder dateIncorporationPicker = new TimePickerBuilder(mContext, (date, v) -> {
                                dateIncorporation = TimeUtils.date2String(date, "yyyy-MM-dd");
                                dateIncorporationTv.setText(dateIncorporation);
                            });
                            // The range ends at today, so a future incorporation date cannot be
                            // picked. A pick such as 5 March 2021 is stored as 2021-03-05.
                            dateIncorporationPicker.setType(new boolean[]{true, true, true, false, false, false})
                                    .setTitleText("成立日期")
                                    .setTitleSize(16)
                                    .setTitleColor(getResources().getColor(R.color.color_333333))
                                    .setLineSpacingMultiplier((float) 2.0)
                                    .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                                    .setCancelColor(getResources().getColor(R.color.color_999999))
                                    .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                                    .setDecorView(rootRl)
                                    .setDate(Calendar.getInstance())
                                    .setRangDate(null, Calendar.getInstance())
                                    .build().show(view, true);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.registered_capital_select_tv:
                    TextView selectTv = (TextView) adapter.getViewByPosition(position, R.id.registered_capital_select_tv);
                    // Same lazy build as pvOdds2: fundBz gets the entry's id while the row shows
                    // its label.
                    if (pvOdds1 == null) {
                        pvOdds1 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                            String pickerViewText = jsonBeanList1.get(options1).getPickerViewText();
                            fundBz = jsonBeanList1.get(options1).getId();
                            selectTv.setText(pickerViewText);
                        }).setDecorView(rootRl).setOutSideCancelable(false).isRestoreItem(true).build();
                        pvOdds1.setPicker(jsonBeanList1);
                    }
                    pvOdds1.show(view, true);
                    break;
                case R.id.term_rb:
                    CheckBox termCb = (CheckBox) adapter.getViewByPosition(position, R.id.term_rb);
                    // Because of the shadowing local, the check state goes onto the row bean, not
                    // onto the fragment's scriptPlace that getScriptPlace returns.
                    scriptPlace.setNeverExpires(termCb.isChecked());
                    break;
                case R.id.term_end_time_tv:
                    TextView endTimeTv = (TextView) adapter.getViewByPosition(position, R.id.term_end_time_tv);
                    TimePickerBuilder endPicker = new TimePickerBuilder(mContext, (date, v) -> {
                        termEndTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                        endTimeTv.setText(termEndTime);
                    });
                    // Unlike the incorporation date, the end date has no range limit and is picked
                    // independently of the start date.
                    endPicker.setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("结束时间")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier((float) 2.0)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootRl)
                            .setDate(Calendar.getInstance())
                            .setRangDate(null, null)
                            .build().show(view, true);
                    break;
                case R.id.term_start_time_tv:
                    TextView startTimeTv = (TextView) adapter.getViewByPosition(position, R.id.term_start_time_tv);
                    TimePickerBuilder timePicker = new TimePickerBuilder(mContext, (date, v) -> {
                        termStartTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                        startTimeTv.setText(termStartTime);
                    });
                    // Same setup as the end-date picker; the result goes to termStartTime, which
                    // getScriptPlace writes as the validity start.
                    timePicker.setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("开始时间")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier((float) 2.0)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootRl)
                            .setDate(Calendar.getInstance())
                            .setRangDate(null, null)
                            .build().show(view, true);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Loading and error hooks required by the base class do nothing here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }


    /**
     * No presenter is created, matching the empty getDataForNet.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }


}
