/*
 * Shows the business-licence form as a list of InputBaseInfo rows loaded from a JSON asset and
 * drawn by InputBaseInfoAdapter, then turns the entered values back into a submit map. Saved data
 * enters through parseDetailInfo or parseChangeDetailInfo. Each first adds or removes the lease
 * row for the address-belong answer, then fills the rows with parseBaseDetailInfo. Row taps open
 * the address picker or start a file pick; the picked file goes through UpLoadPresenter, and
 * uploadSuccess attaches the result to the row kept in mOperateBaseInfo. An EventBus subscription,
 * live from onCreate to onDestroy, adds or removes the music-scope row when the apply scope
 * changes.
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
import com.android.styy.entertainment.bean.ChangeStateBean;
import com.android.styy.entertainment.manager.EVenuesManager;
import com.android.styy.event.ELicenseInfoEvent;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.callback.InputCallback;
import com.android.styy.input.callback.PickSelectCallback;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.model.RadioBean;
import com.android.styy.input.view.InputMvpFragment;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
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
public class ELicenseInfoFragment extends InputMvpFragment<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Attach ids used as row keys. The lease row is added or removed from the address-belong
     * answer, and it is placed right after the house-owner row when that row is in the list.
     */
    private static final String ATTACH_ID_LEASE_HOUSE = "106";
    private static final String ATTACH_ID_HOUSE_OWNER = "2006";

    /**
     * Passes the business id and read-only flag to the inherited setters before the fragment is
     * shown; getInvest switches on businessId and the click listener checks isLook.
     */
    public static ELicenseInfoFragment newsInstance(String businessId, boolean look) {
        ELicenseInfoFragment eLicenseInfoFragment = new ELicenseInfoFragment();
        eLicenseInfoFragment.setBusinessId(businessId);
        eLicenseInfoFragment.setLook(look);
        return eLicenseInfoFragment;
    }

    @BindView(R.id.base_info_rv)
    RecyclerView recyclerView;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    private InputBaseInfoAdapter mInputBaseInfoAdapter;
    private List<InputBaseInfo> mBaseList = new ArrayList<>();
    /**
     * Row that was last tapped; uploadSuccess writes the returned file into whatever row this
     * holds when the upload finishes.
     */
    private InputBaseInfo mOperateBaseInfo;

    /**
     * Change detail saved by parseChangeDetailInfo so initEvent can replay it once the rows and
     * adapter exist; isChangeBeforeDetail picks the old or new side and also filters
     * ELicenseInfoEvent.
     */
    private Map<String, Object> mChangeDetailMap;
    private boolean isChangeBeforeDetail = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so getInvest receives events for the
        // whole fragment life, also while its view is not created.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Rows must be loaded before the adapter is built and before change detail is replayed,
        // because parseChangeDetailInfo returns early on an empty list.
        initBaseList();
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, isLook);
        mInputBaseInfoAdapter.bindToRecyclerView(recyclerView);

        mInputBaseInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Read-only mode ignores taps. The keyboard is hidden before any picker opens, and
            // repeated fast clicks on the same view id are dropped.
            if (isLook) return;

            KeyboardUtils.hideSoftInput(view);
            if (ToolUtils.isFastClick(view.getId())) return;

            // The row is kept before branching so the later upload callback can find it.
            mOperateBaseInfo = mBaseList.get(position);
            switch (view.getId()) {
                case R.id.select_tv:
                    handleSelectClick(view, mOperateBaseInfo);
                    break;
                case R.id.up_files_tv:
                    requestFilePermission();
                    break;
            }
        });
        mInputBaseInfoAdapter.setInputCallback(new InputCallback() {
            @Override
            public void onRadioChange(InputBaseInfo inputBaseInfo, RadioBean bean) {
                // Only the addressBelong radio has an effect: its id decides whether the lease
                // attachment row is shown.
                switch (inputBaseInfo.getKey()) {
                    case "addressBelong":
                        handleAddressBelongChange(bean.getId());
                        break;
                }
            }

            @Override
            public void onMultiSelectChange(InputBaseInfo info, String selectName) {

            }
        });

        // Replays change detail that arrived before the view existed, using the map and before
        // flag saved by the earlier call.
        if (isChange) {
            if (mChangeDetailMap != null) {
                parseChangeDetailInfo(mChangeDetailMap, isChangeBeforeDetail);
            }
        }
    }

    /**
     * 初始化列表基础信息
     */
    private void initBaseList() {
        // Cleared first so a second initEvent does not duplicate rows; when getInputInfoList
        // returns null the list stays empty.
        mBaseList.clear();
        List<InputBaseInfo> licenseList = ToolUtils.getInputInfoList(getContext(), "entertainmentMarket/e_license_list.json");
        if (licenseList != null) {
            mBaseList.addAll(licenseList);
        }
    }

    /**
     * 处理下拉选择点击
     */
    private void handleSelectClick(View clickView, InputBaseInfo inputBaseInfo) {
        // The callback stores both the shown value and its id on the row, and sets the text on the
        // tapped TextView directly instead of refreshing the whole adapter.
        if (clickView == null || inputBaseInfo == null) return;
        PickSelectCallback pickSelectCallback = new PickSelectCallback() {
            @Override
            public void onPickSelect(String valueId, String value) {
                inputBaseInfo.setValue(value);
                inputBaseInfo.setValueId(valueId);
                if (clickView instanceof TextView) {
                    ((TextView) clickView).setText(value);
                }
            }
        };
        // Only the busiAddressCode row opens a picker, with rootRl passed to handleAddressSelect;
        // other keys do nothing.
        switch (inputBaseInfo.getKey()) {
            case "busiAddressCode":
                handleAddressSelect(rootRl, clickView, pickSelectCallback);
                break;
        }
    }

    /**
     * 处理场所地址是否属于房屋所有权人或房屋租赁合同持有人
     */
    private void handleAddressBelongChange(String addressBelongWay) {
        // Answer "2" adds the lease row; any other value, including null or empty, removes it.
        // Example: with the house-owner row at index 3 the new row goes to index 4, and with no
        // such row it is appended. The existence check keeps repeated calls from adding a second
        // copy.
        if (!TextUtils.isEmpty(addressBelongWay) && addressBelongWay.equals("2")) {
            //添加 房屋租赁协议
            int leaseHouseIndex = getBaseInfoPosition(mBaseList, ATTACH_ID_HOUSE_OWNER);
            boolean isExisted = isBaseInfoExist(mBaseList, ATTACH_ID_LEASE_HOUSE);
            if (!isExisted) {
                InputBaseInfo addHouse = new InputBaseInfo(7)
                        .setTitle("游戏游艺设备登记表").setKey(ATTACH_ID_LEASE_HOUSE).setMust(true)
                        .setCanEdit(true);
                if (leaseHouseIndex != -1) {
                    mBaseList.add(leaseHouseIndex + 1, addHouse);
                } else {
                    mBaseList.add(addHouse);
                }
            }


        } else {
            //删除 房屋租赁协议
            removeBaseInfo(mBaseList, ATTACH_ID_LEASE_HOUSE);
        }

        // The adapter is null when this runs from parseDetailInfo before initEvent; then only the
        // list changes, and the adapter shows it once created.
        if (mInputBaseInfoAdapter != null) {
            mInputBaseInfoAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void handlePicSelectResult(LocalMedia resultMedia) {
        if (resultMedia != null) {
            // Uploads the path from FileUtil.getAndroidQPath with an empty first argument; the
            // result comes back in uploadSuccess.
            mPresenter.uploadFile("", FileUtil.getAndroidQPath(resultMedia), mContext);
        }
    }

    @Override
    public void uploadSuccess(FileData file) {
        if (mOperateBaseInfo == null) {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        // Only attachment rows (info type 7) take the file. The file is tagged with the row key as
        // its attach id, and the row's previous mmAttachId is copied over when it had a file
        // before.
        if (file != null && mOperateBaseInfo.getInfoType() == 7) {
            file.setAttachId(mOperateBaseInfo.getKey());
            if (mOperateBaseInfo.getFileData() != null) {
                file.setMmAttachId(mOperateBaseInfo.getFileData().getMmAttachId());
            }
            mOperateBaseInfo.setFileData(file);
            if (mInputBaseInfoAdapter != null) {
                mInputBaseInfoAdapter.notifyDataSetChanged();
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }

    @Override
    protected void getDataForNet(boolean loadMore) {

    }


    /**
     * 解析详情数据
     */
    @SuppressWarnings("unchecked")
    public void parseDetailInfo(Map<String, Object> detailMap) {
        // Copies musicScope and musicScopeOther from the nested businessEntertainmentMarketDTO to
        // the top level of the caller's map, where parseBaseDetailInfo finds the flat row keys;
        // getCurrentInfo nests them again on submit.
        if (detailMap != null) {
            //解析处理音乐经营范围数据
            Map<String, Object> musicMarketMap = (Map<String, Object>) detailMap.get("businessEntertainmentMarketDTO");
            if (musicMarketMap != null) {
                detailMap.put("musicScope", musicMarketMap.get("musicScope"));
                detailMap.put("musicScopeOther", musicMarketMap.get("musicScopeOther"));
            }

            //处理地址属于方式
            handleAddressBelongChange((String) detailMap.get("addressBelong"));
            // The attachment list is turned into JSON and read back with Gson to get typed
            // FileData objects; a parse failure is swallowed and leaves the list empty, so the
            // rows show no files.
            Object fileObj = detailMap.get("businessMainAttachDTOList");
            List<FileData> fileDataList = new ArrayList<>();
            if (fileObj != null) {
                try {
                    List<FileData> fileDatas = ToolUtils.getGson().fromJson(ToolUtils.getGson().toJson(fileObj), new TypeToken<List<FileData>>() {
                    }.getType());
                    if (fileDatas != null) {
                        fileDataList.addAll(fileDatas);
                    }
                } catch (Exception ignored) {
                }
            }
            parseBaseDetailInfo(mBaseList, fileDataList, detailMap);
        }
    }


    /**
     * 解析变更详情数据
     */
    @SuppressWarnings("unchecked")
    public void parseChangeDetailInfo(Map<String, Object> detailMap, boolean isBefore) {
        // State is saved before the early return so initEvent can call this again once rows exist;
        // isChange is also forced on.
        this.mChangeDetailMap = detailMap;
        isChange = true;
        this.isChangeBeforeDetail = isBefore;
        if (detailMap == null || mBaseList.size() == 0) return;
        Map<String, Object> changeMap;
        ChangeStateBean changeStateBean = EVenuesManager.getInstance().isEChangeBean(detailMap);
        String key;
        // The new side is read only when isChangeLicence is 1 and the before view is not asked
        // for; otherwise the old side is used. Example: isChangeLicence 1 with isBefore false
        // reads newBusinessEntertainmentChangeDTO, and the same with isBefore true reads the old
        // one.
        if (changeStateBean == null ||
                changeStateBean.getIsChangeLicence() != 1
                || isBefore) {
            key = "oldBusinessEntertainmentChangeDTO";
        } else {
            key = "newBusinessEntertainmentChangeDTO";
        }
        changeMap = (Map<String, Object>) detailMap.get(key);

        //处理地址属于方式
        handleAddressBelongChange((String) changeMap.get("addressBelong"));

        // Attachments are parsed from the whole detail map, while field values come from the
        // chosen old or new map.
        List<FileData> fileDataList = EVenuesManager.getInstance().parseMainFileData(detailMap, isBefore);
        parseBaseDetailInfo(mBaseList, fileDataList, changeMap);
    }

    /**
     * 获取当前页面录入的数据
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getCurrentInfo(Map<String, Object> commitMap, boolean isChange) {
        // Callers may pass null; a fresh map is created and returned.
        if (commitMap == null) {
            commitMap = new HashMap<>();
        }
        Map<String, Object> baseListData = getInputBaseListData(mBaseList, isChange, false);
        // A null from getInputBaseListData makes this method return null instead of a partial map.
        if (baseListData == null) return null;

        // Attachment data is merged into commitMap by montageFileData before the field values are
        // placed.
        montageFileData(commitMap, baseListData);
        Map<String, Object> mDataMap = null;
        // In change mode every value goes into businessEntertainmentChangeDTO, reusing one already
        // in commitMap. Otherwise the two music keys move into businessEntertainmentMarketDTO and
        // the rest stay at the top level. Example: {musicScope "1", name "x"} gives commitMap.name
        // "x" and businessEntertainmentMarketDTO.musicScope "1". Absent music rows put null under
        // both keys.
        if (isChange) {
            if (commitMap.containsKey("businessEntertainmentChangeDTO")) {
                mDataMap = (Map<String, Object>) commitMap.get("businessEntertainmentChangeDTO");
            }
            if (mDataMap == null) {
                mDataMap = new HashMap<>();
                commitMap.put("businessEntertainmentChangeDTO", mDataMap);
            }
            mDataMap.putAll(baseListData);
        } else {
            if (commitMap.containsKey("businessEntertainmentMarketDTO")) {
                mDataMap = (Map<String, Object>) commitMap.get("businessEntertainmentMarketDTO");
            }
            if (mDataMap == null) {
                mDataMap = new HashMap<>();
                commitMap.put("businessEntertainmentMarketDTO", mDataMap);
            }
            //设置 经营范围
            mDataMap.put("musicScope", baseListData.remove("musicScope"));
            mDataMap.put("musicScopeOther", baseListData.remove("musicScopeOther"));
            commitMap.putAll(baseListData);
        }
        return commitMap;
    }

    /**
     * Loading and error callbacks of the view contract have no effect on this page.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }

    /**
     * Events whose before/after flag differs from isChangeBeforeDetail are dropped, so the before
     * and after pages each react only to their own events. For the two listed ids, a scope
     * containing "1" appends the music-scope row from its asset. Any other non-empty scope removes
     * it, and an empty scope changes nothing. contains matches substrings, so "1,2" counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInvest(ELicenseInfoEvent event) {
        if (event == null) return;
        if ((event.isChangeBefore() && !isChangeBeforeDetail)
                || (!event.isChangeBefore() && isChangeBeforeDetail)) return;
        switch (businessId){
            case "021011":
            case "021012":
                if(!TextUtils.isEmpty(event.getApplyScope())){
                    if(event.getApplyScope().contains("1")){
                        if(!isBaseInfoExist(mBaseList,"musicScope")){
                            mBaseList.add(ToolUtils.getInputInfo(getContext(),"entertainmentMarket/e_license_music_scope.json"));
                        }
                    }else{
                        removeBaseInfo(mBaseList,"musicScope");
                    }
                }
                if(mInputBaseInfoAdapter != null){
                    mInputBaseInfoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
