/*
 * Shows and collects a licence's business details: an address picked from a province, city and
 * area picker, a detail address, a place name, an area, and a business scope entered either as
 * checkboxes or as free text. getInstance stores the type and view-only flag in the arguments, and
 * initEvent reads them, builds the picker data and the scope adapter, and sets which views are
 * visible for that type. A host fills the form through parseDetailInfo or parseUpdateDetailInfo
 * and later reads it back with getInfo. The fields districtCode, address, type and the adapters
 * are shared across these methods. Visibility set by updateBusinessView decides which fields
 * getInfo copies.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.qualificationBusiness.adapter.BusinessScopeAdapter;
import com.android.styy.qualificationBusiness.model.BusinessScope;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.response.BusinessPerformanceChangeDTO;
import com.android.styy.qualificationBusiness.response.OldBusinessPerformanceChangeDTO;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LicenseInfoFragment extends MvpBaseFragment {

    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.capital_type_title_tv)
    TextView capitalTypeTitleTv;
    @BindView(R.id.capital_type_select_tv)
    TextView capitalTypeSelectTv;
    @BindView(R.id.input_new_title_tv)
    TextView inputNewTitleTv;
    @BindView(R.id.input_new_et)
    EditText inputNewEt;
    @BindView(R.id.input_area_view)
    LinearLayout areaView;
    @BindView(R.id.input_area_et)
    EditText areaEt;
    @BindView(R.id.place_name_view)
    LinearLayout placeNameView;
    @BindView(R.id.place_name_et)
    EditText placeNameEt;

    @BindView(R.id.business_scope_title_tv)
    TextView businessScopeTitleTv;
    @BindView(R.id.business_scope_rv)
    RecyclerView businessScopeRv;
    @BindView(R.id.other_rb)
    CheckBox otherRb;
    @BindView(R.id.other_input_et)
    EditText otherInputEt;
    @BindView(R.id.business_scope_ll)
    LinearLayout businessScopeLl;
    @BindView(R.id.other_business_scope_ll)
    LinearLayout otherBusinessScopeLl;
    @BindView(R.id.input_business_scope_view)
    LinearLayout businessScopeInputView;
    @BindView(R.id.input_business_scope_et)
    EditText businessScopeInputEt;

    @BindView(R.id.update_capital_type_title_tv)
    TextView updateCapitalTypeTitleTv;
    @BindView(R.id.update_capital_type_select_tv)
    TextView updateCapitalTypeSelectTv;
    @BindView(R.id.update_input_new_title_tv)
    TextView updateInputNewTitleTv;
    @BindView(R.id.update_input_new_et)
    TextView updateInputNewEt;
    @BindView(R.id.update_input_area_view)
    LinearLayout updateAreaView;
    @BindView(R.id.update_input_area_et)
    EditText updateAreaEt;
    @BindView(R.id.update_place_name_view)
    LinearLayout updatePlaceNameView;
    @BindView(R.id.update_place_name_et)
    EditText updatePlaceNameEt;

    @BindView(R.id.update_business_scope_title_tv)
    TextView updateBusinessScopeTitleTv;
    @BindView(R.id.update_business_scope_rv)
    RecyclerView updateBusinessScopeRv;
    @BindView(R.id.update_other_rb)
    CheckBox updateOtherRb;
    @BindView(R.id.update_other_input_et)
    TextView updateOtherInputEt;
    @BindView(R.id.update_business_scope_ll)
    LinearLayout updateBusinessScopeLl;
    @BindView(R.id.update_other_business_scope_ll)
    LinearLayout updateOtherBusinessScopeLl;
    @BindView(R.id.update_input_business_scope_view)
    LinearLayout updateScopeInputView;
    @BindView(R.id.update_input_business_scope_et)
    EditText updateScopeInputEt;
    @BindView(R.id.update_ll)
    LinearLayout updateLl;

    /**
     * Comma-joined scope string rebuilt on each getInfo call.
     */
    private String busiScope;
    /**
     * address is written by the picker callback; districtCode is written by the picker or by
     * either parse method and is sent as the address code.
     */
    private String address, districtCode;
    /**
     * Built on the first tap of the address field and reused after that.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Parallel picker data: index i in all three lists is one province, and itemOptionList3 at i
     * and j holds the areas of city j of that province.
     */
    private List<Province> itemOptionList1;
    private List<List<String>> itemOptionList2;
    private List<List<List<Area>>> itemOptionList3;
    /**
     * Read from the arguments in initEvent; 3 replaces the scope checkboxes with free text, and 2
     * and 3 show the place name and area fields.
     */
    int type;
    BusinessScopeAdapter scopeAdapter, updateScopeAdapter;

    /**
     * Returns no presenter, and getDataForNet is empty, so this fragment fetches nothing itself
     * and gets its data from the host through the parse methods.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_license_info;
    }

    @Override
    protected void getDataForNet(boolean pullToRefresh) {
    }


    /**
     * 获取提交信息
     */
    public IndividualBroker getInfo(IndividualBroker individualBroker) {
        // This local shadows the field and holds the text on screen, so an address filled in by a
        // parse method is also sent even if the picker was never used.
        String address = capitalTypeSelectTv.getText().toString();
        String detailAddress = inputNewEt.getText().toString().trim();
        String businessOtherInput = otherInputEt.getText().toString().trim();
        StringBuilder scopeBuilder = new StringBuilder();

        // Type 3 takes the typed scope text as it is and skips the empty check below; only the
        // checkbox path rejects an empty scope.
        if (type == 3) {
            busiScope = scopeBuilder.append(businessScopeInputEt.getText().toString().trim()).toString();
        } else {
//          获取经营范围
            for (BusinessScope scope : scopeAdapter.getData()) {
                if (scope.isCheck()) {
                    if (scopeBuilder.length() > 0) {
                        scopeBuilder.append(",");
                    }
                    // Example: with items whose ids are 1 and 3 checked and Other ticked, the
                    // string becomes 1,3,11.
                    scopeBuilder.append(scope.getId());
                }
            }

//              选择其他
            if (otherRb.isChecked()) {
                if (scopeBuilder.length() > 0) {
                    scopeBuilder.append(",");
                }
                scopeBuilder.append("11");
            }
            busiScope = scopeBuilder.toString();
            // Returning null tells the caller the form is incomplete; the toast asks the user to
            // fill in the business scope.
            if (TextUtils.isEmpty(busiScope)) {
                ToastUtils.showToastInCenter("请完善许可证信息经营范围");
                return null;
            }
        }

        // In change mode, set by parseUpdateDetailInfo, values go to the change DTO under its
        // new-value setters; otherwise they go to the marker DTO and to the broker itself.
        if (isChange) {
            BusinessPerformanceChangeDTO businessPerformanceChangeDTO = individualBroker.getBusinessPerformanceChangeDTO();
            // A fresh DTO made here is attached to the broker, so the values reach it even if the
            // broker held none.
            if (businessPerformanceChangeDTO == null) {
                businessPerformanceChangeDTO = new BusinessPerformanceChangeDTO();
                individualBroker.setBusinessPerformanceChangeDTO(businessPerformanceChangeDTO);
            }
            businessPerformanceChangeDTO.setNewBusiAddress(address);
            businessPerformanceChangeDTO.setNewBusiAddressCode(districtCode);
            businessPerformanceChangeDTO.setNewBusiAddressDetail(detailAddress);
            businessPerformanceChangeDTO.setNewBusiScope(busiScope);
            businessPerformanceChangeDTO.setNewLicenceBusiScope(busiScope);
            // Area and place name are copied only when updateBusinessView made them visible, which
            // happens for types 2 and 3.
            if (areaView.getVisibility() == View.VISIBLE)
                individualBroker.setBusiArea(areaEt.getText().toString().trim());
            if (placeNameView.getVisibility() == View.VISIBLE)
                businessPerformanceChangeDTO.setNewPlaceName(placeNameEt.getText().toString().trim());
            if (otherRb.isChecked()) {
                businessPerformanceChangeDTO.setNewBusiScopeOther(businessOtherInput);
                businessPerformanceChangeDTO.setNewLicenceBusiScopeOther(businessOtherInput);
            }
        } else {
            BusinessScope businessPerformerMarkerDTO = individualBroker.getBusinessPerformerMarkerDTO();
            if (businessPerformerMarkerDTO == null) businessPerformerMarkerDTO = new BusinessScope();
            businessPerformerMarkerDTO.setBusiAddress(address);
            businessPerformerMarkerDTO.setBusiAddressCode(districtCode);
            businessPerformerMarkerDTO.setBusiAddressDetail(detailAddress);

            individualBroker.setBusiAddress(address);
            individualBroker.setBusiAddressCode(districtCode);
            individualBroker.setBusiAddressDetail(detailAddress);

            businessPerformerMarkerDTO.setBusiScope(busiScope);
            businessPerformerMarkerDTO.setLicenceBusiScope(busiScope);

            if (areaView.getVisibility() == View.VISIBLE)
                individualBroker.setBusiArea(areaEt.getText().toString().trim());
            if (placeNameView.getVisibility() == View.VISIBLE)
                businessPerformerMarkerDTO.setPlaceName(placeNameEt.getText().toString().trim());
            if (otherRb.isChecked()) {
                businessPerformerMarkerDTO.setBusiScopeOther(businessOtherInput);
                businessPerformerMarkerDTO.setLicenceBusiScopeOther(businessOtherInput);
            }
        }
        // Returns the same broker it was given, now filled in.
        return individualBroker;
    }

    /**
     * Fills the form from a broker record, using its marker DTO and falling back to the common
     * DTO. districtCode comes from the broker even when neither DTO exists.
     */
    public void parseDetailInfo(IndividualBroker individualBroker) {
        if (individualBroker == null) return;
        districtCode = individualBroker.getDistrictCode();
        BusinessScope baseInfoDTO = individualBroker.getBusinessPerformerMarkerDTO() == null ? individualBroker.getCommonPerformerMarketDTO() : individualBroker.getBusinessPerformerMarkerDTO();
        if (baseInfoDTO != null) {
            capitalTypeSelectTv.setText(baseInfoDTO.getBusiAddress());
            inputNewEt.setText(baseInfoDTO.getBusiAddressDetail());
            placeNameEt.setText(baseInfoDTO.getPlaceName());
            // Area is read from the broker, not the DTO, and passed through removeZeros before
            // display.
            areaEt.setText(DirectReportManager.removeZeros(individualBroker.getBusiArea()));
            //加载业务范围
            String businessScope = baseInfoDTO.getBusiScope();
            if (!TextUtils.isEmpty(businessScope)) {
                if (type == 3) {
                    businessScopeInputEt.setText(businessScope);
                } else {
                    // Makes and binds an adapter if none exists yet, so there are items to tick.
                    if (scopeAdapter == null) {
                        scopeAdapter = new BusinessScopeAdapter(type);
                        scopeAdapter.bindToRecyclerView(businessScopeRv);
                    }
                    // Scope is stored as comma-separated ids. Matching items are ticked but none
                    // are unticked, so items checked earlier stay checked.
                    List<String> scopeIdList = Arrays.asList(businessScope.split(","));
                    boolean hasScope = false;
                    for (BusinessScope scope : scopeAdapter.getData()) {
                        if (scopeIdList.contains(scope.getId())) {
                            scope.setCheck(true);
                            hasScope = true;
                        }
                    }
                    // The list is refreshed only when at least one item matched.
                    if (hasScope) {
                        scopeAdapter.notifyDataSetChanged();
                    }
                    //            其他展示
                    if (businessScope.contains("11")) {
                        otherRb.setChecked(true);
                        otherInputEt.setText(baseInfoDTO.getBusiScopeOther());
                    }
                }
            }
        }
    }


    /**
     * Fills the form from a change record. In view mode it shows the old values; otherwise it
     * shows the new values when the record's change DTO has its change flag set, and the old
     * values if not.
     */
    public void parseDetailInfo(BusinessChange changeBean) {
        if (changeBean == null) return;

        OldBusinessPerformanceChangeDTO oldBusinessPerformanceChangeDTO = changeBean.isLook() ? changeBean.getOldBusinessPerformanceChangeDTO() : (changeBean.getBusinessPerformanceChangeDTO() != null && changeBean.getBusinessPerformanceChangeDTO().isChange() ? changeBean.getNewBusinessPerformanceChangeDTO() : changeBean.getOldBusinessPerformanceChangeDTO());
        // With no DTO chosen, the form and districtCode are left as they were.
        if (oldBusinessPerformanceChangeDTO == null) return;
        districtCode = oldBusinessPerformanceChangeDTO.getDistrictCode();
        capitalTypeSelectTv.setText(oldBusinessPerformanceChangeDTO.getBusiAddress());
        inputNewEt.setText(oldBusinessPerformanceChangeDTO.getBusiAddressDetail());
        placeNameEt.setText(oldBusinessPerformanceChangeDTO.getPlaceName());
        areaEt.setText(DirectReportManager.removeZeros(oldBusinessPerformanceChangeDTO.getBusiArea()));
        //加载业务范围
        String businessScope = oldBusinessPerformanceChangeDTO.getBusiScope();
        if (!TextUtils.isEmpty(businessScope)) {
            if (type == 3) {
                businessScopeInputEt.setText(businessScope);
            } else {
                if (scopeAdapter == null) {
                    scopeAdapter = new BusinessScopeAdapter(type);
                    scopeAdapter.bindToRecyclerView(businessScopeRv);
                }
                List<String> scopeIdList = Arrays.asList(businessScope.split(","));
                boolean hasScope = false;
                for (BusinessScope scope : scopeAdapter.getData()) {
                    if (scopeIdList.contains(scope.getId())) {
                        scope.setCheck(true);
                        hasScope = true;
                    }
                }
                if (hasScope) {
                    scopeAdapter.notifyDataSetChanged();
                }
                //            其他展示
                if (businessScope.contains("11")) {
                    otherRb.setChecked(true);
                    otherInputEt.setText(oldBusinessPerformanceChangeDTO.getBusiScopeOther());
                }
            }
        }
    }

    /**
     * Sets change mode first so that a later getInfo writes into the change DTO, then fills the
     * main panel through parseDetailInfo.
     */
    public void parseUpdateDetailInfo(BusinessChange changeBean) {
        isChange = true;
        isLook = changeBean.isLook();
        changeId = changeBean.getChangeId();
        parseDetailInfo(changeBean);
        // Only view mode shows the second panel, labelled as after-change values, filled from the
        // new DTO.
        if (isLook) {
            updateLl.setVisibility(View.VISIBLE);
            updateCapitalTypeTitleTv.setText("住所(变更后)：");
            updateInputNewTitleTv.setText("详细地址(变更后)：");
            updateBusinessScopeTitleTv.setText("经营范围(变更后)：");

            OldBusinessPerformanceChangeDTO newBusinessPerformanceChangeDTO = changeBean.getNewBusinessPerformanceChangeDTO();
            // Without new values, the panel stays visible with its titles but empty.
            if (newBusinessPerformanceChangeDTO == null) return;
            updateCapitalTypeSelectTv.setText(newBusinessPerformanceChangeDTO.getBusiAddress());
            updateInputNewEt.setText(newBusinessPerformanceChangeDTO.getBusiAddressDetail());
            updatePlaceNameEt.setText(newBusinessPerformanceChangeDTO.getPlaceName());

            //加载业务范围
            String businessScope = newBusinessPerformanceChangeDTO.getLicenceBusiScope();
            if (!StringUtils.isEmpty(businessScope)) {

                if (updateScopeAdapter == null) {
                    updateScopeAdapter = new BusinessScopeAdapter(type);
                    updateScopeAdapter.bindToRecyclerView(updateBusinessScopeRv);
                }
                List<String> scopeIdList = Arrays.asList(businessScope.split(","));
                boolean hasScope = false;
                for (BusinessScope scope : updateScopeAdapter.getData()) {
                    if (scopeIdList.contains(scope.getId())) {
                        scope.setCheck(true);
                        hasScope = true;
                    }
                }
                if (hasScope) {
                    updateScopeAdapter.notifyDataSetChanged();
                }
                //            其他展示
                if (businessScope.contains("11")) {
                    updateOtherRb.setChecked(true);
                    updateOtherInputEt.setText(newBusinessPerformanceChangeDTO.getLicenceBusiScopeOther());
                }
            }
            // Area is set after the scope, so it is skipped when the early return above is taken.
            updateAreaEt.setText(DirectReportManager.removeZeros(newBusinessPerformanceChangeDTO.getBusiArea()));
        }
    }

    /**
     * initEvent reads type and isLook from these argument keys, so the fragment must be created
     * here or with the same keys.
     */
    public static LicenseInfoFragment getInstance(int type, boolean isLook) {
        LicenseInfoFragment licenseInfoFragment = new LicenseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isLook", isLook);
        licenseInfoFragment.setArguments(bundle);
        return licenseInfoFragment;
    }

    @Override
    protected void initEvent() {
        // Runs first so the picker lists exist before any tap on the address field.
        initAddress();
        inputNewEt.setInputType(InputType.TYPE_CLASS_TEXT);

        type = getArguments().getInt("type");
        isLook = getArguments().getBoolean("isLook");
        // In view mode the detail field shows no placeholder.
        if (isLook) {
            inputNewEt.setHint("");
        }
//        其他经营范围
        if (!isLook) {
            // Listener is added only when editable; INVISIBLE keeps the input's space in the
            // layout when Other is unticked.
            otherRb.setOnCheckedChangeListener((buttonView, isChecked) -> otherInputEt.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE));
        }
        capitalTypeTitleTv.setText("住所：");
        inputNewTitleTv.setText("详细地址：");
        // Always makes a new adapter here and binds it to the scope list.
        scopeAdapter = new BusinessScopeAdapter(type);
        scopeAdapter.bindToRecyclerView(businessScopeRv);
        scopeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // In view mode, taps on scope items change nothing.
            if (isLook) return;
            BusinessScope bean = scopeAdapter.getData().get(position);
            switch (view.getId()) {
                // Only the item's rb child toggles its check; other child clicks are ignored.
                case R.id.rb:
                    bean.setCheck(!bean.isCheck());
                    scopeAdapter.notifyDataSetChanged();
                    break;
            }
        });

        // Taps are ignored in view mode; the picker is built once, fed the three parallel lists,
        // and shown again on later taps.
        capitalTypeSelectTv.setOnClickListener(v -> {
            if (isLook) return;
            if (optionsPickerView == null) {
                optionsPickerView = new OptionsPickerBuilder(mContext, (option1, option2, option3, v1) -> {
                    //返回的分别是三个级别的选中位置
                    address = itemOptionList1.get(option1).getPickerViewText() + "-" + itemOptionList2.get(option1).get(option2) + "-" + itemOptionList3.get(option1).get(option2).get(option3).getName();
                    districtCode = itemOptionList3.get(option1).get(option2).get(option3).getCode();
                    capitalTypeSelectTv.setText(address);
                }).setDecorView(rootRl).setOutSideCancelable(false).isRestoreItem(true).build();

                optionsPickerView.setPicker(itemOptionList1, itemOptionList2, itemOptionList3);
            }
            optionsPickerView.show(v, true);
        });
        // Runs after type is read, since the views shown depend on it.
        updateBusinessView();
    }

    /**
     * Types 2 and 3 show the place name and area on both panels; type 3 also hides the scope
     * checkbox and Other sections and shows the free-text scope inputs. Other types keep the
     * layout's defaults.
     */
    private void updateBusinessView() {
        switch (type) {
            case 2:
                placeNameView.setVisibility(View.VISIBLE);
                updatePlaceNameView.setVisibility(View.VISIBLE);
                areaView.setVisibility(View.VISIBLE);
                updateAreaView.setVisibility(View.VISIBLE);
                break;
            case 3:
                placeNameView.setVisibility(View.VISIBLE);
                updatePlaceNameView.setVisibility(View.VISIBLE);
                areaView.setVisibility(View.VISIBLE);
                updateAreaView.setVisibility(View.VISIBLE);
                businessScopeLl.setVisibility(View.GONE);
                otherBusinessScopeLl.setVisibility(View.GONE);
                updateBusinessScopeLl.setVisibility(View.GONE);
                updateOtherBusinessScopeLl.setVisibility(View.GONE);
                businessScopeInputView.setVisibility(View.VISIBLE);
                businessScopeInputEt.setVisibility(View.VISIBLE);
                updateScopeInputView.setVisibility(View.VISIBLE);
                updateScopeInputEt.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Turns the province list into the three-level lists the picker needs, keeping each city name
     * and its area list at the same index.
     */
    private void initAddress() {
        itemOptionList1 = ToolUtils.getProvinceList(mContext);
        itemOptionList2 = new ArrayList<>();
        itemOptionList3 = new ArrayList<>();
        for (int i = 0; i < itemOptionList1.size(); i++) {
            List<City> c = itemOptionList1.get(i).getCity();
            List<String> options2Items_01 = new ArrayList<>();
            List<List<Area>> options3Items_01 = new ArrayList<>();
            for (int j = 0; j < c.size(); j++) {
                City p = c.get(j);
                options2Items_01.add(p.getName());
                options3Items_01.add(p.getArea());
            }
            itemOptionList2.add(options2Items_01);
            itemOptionList3.add(options3Items_01);
        }
    }


    /**
     * Empty state callbacks; this fragment shows no loading, empty or error state of its own.
     */
    @Override
    public void ShowNoData() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
