/*
 * Shows a radio form with two questions, organization form and capital type, in a RecyclerView,
 * and keeps the two answers consistent. initEvent builds the list and wires the adapter callback.
 * Choosing an organization form other than "1" forces the capital type to "1" and narrows its
 * choices to that one option. parseDetailInfo and parseChangeDetailInfo fill both answers from a
 * server map, and getCurrentInfo writes them back under their keys. After each change the current
 * pair is posted on the default EventBus as an InvestEvent.
 */
package com.android.styy.entertainment.view.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.event.InvestEvent;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.callback.InputCallback;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.model.RadioBean;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EOrganizationInfoFragment extends MvpBaseFragment {
    @BindView(R.id.base_info_rv)
    RecyclerView recyclerView;

    //基本信息数据
    private List<InputBaseInfo> mBaseList = new ArrayList<>();
    /**
     * Adapter over mBaseList, built in initEvent. mOrganizeTypeInfo and mCapitalTypeInfo are the
     * same two objects the list holds, so a change made through a field is what the adapter shows
     * after a refresh.
     */
    private InputBaseInfoAdapter mInputBaseInfoAdapter;
    //组织形式
    private InputBaseInfo mOrganizeTypeInfo;
    //资本类型
    private InputBaseInfo mCapitalTypeInfo;

    /**
     * businessId must be set before initEvent, because getOrganizeList switches on it. isLook is
     * passed to the adapter and makes the radio callback return without changing anything.
     */
    public static EOrganizationInfoFragment newsInstance(String businessId, boolean isLook) {
        EOrganizationInfoFragment sf = new EOrganizationInfoFragment();
        sf.setBusinessId(businessId);
        sf.setLook(isLook);
        return sf;
    }

    /**
     * Empty, so the fragment fetches nothing itself; data arrives only through the public parse
     * methods.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    protected void initEvent() {
        // The list must be filled before the adapter is created from it and bound to the
        // RecyclerView.
        initBaseList();
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, isLook);
        mInputBaseInfoAdapter.bindToRecyclerView(recyclerView);
        mInputBaseInfoAdapter.setInputCallback(new InputCallback() {
            @Override
            public void onMultiSelectChange(InputBaseInfo item, String value) {
            }

            @Override
            public void onRadioChange(InputBaseInfo item, RadioBean entItem) {
                if (isLook) { //详情不做任何处理
                    return;
                }
                if ("organizeType".equals(item.getKey())) {//组织形式
                    String selectValue = entItem.getId();
                    // Example: picking organizeType "2" sets capitalType to "1" and leaves only
                    // option "1". Picking "1" keeps the current capital value and offers all four
                    // options again.
                    InputBaseInfo capital = getBaseInfo("capitalType");
                    if (capital != null) {
                        if (!"1".equals(selectValue)) { //非企业单位只能选内资 1
                            capital.setValue("1");
                        }
                        capital.setRadioBeanList(getCapitalList(selectValue));
                    }

                    if (mInputBaseInfoAdapter != null) {
                        // A refresh is needed because the capital entry's value and options were
                        // changed on the object directly, not through the adapter.
                        mInputBaseInfoAdapter.notifyDataSetChanged();//刷新数据
                    }
                    // Posts even when the capital value did not change, so listeners also learn
                    // the new organize type.
                    notifyCapitalTypeChange();
                } else if ("capitalType".equals(item.getKey())) { //资本类型
                    notifyCapitalTypeChange();
                }
            }
        });

    }

    private void initBaseList() {
        // Clearing first means a repeated initEvent rebuilds the list without duplicate entries.
        mBaseList.clear();
        mOrganizeTypeInfo = new InputBaseInfo(6)
                .setTitle("组织形式").setKey("organizeType")
                .setMust(true).setVertical(true).setRadioBeanList(getOrganizeList());
        mBaseList.add(mOrganizeTypeInfo);
        mCapitalTypeInfo = new InputBaseInfo(6)
                .setTitle("资本类型").setKey("capitalType")
                .setMust(true).setVertical(true).setRadioBeanList(getCapitalList(null));
        mBaseList.add(mCapitalTypeInfo);
    }

    public Map<String, Object> getCurrentInfo(Map<String, Object> map) {
        // A null map gets a fresh HashMap; otherwise both values are put into the caller's map,
        // overwriting those keys. initEvent must have run first, or the two info fields are still
        // null.
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(mOrganizeTypeInfo.getKey(), mOrganizeTypeInfo.getValue());
        map.put(mCapitalTypeInfo.getKey(), mCapitalTypeInfo.getValue());
        return map;
    }

    /**
     * 主体详情
     */
    public void parseDetailInfo(Map<String, Object> infoMap) {
        if (infoMap != null) {
            // The capital options are derived from the incoming organize value. Unlike the radio
            // callback, the stored capital value is kept as given and is not forced to "1".
            String organizeValue = ToolUtils.getStringFromMap(infoMap, mOrganizeTypeInfo.getKey());
            mOrganizeTypeInfo.setValue(organizeValue);
            mCapitalTypeInfo.setValue(ToolUtils.getStringFromMap(infoMap, mCapitalTypeInfo.getKey()));
            mCapitalTypeInfo.setRadioBeanList(getCapitalList(organizeValue));
            if (mInputBaseInfoAdapter != null) {
                mInputBaseInfoAdapter.notifyDataSetChanged();
            }
            notifyCapitalTypeChange();
        }
    }

    /**
     * 变更详情
     */
    public void parseChangeDetailInfo(Map<String, Object> infoMap, boolean isChageBefore) {
        // Leaves the form unchanged when the map is null, the list is still empty, or there is no
        // commonMainDTO entry.
        if (infoMap != null && mBaseList.size() != 0) {
            if (infoMap.containsKey("commonMainDTO")) {
                // Unchecked cast: if commonMainDTO holds anything other than a map, a
                // ClassCastException is thrown here.
                Map<String, Object> baseMap = (Map<String, Object>) infoMap.get("commonMainDTO");
                String organizeValue = ToolUtils.getStringFromMap(baseMap, mOrganizeTypeInfo.getKey());
                mOrganizeTypeInfo.setValue(organizeValue);
                mCapitalTypeInfo.setValue(ToolUtils.getStringFromMap(baseMap, mCapitalTypeInfo.getKey()));
                mCapitalTypeInfo.setRadioBeanList(getCapitalList(organizeValue));
                if (mInputBaseInfoAdapter != null) {
                    mInputBaseInfoAdapter.notifyDataSetChanged();
                }
                notifyCapitalTypeChange();
            }
        }
    }

    /**
     * 资本类型变化
     */
    private void notifyCapitalTypeChange() {
        InputBaseInfo capitalInfo = getBaseInfo("capitalType");
        InputBaseInfo orInfo = getBaseInfo("organizeType");
        if (capitalInfo != null) {
            try {
                // Both values must parse as integers. An empty, null or non-numeric value throws,
                // and the empty catch drops the event silently. If only the organize value fails
                // to parse, the capital event is also never posted, because the exception skips
                // the post.
                int type = Integer.parseInt(capitalInfo.getValue());
                InvestEvent event = new InvestEvent(type, isLook);
                if (orInfo != null) {
                    event.setOrganizeType(Integer.parseInt(orInfo.getValue()));
                }
                EventBus.getDefault().post(event);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 组织形式
     */
    private List<RadioBean> getOrganizeList() {
        List<RadioBean> radioBeanList = new ArrayList<>();
        // A switch on a null String throws NullPointerException, so businessId must be set.
        // Unknown ids give an empty option list.
        switch (businessId) {
            case "021011":
            case "021012":
            case "031021":
            case "031022":
                radioBeanList.add(new RadioBean("1", "企业单位"));
                radioBeanList.add(new RadioBean("2", "个体工商"));
                break;
            case "021021":
                radioBeanList.add(new RadioBean("1", "企业单位"));
                break;
            default:
                break;
        }
        return radioBeanList;
    }

    /**
     * 资本类型
     */
    private List<RadioBean> getCapitalList(String type) {
        List<RadioBean> radioBeanList = new ArrayList<>();
        // A null or empty type counts as "1", so before any organize form is known all four
        // capital options are offered.
        if ("1".equals(type) || TextUtils.isEmpty(type)) {
            radioBeanList.add(new RadioBean("1", "内资"));
            radioBeanList.add(new RadioBean("2", "港澳投资"));
            radioBeanList.add(new RadioBean("5", "台湾投资"));
            radioBeanList.add(new RadioBean("7", "外商投资"));
        } else {
            radioBeanList.add(new RadioBean("1", "内资"));
        }
        return radioBeanList;
    }

    protected InputBaseInfo getBaseInfo(String key) {
        InputBaseInfo info = null;
        // The loop never breaks, so with duplicate keys the last match wins. It returns null for
        // an empty key, an empty list, or no match.
        if (mBaseList != null && mBaseList.size() > 0 && !TextUtils.isEmpty(key)) {
            for (int i = 0; i < mBaseList.size(); i++) {
                if (key.equals(mBaseList.get(i).getKey())) {
                    info = mBaseList.get(i);
                }
            }
        }
        return info;
    }

    /**
     * The loading and error callbacks are left empty, and initPresenter returns no presenter.
     */
    @Override
    public void showNetError() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }
}
