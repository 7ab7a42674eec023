/*
 * Shows and collects a script place's base information as rows in a RecyclerView: company name,
 * legal person, registered region and address detail. A second list of the new values is shown
 * only when businessId equals "021042" and operationType is 4. Data arrives as a Serializable
 * argument or through setScriptPlace and is cached in the string fields; getScriptPlace copies
 * those fields, plus row edits, back onto the held ScriptPlace. The legal person is edited in
 * EditPersonActivity, started with request code 100 and read back in onActivityResult, and the
 * region comes from a three-level picker fed by initAddress. The adapter is created in initEvent;
 * before that, setScriptPlace only fills the cache and getScriptPlace returns the object as it was
 * passed.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.qualificationBusiness.scriptPlace.adapter.ScriptPlaceAdapter;
import com.android.styy.qualificationBusiness.scriptPlace.enumBean.ScriptPlaceEnum;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ScriptPlaceBaseInfoFragment extends MvpBaseFragment {

    @BindView(R.id.baseInfoRv)
    RecyclerView baseInfoRv;

    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    @BindView(R.id.update_baseInfoRv)
    RecyclerView updateBaseInfoRv;

    @BindView(R.id.update_root_ll)
    LinearLayout updateRootLl;

    /**
     * Adapter for the main list, created in initEvent; getScriptPlace and setScriptPlace test it
     * for null to decide whether rows can be read or updated.
     */
    ScriptPlaceAdapter baseInfoAdapter;

    /**
     * No presenter: this fragment loads nothing itself and gets its data only through its
     * arguments and setScriptPlace.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_script_place_base_info;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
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

    @Override
    public void ShowNoData() {

    }

    /**
     * The ScriptPlace being edited; getScriptPlace writes the edits into this same instance and
     * returns it rather than a new object.
     */
    ScriptPlace scriptPlace;

    /**
     * The values go into the arguments Bundle so they survive fragment recreation; initEvent reads
     * them back under the same three keys.
     */
    public static ScriptPlaceBaseInfoFragment getInstance(String businessId, int operationType, ScriptPlace scriptPlace) {
        ScriptPlaceBaseInfoFragment fragment = new ScriptPlaceBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessId);
        bundle.putInt("operationType", operationType);
        bundle.putSerializable("scriptPlace", scriptPlace);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null if no ScriptPlace is held. Without an adapter, the object is returned
     * unchanged. Otherwise region, district code and legal person are taken from the cached
     * fields, which the picker, the delete button and onActivityResult keep current.
     */
    public ScriptPlace getScriptPlace() {
        if (scriptPlace == null) {
            return null;
        }
        if (null == baseInfoAdapter) {
            return scriptPlace;
        }
        scriptPlace.setRegAddress(address);
        scriptPlace.setDistrictCode(districtCode);
        scriptPlace.setLegalName(name);
        scriptPlace.setLegalMobile(phone);
        scriptPlace.setLegalCredentialsType(licenseType);
        scriptPlace.setLegalCredentialsCode(licenseNumber);

        // Only company name and address detail are read from the rows, because the Residence and
        // PersonSelect rows are not edited in place; their values were already taken from the
        // cached fields above.
        List<ScriptPlace> baseInfoList = baseInfoAdapter.getData();
        for (ScriptPlace bean : baseInfoList) {
            ScriptPlaceEnum scriptPlaceEnum = bean.getLicenseEnum();
            switch (scriptPlaceEnum) {
                case Company:
                    company = bean.getCompName();
                    scriptPlace.setCompName(company);
                    break;
                case AddressDetails:
                    addressDetails = bean.getRegAddressDetail();
                    scriptPlace.setRegAddressDetail(addressDetails);
                    break;
            }
        }
        return scriptPlace;
    }

    public void setScriptPlace(ScriptPlace scriptPlace) {
        // In the update case the new values are shown in the second list before the current values
        // are cached below.
        if (StringUtils.equals("021042", businessId) && 4 == operationType) {
            setUpdateScriptPlace(scriptPlace);
        }
        // Each value is cached so that getScriptPlace can write it back later, even if no row edit
        // touches it.
        this.scriptPlace = scriptPlace;
        company = scriptPlace.getCompName();
        address = scriptPlace.getRegAddress();
        districtCode = scriptPlace.getDistrictCode();
        addressDetails = scriptPlace.getRegAddressDetail();
        name = scriptPlace.getLegalName();
        phone = scriptPlace.getLegalMobile();
        licenseType = scriptPlace.getLegalCredentialsType();
        licenseNumber = scriptPlace.getLegalCredentialsCode();

        // Before initEvent there are no rows to update, so only the cache is filled.
        if (null == baseInfoAdapter) {
            return;
        }
        List<ScriptPlace> baseInfoList = baseInfoAdapter.getData();
        for (ScriptPlace bean : baseInfoList) {
            ScriptPlaceEnum scriptPlaceEnum = bean.getLicenseEnum();
            switch (scriptPlaceEnum) {
                case Company:
                    bean.setCompName(company);
                    break;
                case Residence:
                    bean.setRegAddress(address);
                    break;
                case AddressDetails:
                    bean.setRegAddressDetail(addressDetails);
                    break;
                case PersonSelect:
                    bean.setLegalName(name);
                    bean.setLegalMobile(phone);
                    bean.setLegalCredentialsCode(licenseNumber);
                    // The person row gets the credential type's display string from the object,
                    // not the licenseType code cached above.
                    bean.setLegalCredentialsTypeStr(scriptPlace.getLegalCredentialsTypeStr());
                    break;
            }
        }
        baseInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a separate adapter, with rows in the same order as the main list, and binds it to
     * updateBaseInfoRv. Its rows are filled from the object's getNew... values. The adapter is not
     * stored in a field, so each call replaces the one bound before.
     */
    public void setUpdateScriptPlace(ScriptPlace scriptPlace) {
        List<ScriptPlace> baseInfoList = new ArrayList<>();
        baseInfoList.add(new ScriptPlace(ScriptPlaceEnum.Company));
        baseInfoList.add(new ScriptPlace(ScriptPlaceEnum.PersonSelect));
        baseInfoList.add(new ScriptPlace(ScriptPlaceEnum.Residence));
        baseInfoList.add(new ScriptPlace(ScriptPlaceEnum.AddressDetails));
        ScriptPlaceAdapter adapter = new ScriptPlaceAdapter(baseInfoList, null, null, operationType);
        adapter.bindToRecyclerView(updateBaseInfoRv);
        List<ScriptPlace> baseInfoList1 = adapter.getData();
        for (ScriptPlace bean : baseInfoList1) {
            ScriptPlaceEnum scriptPlaceEnum = bean.getLicenseEnum();
            switch (scriptPlaceEnum) {
                case Company:
                    bean.setCompName(scriptPlace.getNewCompName());
                    break;
                case Residence:
                    bean.setRegAddress(scriptPlace.getNewRegAddress());
                    break;
                case AddressDetails:
                    bean.setRegAddressDetail(scriptPlace.getNewRegAddressDetail());
                    break;
                case PersonSelect:
                    bean.setLegalName(scriptPlace.getNewLegalName());
                    bean.setLegalMobile(scriptPlace.getNewLegalMobile());
                    bean.setLegalCredentialsCode(scriptPlace.getNewLegalCredentialsCode());
                    bean.setLegalCredentialsTypeStr(scriptPlace.getNewLegalCredentialsTypeStr());
                    break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private OptionsPickerView optionsPickerView;
    private List<Province> itemOptionList1;
    private List<List<String>> itemOptionList2;
    private List<List<List<Area>>> itemOptionList3;

    /**
     * Turns the province list into the three parallel lists the picker needs.
     * itemOptionList2.get(i) holds the city names of province i, and itemOptionList3.get(i).get(c)
     * holds the areas of city c in that province. For example, picker indices (0, 1, 2) mean
     * province 0, its city 1 and that city's area 2. Both inner lists get one entry per city,
     * which keeps the indices aligned.
     */
    private void initAddress() {
        itemOptionList1 = ToolUtils.getProvinceList(mContext);
        itemOptionList2 = new ArrayList<>();
        itemOptionList3 = new ArrayList<>();
        for (int i = 0; i < itemOptionList1.size(); i++) {
            List<City> data = itemOptionList1.get(i).getCity();
            List<String> cityList = new ArrayList<>();
            List<List<Area>> districtList = new ArrayList<>();
            for (int c = 0; c < data.size(); c++) {
                City areaModel = data.get(c);
                cityList.add(areaModel.getName());
                districtList.add(areaModel.getArea());
            }
            itemOptionList2.add(cityList);
            itemOptionList3.add(districtList);
        }
    }

    String name;
    TextView nameTv;
    String phone;
    TextView phoneTv;
    String licenseType;
    TextView licenseTypeTv;
    String licenseNumber;
    TextView licenseNumberTv;
    String company;
    private String address;
    private String districtCode;
    TextView addressTv;
    String addressDetails;
    LinearLayout personLl;
    TextView addTv;
    TextView editTv;
    TextView delTv;

    @Override
    protected void initEvent() {
        // The same keys getInstance used; the fields read here are the ones setScriptPlace and
        // getScriptPlace depend on.
        businessId = getArguments().getString("businessId");
        operationType = getArguments().getInt("operationType");
        scriptPlace = (ScriptPlace) getArguments().getSerializable("scriptPlace");
        if (StringUtils.equals("021042", businessId) && 4 == operationType) {
            updateRootLl.setVisibility(View.VISIBLE);
        }
        initAddress();
        // Row order is Company, PersonSelect, Residence, AddressDetails; setUpdateScriptPlace
        // builds the same order.
        List<ScriptPlace> baseInfoList = new ArrayList<>();
        baseInfoList.add(new ScriptPlace(ScriptPlaceEnum.Company));
        baseInfoList.add(new ScriptPlace(ScriptPlaceEnum.PersonSelect));
        baseInfoList.add(new ScriptPlace(ScriptPlaceEnum.Residence));
        baseInfoList.add(new ScriptPlace(ScriptPlaceEnum.AddressDetails));
        baseInfoAdapter = new ScriptPlaceAdapter(baseInfoList, null, null, operationType);
        baseInfoAdapter.bindToRecyclerView(baseInfoRv);
        // Views looked up in the clicked row are kept in fields because onActivityResult updates
        // them once EditPersonActivity returns, and it has no row position of its own.
        baseInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            addTv = (TextView) adapter.getViewByPosition(position, R.id.add_tv);
            editTv = (TextView) adapter.getViewByPosition(position, R.id.edit_tv);
            delTv = (TextView) adapter.getViewByPosition(position, R.id.delete_tv);
            nameTv = (TextView) adapter.getViewByPosition(position, R.id.name_tv);
            phoneTv = (TextView) adapter.getViewByPosition(position, R.id.phone_tv);
            licenseTypeTv = (TextView) adapter.getViewByPosition(position, R.id.license_type_tv);
            licenseNumberTv = (TextView) adapter.getViewByPosition(position, R.id.license_number_tv);
            personLl = (LinearLayout) adapter.getViewByPosition(position, R.id.person_ll);
            addressTv = (TextView) adapter.getViewByPosition(position, R.id.capital_type_select_tv);

            switch (view.getId()) {
                case R.id.add_tv:
                case R.id.edit_tv: {
                    // Add and edit both open the person editor with the current values from
                    // getScriptPlace; request code 100 is the one onActivityResult handles.
                    Intent intent = new Intent(mContext, EditPersonActivity.class);
                    intent.putExtra("scriptPlace", getScriptPlace());
                    startActivityForResult(intent, 100);
                    break;
                }
                case R.id.delete_tv: {
                    scriptPlace.setLegalName("");
                    scriptPlace.setLegalMobile("");
                    scriptPlace.setLegalCredentialsType("");
                    scriptPlace.setLegalCredentialsCode("");
                    // keep the cached values in step so getScriptPlace() does not restore the removed person
                    name = "";
                    phone = "";
                    licenseType = "";
                    licenseNumber = "";

                    // Puts the row back in its empty state: the type label shows the default
                    // string, the person block and the edit and delete buttons are hidden, and add
                    // is shown.
                    nameTv.setText("");
                    phoneTv.setText("");
                    licenseNumberTv.setText("");
                    licenseTypeTv.setText(StringUtils.getString(R.string.license_type));
                    delTv.setVisibility(View.GONE);
                    editTv.setVisibility(View.GONE);
                    personLl.setVisibility(View.GONE);
                    addTv.setVisibility(View.VISIBLE);
                    break;
                }
                case R.id.capital_type_select_tv: {
                    // The picker is built on the first tap and then reused, so its option lists
                    // are set only once.
                    if (optionsPickerView == null) {
                        optionsPickerView = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) -> {
                            // The address joins province text, city name and area name with "-".
                            // For indices (0, 1, 2) that is province 0, city 1 of it and area 2 of
                            // that city. The area's code becomes districtCode, which
                            // getScriptPlace copies to the object.
                            address = itemOptionList1.get(option1).getPickerViewText()
                                    + "-" + itemOptionList2.get(option1).get(option2)
                                    + "-" + itemOptionList3.get(option1).get(option2).get(option3).getName();
                            districtCode = itemOptionList3.get(option1).get(option2).get(option3).getCode();
                            addressTv.setText(address);
                        }).setDecorView(rootRl)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        optionsPickerView.setPicker(itemOptionList1, itemOptionList2, itemOptionList3);
                    }
                    optionsPickerView.show(view, true);
                    break;
                }
            }
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves the row and the cache unchanged.
        if (Activity.RESULT_OK != resultCode || null == data) {
            return;
        }
        switch (requestCode) {
            case 100: {
                ScriptPlace scriptPlaceResult = (ScriptPlace) data.getSerializableExtra("scriptPlace");
                if (null == scriptPlaceResult) {
                    return;
                }
                // The row switches to showing a person: add is hidden, edit, delete and the person
                // block are shown.
                addTv.setVisibility(View.GONE);
                delTv.setVisibility(View.VISIBLE);
                editTv.setVisibility(View.VISIBLE);
                personLl.setVisibility(View.VISIBLE);
                // The result is cached so the next getScriptPlace call writes the new person onto
                // the held object.
                name = scriptPlaceResult.getLegalName();
                phone = scriptPlaceResult.getLegalMobile();
                licenseType = scriptPlaceResult.getLegalCredentialsType();
                licenseNumber = scriptPlaceResult.getLegalCredentialsCode();

                nameTv.setText(name);
                phoneTv.setText(phone);
                licenseNumberTv.setText(licenseNumber);
                // The label shows the type's display string followed by ": ", while the type code
                // itself is kept only in licenseType.
                licenseTypeTv.setText(scriptPlaceResult.getLegalCredentialsTypeStr() + ": ");
                break;
            }
        }
    }
}
