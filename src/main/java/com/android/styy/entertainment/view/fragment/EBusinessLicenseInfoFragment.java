/*
 * Shows the business license form as a RecyclerView of InputBaseInfo rows. The row template is
 * picked by businessId and loaded from a JSON asset, then prefilled from the CompanyInfo and
 * FileData set before the view is built. Row clicks open pickers that write the picked value back
 * into the row and its TextView; uploads go through the presenter and return in uploadSuccess.
 * EventBus organize-type events, detail maps and change-detail maps reshape the list before values
 * are filled. getCurrentInfo reads the rows back into a submission map, nested under a change key
 * in change mode.
 */
package com.android.styy.entertainment.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.entertainment.bean.ChangeStateBean;
import com.android.styy.entertainment.manager.EVenuesManager;
import com.android.styy.event.InvestEvent;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.callback.PickMultiSelectCallback;
import com.android.styy.input.callback.PickSelectCallback;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.view.InputMvpFragment;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 营业执照信息
 */
public class EBusinessLicenseInfoFragment extends InputMvpFragment<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Both views are assigned by the generated view binding class; rootRl is the anchor passed to
     * every picker opened from this fragment.
     */
    @BindView(R.id.base_info_rv)
    RecyclerView recyclerView;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    /**
     * The adapter is built on this same list instance, so it is cleared and refilled in place
     * rather than replaced; any row insert, removal or rename must be followed by
     * notifyDataSetChanged.
     */
    private List<InputBaseInfo> mBaseList = new ArrayList<>();

    /**
     * Company and file data are read only in initBaseList, so they must be set before initEvent
     * runs to appear in the form.
     */
    private CompanyInfo mCompanyInfo;
    private FileData mFileData;
    //当前操作的信息
    private InputBaseInfo mOperateBaseInfo;
    private InputBaseInfoAdapter mInputBaseInfoAdapter;
    //记录逻辑变更详情的集合
    private Map<String, Object> mChangeDetailMap;
    //是否查看变更之前的信息
    private boolean isChangeBeforeDetail = false;

    /**
     * businessId selects the row template and the organize and economic type rules below; isLook
     * makes the form read-only because the click listener returns early.
     */
    public static EBusinessLicenseInfoFragment newsInstance(String businessId, boolean isLook) {
        EBusinessLicenseInfoFragment fragment = new EBusinessLicenseInfoFragment();
        fragment.setBusinessId(businessId);
        fragment.setLook(isLook);
        return fragment;
    }

    /**
     * Returns the fragment so setters can be chained after newsInstance.
     */
    public EBusinessLicenseInfoFragment setCompanyInfo(CompanyInfo companyInfo) {
        this.mCompanyInfo = companyInfo;
        return this;
    }

    public EBusinessLicenseInfoFragment setFileData(FileData fileData) {
        this.mFileData = fileData;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so organizeChanged can fire before
        // initEvent has created the list or adapter.
        EventBus.getDefault().register(this);
    }

    //响应选择组织形式的变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void organizeChanged(InvestEvent baseInfoEvent) {
        // Only businessIds 021011 and 031021 react to organize-type events; any other id ignores
        // them.
        if ("021011".equals(businessId)) {
            if (baseInfoEvent != null) {
                handleOrganizeChange(baseInfoEvent.getOrganizeType(), baseInfoEvent.getInvestType());
            }
        } else if ("031021".equals(businessId)) {
            if (baseInfoEvent != null) {
                handleOrganizeChange(baseInfoEvent.getOrganizeType(), baseInfoEvent.getInvestType());
            }
        }
    }

    //处理组织形式变化
    private void handleOrganizeChange(int orgType, int investType) {
        // The row is looked up by its title, so this finds the row only while it is still titled
        // 法定代表人.
        InputBaseInfo legalRepresentativeInfo = getBaseInfo("法定代表人");
        // Organize type 2 drops the economic type row and relabels the representative as 主要负责人;
        // every other type restores the row and the 法定代表人 title.
        if (orgType == 2) {
            changeEconomicTypeList(-1);
            removeBaseInfo(mBaseList, "economicType");
            if (legalRepresentativeInfo != null) {
                legalRepresentativeInfo.setTitle("主要负责人");
            }
        } else {
            int ecPosition = getBaseInfoPosition(mBaseList, "regFund");
            // The existence check keeps repeated events from inserting the economic type row
            // twice.
            if (!isBaseInfoExist(mBaseList, "economicType")) {
                // selectType 3 routes clicks on this row to the economic type picker in
                // handleSelectClick.
                InputBaseInfo ecInfo = new InputBaseInfo(9)
                        .setTitle("经济类型").setKey("economicType")
                        .setChangeKey("newEconomicType")
                        .setSelectType(3)
                        .setOtherTypeKey("economicTypeOther")
                        .setChangeOtherTypeKey("changeOtherTypeKey")
                        .setMust(true).setCanEdit(true);
                // The row is placed directly after regFund, e.g. regFund at index 4 puts
                // economicType at index 5; without a regFund row it is appended at the end.
                if (ecPosition != -1) {
                    mBaseList.add(ecPosition + 1, ecInfo);
                } else {
                    mBaseList.add(ecInfo);
                }
            }
            //根据投资人类型切换经济类型列表
            if (1 == investType) {
                // investType 1 selects list 1, while 2 or 5 select list 2; any other value leaves
                // the current economic type list as it was.
                changeEconomicTypeList(1);
            } else if (2 == investType || 5 == investType) {
                changeEconomicTypeList(2);
            } else if (2 == investType || 5 == investType) {
                changeEconomicTypeList(3);
            }
            if (legalRepresentativeInfo != null) {
                legalRepresentativeInfo.setTitle("法定代表人");
            }
        }
        // The adapter may not exist yet when an event or a detail map arrives before initEvent,
        // hence the null check.
        if (mInputBaseInfoAdapter != null) {
            mInputBaseInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Data reaches this fragment only through parseDetailInfo and parseChangeDetailInfo, not from
     * a load here.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    protected void initEvent() {
        // The list must be built before the adapter is created, because the adapter is given
        // mBaseList itself.
        initBaseList();
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, isLook);
        mInputBaseInfoAdapter.bindToRecyclerView(recyclerView);
        mInputBaseInfoAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (isLook) {
                return;
            }
            KeyboardUtils.hideSoftInput(view);
            // Rapid repeated taps on the same view id are dropped, so a picker or permission
            // request is not opened twice.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            InputBaseInfo inputBaseInfo = mBaseList.get(position);
            // Recorded before any dispatch so that an upload started by requestFilePermission
            // lands on this row in uploadSuccess.
            mOperateBaseInfo = inputBaseInfo;
            switch (view.getId()) {
                case R.id.up_files_tv:
                    requestFilePermission();
                    break;
                case R.id.select_tv:
                    handleSelectClick(view, inputBaseInfo);
                    break;
                case R.id.term_start_time_tv:
                    // Term dates are stored as the row's startTime and endTime rather than its
                    // value, so one row holds both ends of the period.
                    handleTimeSelect(rootRl, view, "开始时间", true, new PickSelectCallback() {
                        @Override
                        public void onPickSelect(String valueId, String value) {
                            inputBaseInfo.setStartTime(value);
                            if (view instanceof TextView) {
                                ((TextView) view).setText(value);
                            }
                        }
                    });
                    break;
                case R.id.term_end_time_tv:
                    handleTimeSelect(rootRl, view, "结束时间", false, new PickSelectCallback() {
                        @Override
                        public void onPickSelect(String valueId, String value) {
                            inputBaseInfo.setEndTime(value);
                            if (view instanceof TextView) {
                                ((TextView) view).setText(value);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        });
        //处理变更逻辑
        if (isChange) {
            // Replays change details that were supplied while the list was still empty.
            if (mChangeDetailMap != null) {
                parseChangeDetailInfo(mChangeDetailMap, isChangeBeforeDetail);
            }
        }
    }

    private void initBaseList() {
        mBaseList.clear();
        List<InputBaseInfo> baseList;
        // Each template pair shares one JSON asset; 021021 skips the economic type list setup, and
        // an unknown id leaves the form empty.
        switch (businessId) {
            case "021011":
            case "021012":
                baseList = ToolUtils.getInputInfoList(getContext(), "entertainmentMarket/e_business_license_list.json");
                changeEconomicTypeList(1);
                break;
            case "021021":
                baseList = ToolUtils.getInputInfoList(getContext(), "entertainmentMarket/e_game_business_license_list.json");
                break;
            case "031021":
            case "031022":
                baseList = ToolUtils.getInputInfoList(getContext(), "artWork/art_work_business_license_list.json");
                changeEconomicTypeList(1);
                break;
            default:
                baseList = null;
                break;
        }
        if (baseList != null) {
            //处理公司信息
            if (mCompanyInfo != null || mFileData != null) {
                for (int i = 0; i < baseList.size(); i++) {
                    InputBaseInfo baseInfo = baseList.get(i);
                    //没有公司信息时只处理附件
                    if (mCompanyInfo == null && !"100".equals(baseInfo.getKey())) {
                        continue;
                    }
                    switch (baseInfo.getKey()) {
                        case "compName":
                            baseInfo.setValue(mCompanyInfo.getCompName());
                            break;
                        case "legalName":
                            baseInfo.setValue(mCompanyInfo.getLegalName());
                            break;
                        case "legalCredentialsType":
                            // The credential type row keeps the dictionary code as valueId and its
                            // display name from DictionaryManager as value.
                            baseInfo.setValue(DictionaryManager.getInstance()
                                    .getLicenseType(mCompanyInfo.getLegalCredentialsType()));
                            baseInfo.setValueId(mCompanyInfo.getLegalCredentialsType());
                            break;
                        case "legalCredentialsCode":
                            baseInfo.setValue(mCompanyInfo.getLegalCredentialsCode());
                            break;
                        case "legalMobile":
                            baseInfo.setValue(mCompanyInfo.getLegalMobile());
                            break;
                        case "compCredentialsCode":
                            baseInfo.setValue(mCompanyInfo.getCompCredentialsCode());
                            break;
                        case "100":
                            // When only company info was given, mFileData is null here and the
                            // attachment row receives null.
                            baseInfo.setFileData(mFileData);
                            break;
                    }
                }
            }
            mBaseList.addAll(baseList);
        }
    }

    //处理选择项的点击
    private void handleSelectClick(View view, InputBaseInfo baseInfo) {
        // Each picker callback writes the pick into the row and mirrors it into the clicked
        // TextView so the list matches the screen without a refresh.
        if (view == null || baseInfo == null) {
            return;
        }
        //通用的选择回调
        PickSelectCallback pickSelectCallback = new PickSelectCallback() {
            @Override
            public void onPickSelect(String valueId, String value) {
                baseInfo.setValue(value);
                baseInfo.setValueId(valueId);
                if (view instanceof TextView) {
                    ((TextView) view).setText(value);
                }
            }
        };
        // selectType 4 opens a date picker, 1 a credential type picker, 5 an address picker, 2 a
        // currency picker and 3 the economic type picker; any other value does nothing.
        switch (baseInfo.getSelectType()) {
            case 4:
                //选择时间
                handleTimeSelect(rootRl, view, "成立日期", true, pickSelectCallback);
                break;
            case 1:
                //证件类型
                handleCardTypeSelect(rootRl, view, pickSelectCallback);
                break;
            case 5:
                //选择地址
                handleAddressSelect(rootRl, view, pickSelectCallback);
                break;
            case 2:
                //注册资金类型
                handleRegFundSelect(rootRl, view, new PickSelectCallback() {
                    @Override
                    public void onPickSelect(String valueId, String value) {
                        baseInfo.setValue(value);
                        baseInfo.setValueId(valueId);
                        //更新UI
                        if (view instanceof TextView) {
                            ((TextView) view).setText(value);
                        }
                        //币种为"001"时注册资金单位显示为“万元”，否则显示币种名称
                        String mCurrentUnit = "001".equals(valueId) ? "万元" : value;
                        updateInputInfoUnit("regFund", mCurrentUnit);
                    }
                });
                break;
            case 3:
                //经济类型选择
                handleEconomicTypeSelect(rootRl, view, new PickMultiSelectCallback() {
                    @Override
                    public void onPickSelect(String valueId, String otherValueId, String value) {
                        baseInfo.setValue(value);
                        baseInfo.setValueId(valueId);
                        baseInfo.setOtherTypeId(otherValueId);
                        handleEconomicChange(valueId, otherValueId);
                        //更新UI
                        if (view instanceof TextView) {
                            ((TextView) view).setText(value);
                        }
                    }
                });
                break;
        }
    }

    //根据选择的经济类型更新负责人的标题
    private void handleEconomicChange(String economicTypeId, String economicTypeOtherId) {
        // Only businessIds 021011 and 031021 relabel the representative; other ids return without
        // change.
        if ("021011".equals(businessId)
                || "031021".equals(businessId)) {
            InputBaseInfo baseInfo = getBaseInfo("法定代表人");
            // Type 24 always means 主要负责人; type 8 means it only with secondary id 22 or 23, e.g. 8
            // with 21 gives 法定代表人, and all other types give 法定代表人.
            if ("24".equals(economicTypeId)) {
                if (baseInfo != null) {
                    baseInfo.setTitle("主要负责人");
                }
            } else if ("8".equals(economicTypeId)) {
                if ("22".equals(economicTypeOtherId) || "23".equals(economicTypeOtherId)) {
                    if (baseInfo != null) {
                        baseInfo.setTitle("主要负责人");
                    }
                } else {
                    if (baseInfo != null) {
                        baseInfo.setTitle("法定代表人");
                    }
                }
            } else {
                if (baseInfo != null) {
                    baseInfo.setTitle("法定代表人");
                }
            }
        }
    }

    /**
     * Sets the unit on the first row whose key matches and stops there; an empty key or empty list
     * changes nothing.
     */
    private void updateInputInfoUnit(String key, String unit) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (mBaseList != null && mBaseList.size() > 0) {
            for (int i = 0; i < mBaseList.size(); i++) {
                InputBaseInfo inputBaseInfo = mBaseList.get(i);
                if (key.equals(inputBaseInfo.getKey())) {
                    inputBaseInfo.setUnit(unit);
                    if (mInputBaseInfoAdapter != null) {
                        mInputBaseInfoAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void handlePicSelectResult(LocalMedia localMedia) {
        // The upload result comes back through uploadSuccess, which attaches it to
        // mOperateBaseInfo.
        if (localMedia != null) {
            mPresenter.uploadFile("", FileUtil.getAndroidQPath(localMedia), mContext);
        }
    }

    @Override
    public void uploadSuccess(FileData fileData) {
        if (mOperateBaseInfo == null) {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        // Only rows of infoType 7 accept the file; its attachId is set to the row key so the file
        // can be matched back to its field.
        if (fileData != null && mOperateBaseInfo.getInfoType() == 7) {
            fileData.setAttachId(mOperateBaseInfo.getKey());
            // The previous file's mmAttachId is carried over so that value survives when the file
            // is replaced.
            if (mOperateBaseInfo.getFileData() != null) {
                fileData.setMmAttachId(mOperateBaseInfo.getFileData().getMmAttachId());
            }
            mOperateBaseInfo.setFileData(fileData);
            if (mInputBaseInfoAdapter != null) {
                mInputBaseInfoAdapter.notifyDataSetChanged();
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }

    //详情解析
    public void parseDetailInfo(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        // Attachments are converted by serializing the raw map value with Gson and parsing it as
        // List<FileData>; a parse failure is ignored and leaves the list empty.
        List<FileData> fileDataList = new ArrayList<>();
        Object fileObj = map.get("businessMainAttachDTOList");
        if (fileObj != null) {
            try {
                List<FileData> mainFileDataList = ToolUtils.getGson().fromJson(ToolUtils.getGson().toJson(fileObj),
                        new TypeToken<List<FileData>>() {
                        }.getType());
                if (mainFileDataList != null) {
                    fileDataList.addAll(mainFileDataList);
                }
            } catch (Exception e) {
            }
        }
        //更新注册资金单位
        if (map != null && map.containsKey("fundBz")) {
            String mValueId = (String) map.get("fundBz");
            // E.g. fundBz 001 gives the unit 万元; any other code is shown by its currency name from
            // the dictionary.
            String mCurrentUnit = "001".equals(mValueId) ? "万元" : DictionaryManager.getInstance().getCurrencyType(mValueId);
            updateInputInfoUnit("regFund", mCurrentUnit);
        }
        //此处需要处理投资人类型及组织类型
        if ("021011".equals(businessId)
                || "031021".equals(businessId)) {
            String orgType = ToolUtils.getStringFromMap(map, "organizeType");
            String investType = ToolUtils.getStringFromMap(map, "capitalType");
            // A missing or non-numeric organizeType or capitalType throws here, skipping both the
            // reshape and the title update while the rows are still filled below.
            try {
                //此处需要处理组织形式与投资人的类型问题
                handleOrganizeChange(Integer.parseInt(orgType), Integer.parseInt(investType));
                //处理法定代表人的更新
                if (isBaseInfoExist(mBaseList, "economicType")) {
                    // String.valueOf turns a missing value into "null", which matches no id, so
                    // the title falls back to 法定代表人.
                    handleEconomicChange(String.valueOf(map.get("economicType")), String.valueOf(map.get("economicTypeOther")));
                }
            } catch (Exception e) {
            }
        }
        // Runs after the reshape so the economic type row exists when values are filled from the
        // map.
        parseBaseDetailInfo(mBaseList, fileDataList, map);
    }

    //解析变更逻辑的详情
    public void parseChangeDetailInfo(Map<String, Object> changeMap, boolean isBeforeDetail) {
        // State is stored before the empty-list check so initEvent can replay the same call once
        // the list has been built.
        this.mChangeDetailMap = changeMap;
        this.isChange = true;
        this.isChangeBeforeDetail = isBeforeDetail;
        if (changeMap == null || mBaseList.size() == 0) {
            return;
        }
        Map<String, Object> changeBaseMap = null;
        if ("021012".equals(businessId)) {
            ChangeStateBean changeStateBean = EVenuesManager.getInstance().isEChangeBean(changeMap);
            // The new DTO is shown only when the license part was changed (flag 1) and the caller
            // did not ask for the before view; otherwise the old DTO is shown.
            if (changeStateBean != null && changeStateBean.getIsChangeLicense() == 1 && !isBeforeDetail) {
                //查看变更之后的详情
                changeBaseMap = (Map<String, Object>) changeMap.get("newBusinessEntertainmentChangeDTO");
            } else {
                //查看变更之前的详情
                changeBaseMap = (Map<String, Object>) changeMap.get("oldBusinessEntertainmentChangeDTO");
            }
            //需要根据不同的条件判定 组织类型和投资人类型
            String orgType = ToolUtils.getStringFromMap(changeBaseMap, "organizeType");
            String investType = ToolUtils.getStringFromMap(changeBaseMap, "capitalType");
            try {
                //此处需要处理组织形式与投资人的类型问题
                handleOrganizeChange(Integer.parseInt(orgType), Integer.parseInt(investType));
                //处理法定代表人的更新
                if (isBaseInfoExist(mBaseList, "economicType")) {
                    handleEconomicChange(String.valueOf(changeBaseMap.get("economicType")), String.valueOf(changeBaseMap.get("economicTypeOther")));
                }
            } catch (Exception e) {
            }
        } else if ("031022".equals(businessId)) {
            // The art work variant picks between the same two views using its own DTO keys and
            // does not reshape the list.
            ChangeStateBean changeStateBean = EVenuesManager.getInstance().isEArtWorkChangeBean(changeMap);
            if (changeStateBean != null && changeStateBean.getIsChangeLicense() == 1 && !isBeforeDetail) {
                //查看变更之后的详情
                changeBaseMap = (Map<String, Object>) changeMap.get("newChangeDTO");
            } else {
                //查看变更之前的详情
                changeBaseMap = (Map<String, Object>) changeMap.get("oldChangeDTO");
            }
        }
        // Attachments come from EVenuesManager, which selects the before or after set using the
        // same isBeforeDetail flag.
        List<FileData> fileDataList = EVenuesManager.getInstance().parseMainFileData(changeMap, isBeforeDetail);
        //更新注册资金单位
        if (changeBaseMap != null && changeBaseMap.containsKey("fundBz")) {
            String mValueId = (String) changeBaseMap.get("fundBz");
            String mCurrentUnit = "001".equals(mValueId) ? "万元" : DictionaryManager.getInstance().getCurrencyType(mValueId);
            updateInputInfoUnit("regFund", mCurrentUnit);
        }
        parseBaseDetailInfo(mBaseList, fileDataList, changeBaseMap);
    }

    //获取要上传的信息集合
    public Map<String, Object> getCurrentInfo(Map<String, Object> dataMap, boolean isChange) {
        // A null dataMap is replaced with a new map so the result can always be merged into.
        if (dataMap == null) {
            dataMap = new HashMap<>();
        }
        //获取基础信息列表
        Map<String, Object> baseInfoMap = getInputBaseListData(mBaseList, isChange, false);
        // A null result from the row reader means validation failed, so nothing is returned for
        // submission.
        if (baseInfoMap == null) {
            return null;
        }
        //判定身份证号是否正确
        if (baseInfoMap.containsKey("legalCredentialsType") && baseInfoMap.containsKey("legalCredentialsCode")) {
            String idCardTypeId = String.valueOf(baseInfoMap.get("legalCredentialsType"));
            String idCardNum = String.valueOf(baseInfoMap.get("legalCredentialsCode"));
            // Credential type 1 requires an exact 18-digit ID number, e.g. a 17-character code
            // shows a toast and returns null.
            if ("1".equals(idCardTypeId) && !RegexUtils.isIDCard18Exact(idCardNum)) {
                ToastUtils.showToast("请输入正确的身份证号信息");
                return null;
            }
        }
        montageFileData(dataMap, baseInfoMap);
        String changeFlag = "";
        if (isChange) {
            Map<String, Object> changeMap = null;
            if ("021012".equals(businessId)) {
                changeFlag = "businessEntertainmentChangeDTO";
            } else if ("031022".equals(businessId)) {
                changeFlag = "businessArtMarketChangeDTO";
            }
            // An existing nested change map is reused so fields already written into it by other
            // steps are kept, and the merged rows are added to it.
            if (dataMap.containsKey(changeFlag)) {
                changeMap = (Map<String, Object>) dataMap.get(changeFlag);
            }
            if (changeMap == null) {
                changeMap = new HashMap<>();
                dataMap.put(changeFlag, changeMap);
            }
            changeMap.putAll(baseInfoMap);
            //变更标志
            changeMap.put("isChangeLicense", 1);
            changeMap.put("isChangeBasic", 1);
            changeMap.put("isChangeLicence", 1);
            changeMap.put("isChangeHolder", 1);
        } else {
            montageFileData(dataMap, baseInfoMap);
            dataMap.putAll(baseInfoMap);
        }
        return dataMap;
    }

    //根据key查询信息
    protected InputBaseInfo getBaseInfo(String key) {
        InputBaseInfo baseInfo = null;
        if (mBaseList != null && mBaseList.size() > 0 && !TextUtils.isEmpty(key)) {
            for (int i = 0; i < mBaseList.size(); i++) {
                if (key.equals(mBaseList.get(i).getTitle())) {
                    baseInfo = mBaseList.get(i);
                }
            }
        }
        return baseInfo;
    }

    //接口方法的空实现
    @Override
    public void showLoading() {
    }

    /**
     * Loading and network state reported by the presenter is not shown by this fragment.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void ShowNoData() {
    }

    @Override
    public void showNetError() {
    }
}
