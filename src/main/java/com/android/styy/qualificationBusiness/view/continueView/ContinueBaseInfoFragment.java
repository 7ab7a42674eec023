/*
 * Shows the base-information step of a continuation request as a list of rows keyed 1 to 5, and
 * turns those rows back into a ReqContinue. A host creates it with getInstance. initEvent then
 * reads that MyQualifications argument, creates the adapter and fills the key-4 row. Later,
 * updateBaseInfo copies an IndividualBroker into the rows, and getBaseInfo reads them out. Keys 2
 * and 5 are not read from row content but from the address and dateStr fields, which only the
 * region and date picker callbacks write. initAddress runs first in initEvent because the region
 * picker reads its three parallel lists.
 */
package com.android.styy.qualificationBusiness.view.continueView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.adapter.ContinueBaseInfoAdapter;
import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;
import com.android.styy.qualificationBusiness.model.ContinueBaseInfo;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.ReqContinue;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ContinueBaseInfoFragment extends MvpBaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.commit_ll)
    LinearLayout commitLl;

    /**
     * Request returned by getBaseInfo; it is created on the first call and then reused, so later
     * calls overwrite fields of the same instance.
     */
    ReqContinue reqContinue;
    /**
     * Read from the fragment arguments in initEvent; it supplies the key-4 approval number there
     * and the business and main ids in getBaseInfo.
     */
    MyQualifications qualifications;
    ContinueBaseInfoAdapter infoAdapter;
    /**
     * Region text in the form province-city-county, built by the region picker callback and sent
     * as the key-2 registered address.
     */
    private String address;
    private String city;
    /**
     * Built on the first key-2 selection and reused on every later one.
     */
    private OptionsPickerView optionsPickerView;
    private String province;
    private String county;
    /**
     * Code of the area chosen in the region picker.
     */
    private String districtCode;
    /**
     * Index i here is a province; itemOptionList2.get(i) holds its city names and
     * itemOptionList3.get(i).get(j) holds the areas of its city j.
     */
    private List<Province> itemOptionList1;
    private List</* city */List<String>> itemOptionList2;
    private List</* city */List</* area */List<Area>>> itemOptionList3;
    /**
     * Chosen date as yyyy-MM-dd; getBaseInfo sends it as the approval end time.
     */
    private String dateStr;

    /**
     * Stores the qualification under the key "qualifications", which initEvent reads back;
     * putSerializable requires MyQualifications to be Serializable.
     */
    public static ContinueBaseInfoFragment getInstance(MyQualifications qualifications) {
        ContinueBaseInfoFragment fragment = new ContinueBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("qualifications", qualifications);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies each row into the request by type key: 1 company name, 3 address detail and 4
     * approval number from row content, 2 and 5 from the address and dateStr fields, which stay
     * null if no picker was used. Rows with other keys are skipped. infoAdapter is created in
     * initEvent, so this must be called only after that has run.
     */
    public ReqContinue getBaseInfo() {
        if (reqContinue == null) {
            reqContinue = new ReqContinue();
        }
        List<ContinueBaseInfo> data = infoAdapter.getData();
        for (ContinueBaseInfo info : data) {
            ContinueEnum continueEnum = info.getContinueEnum();
            switch (continueEnum.getTypeKey()) {
                case 1:
                    reqContinue.setCompName(continueEnum.getContent());

                    break;
                case 2:
                    reqContinue.setRegAddress(address);

                    break;
                case 3:
                    reqContinue.setRegAddressDetail(continueEnum.getContent());

                    break;
                case 4:
                    reqContinue.setApprovalNum(continueEnum.getContent());

                    break;
                case 5:
                    reqContinue.setApprovalEndTime(dateStr);

                    break;
            }
        }
        // Without a qualification, the ids keep whatever the reused request already held.
        if (qualifications != null) {
            reqContinue.setBusinessId(qualifications.getBusinessId());
        }
        if (qualifications != null) {
            reqContinue.setMainId(qualifications.getMainId());
        }
        return reqContinue;
    }

    /**
     * Writes the broker's values into the content of the matching rows and redraws the list; it
     * returns at once on null data or before initEvent has created the adapter. Only row content
     * changes, so the address and dateStr fields that getBaseInfo uses for keys 2 and 5 keep their
     * old values.
     */
    public void updateBaseInfo(IndividualBroker data) {
        if (data == null || null == infoAdapter) {
            return;
        }
        List<ContinueBaseInfo> data1 = infoAdapter.getData();
        for (ContinueBaseInfo info : data1) {
            ContinueEnum continueEnum = info.getContinueEnum();
            switch (continueEnum.getTypeKey()) {
                case 1:
                    continueEnum.setContent(data.getCompName());
                    break;
                case 2:
                    continueEnum.setContent(data.getRegAddress());
                    break;
                case 3:
                    continueEnum.setContent(data.getRegAddressDetail());
                    break;
                case 4:
                    continueEnum.setContent(data.getApprovalNum());
                    break;
                case 5:
                    // The separator 至 is added only when a begin time exists: begin A and end B
                    // give "A至B", an empty begin with end B gives "B", and begin A with no end
                    // gives "A至".
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(TextUtils.isEmpty(data.getApprovalBeginTime()) ? "" : data.getApprovalBeginTime());
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("至");
                    }
                    stringBuilder.append(TextUtils.isEmpty(data.getApprovalEndTime()) ? "" : data.getApprovalEndTime());
                    continueEnum.setContent(stringBuilder.toString());
                    break;
            }
        }
        infoAdapter.notifyDataSetChanged();
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    protected void initEvent() {
        // The commit_ll area is hidden, so this step shows only the list.
        commitLl.setVisibility(View.GONE);
        // Fills the parallel region lists before any picker can read them.
        initAddress();
        infoAdapter = new ContinueBaseInfoAdapter(null);
        infoAdapter.bindToRecyclerView(rv);
        // This relies on the fragment having been made by getInstance, which put the qualification
        // under this key.
        qualifications = (MyQualifications) getArguments().getSerializable("qualifications");
        // Pre-fills the approval-number row (key 4) from the qualification before the list is
        // redrawn.
        List<ContinueBaseInfo> data = infoAdapter.getData();
        for (ContinueBaseInfo info : data) {
            if (info.getContinueEnum().getTypeKey() == 4) {
                info.getContinueEnum().setContent(qualifications.getApprovalNum());
            }
        }
        infoAdapter.notifyDataSetChanged();
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks on select_tv are ignored here, so the pickers below are not opened
            if (view.getId() == R.id.select_tv) {
                return;
            }
            // Repeated quick clicks that ToolUtils.isFastClick flags for this view id are dropped.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            ContinueBaseInfo enumItem = (ContinueBaseInfo) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.select_tv:
                    // The row's select_tv is captured so the picker callbacks can write the chosen
                    // value back into it.
                    TextView viewByPosition = (TextView) adapter.getViewByPosition(position, R.id.select_tv);
                    int typeKey = enumItem.getContinueEnum().getTypeKey();
                    switch (typeKey) {
                        case 2:
                            // The callback maps the three wheel indices through the parallel
                            // lists: indices 0, 1, 2 pick province 0, its city 1 and that city's
                            // area 2, giving an address such as "P-C-A" and that area's code. The
                            // picker is laid over rootRl, and taps outside do not cancel it.
                            if (optionsPickerView == null) {
                                optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                                    province = itemOptionList1.get(options1).getPickerViewText();
                                    city = itemOptionList2.get(options1).get(options2);
                                    county = itemOptionList3.get(options1).get(options2).get(options3).getName();
                                    districtCode = itemOptionList3.get(options1).get(options2).get(options3).getCode();
                                    address = province + "-" + city + "-" + county;
                                    viewByPosition.setText(address);
                                })
                                        .setDecorView(rootRl)
                                        .setOutSideCancelable(false)
                                        .isRestoreItem(true)
                                        .build();
                                optionsPickerView.setPicker(itemOptionList1, itemOptionList2, itemOptionList3);
                            }
                            optionsPickerView.show(view, true);
                            break;
                        case 5:
                            // A new date picker is built on each click, showing only year, month
                            // and day. The range starts at the current time with no end date
                            // given. The chosen date is stored in dateStr as yyyy-MM-dd and shown
                            // in the row.
                            TimePickerBuilder builder = new TimePickerBuilder(mContext, (date, v) -> {
                                dateStr = TimeUtils.date2String(date, "yyyy-MM-dd");
                                viewByPosition.setText(dateStr);
                            });
                            builder.setType(new boolean[]{true, true, true, false, false, false})
                                    .setTitleText("许可/备案有效期").setTitleSize(16)
                                    .setTitleColor(getResources().getColor(R.color.color_333333))
                                    .setLineSpacingMultiplier(2)
                                    .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                                    .setCancelColor(getResources().getColor(R.color.color_999999))
                                    .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                                    .setDecorView(rootRl)
                                    .setDate(Calendar.getInstance())
                                    .setRangDate(Calendar.getInstance(), null)
                                    .build()
                                    .show(view, true);
                            break;
                    }
                    break;
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initAddress() {
        // Cities and areas are added in the same loop order, so a city's name and its area list
        // share the index j. A province with no cities gets empty inner lists.
        itemOptionList1 = ToolUtils.getProvinceList(mContext);
        itemOptionList2 = new ArrayList<>();
        itemOptionList3 = new ArrayList<>();
        for (int i = 0; i < itemOptionList1.size(); i++) {
            Province province = itemOptionList1.get(i);
            List<City> city = province.getCity();
            List<String> cityList = new ArrayList<>();
            List<List<Area>> areaList = new ArrayList<>();
            for (int j = 0; j < city.size(); j++) {
                City city1 = city.get(j);
                cityList.add(city1.getName());
                areaList.add(city1.getArea());
            }
            itemOptionList2.add(cityList);
            itemOptionList3.add(areaList);
        }
    }

    /**
     * Nothing is loaded from the network; row content comes from initEvent and updateBaseInfo.
     */
    @Override
    protected void getDataForNet(boolean isFresh) {

    }

    /**
     * The layout must contain rv, root_rl and commit_ll, which the view binding looks up.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_continue;
    }

    /**
     * The loading, error and empty-state callbacks do nothing in this step.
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

    /**
     * This step has no presenter, so null is returned.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void ShowNoData() {

    }
}
