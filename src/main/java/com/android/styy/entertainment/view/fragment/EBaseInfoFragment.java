/*
 * Shows and edits the basic-information form of an entertainment-market application as a list of
 * InputBaseInfo rows rendered by InputBaseInfoAdapter. The rows are loaded from a JSON asset
 * chosen by businessId. They then grow or shrink when the user changes the chainMode radio or the
 * applyScope multi-select, and the parse methods rerun the same handlers. parseDetailInfo and
 * parseChangeDetailInfo fill the rows from detail maps, and getCurrentInfo reads them back into a
 * nested request map. File uploads go through UpLoadPresenter, and mOperateBaseInfo remembers
 * which row was tapped so uploadSuccess can attach the result to it.
 */
package com.android.styy.entertainment.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class EBaseInfoFragment extends InputMvpFragment<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Key of the attachment row that handleApplyScopeChange adds or removes with the "2" scope; an
     * uploaded file put into that row also gets this key as its attachId.
     */
    private static final String ATTACH_ID_GAME = "777";
    /**
     * Key of an existing attachment row used only as an insertion anchor: the ATTACH_ID_GAME row
     * is placed directly before it.
     */
    private static final String ATTACH_ID_MODEL = "5c771e47665a4320a36eaba445ylpmjg";

    @BindView(R.id.base_info_rv)
    RecyclerView recyclerView;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    /**
     * Row whose child view was tapped last; uploadSuccess writes the uploaded file into it, so it
     * must be set before an upload starts.
     */
    private InputBaseInfo mOperateBaseInfo;
    private InputBaseInfoAdapter mInputBaseInfoAdapter;
    /**
     * Rows given to the adapter; the handlers below edit this list in place and then call
     * notifyDataSetChanged.
     */
    private List<InputBaseInfo> mBaseList = new ArrayList<>();
    /**
     * Change detail received by parseChangeDetailInfo, kept so initEvent can apply it once the
     * rows exist.
     */
    private Map<String, Object> mChangeDetailMap;
    /**
     * It is also sent in every ELicenseInfoEvent posted here, and when true it makes
     * parseChangeDetailInfo read the old DTO.
     */
    private boolean isChangeBeforeDetail = false; // 是否是 变更前 详情

    /**
     * Sets businessId and look mode before the fragment is shown; in look mode the radio,
     * multi-select and click handlers below all return at once.
     */
    public static EBaseInfoFragment newsInstance(String appId, boolean isLook) {
        EBaseInfoFragment fragment = new EBaseInfoFragment();
        fragment.setBusinessId(appId);
        fragment.setLook(isLook);
        return fragment;
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Rows must be loaded before the adapter is built so that the first bind shows them.
        initBaseList();
        // 加载列表
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, isLook);
        mInputBaseInfoAdapter.bindToRecyclerView(recyclerView);

        // Only the chainMode radio and the applyScope multi-select change the set of rows; other
        // keys are ignored.
        mInputBaseInfoAdapter.setInputCallback(new InputCallback() {
            @Override
            public void onRadioChange(InputBaseInfo baseInfo, RadioBean bean) {
                if (isLook) return;
                // 监听 radio 选择
                switch (baseInfo.getKey()) {
                    case "chainMode": {
                        handleChainModeChange(bean);
                        break;
                    }
                }
            }

            @Override
            public void onMultiSelectChange(InputBaseInfo baseInfo, String valueId) {
                if (isLook) return;
                // 监听数值改变
                switch (baseInfo.getKey()) {
                    case "applyScope": {
                        handleApplyScopeChange(valueId);
                        break;
                    }
                }
            }
        });

        mInputBaseInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (isLook) return;
            KeyboardUtils.hideSoftInput(view);
            // A fast-click guard per view id stops a double tap from opening two pickers or
            // starting two uploads.
            if (ToolUtils.isFastClick(view.getId())) return;
            // Remembers the row so that the asynchronous upload result can be attached to it in
            // uploadSuccess.
            mOperateBaseInfo = mBaseList.get(position);
            switch (view.getId()) {
                case R.id.up_files_tv: {// 上传文件
                    requestFilePermission();
                    break;
                }
                case R.id.select_tv: {// 下拉选择
                    handleSelectClick(view, mOperateBaseInfo);
                    break;
                }
            }
        });

        // 变更信息
        if (isChange && mChangeDetailMap != null) {
            parseChangeDetailInfo(mChangeDetailMap, isChangeBeforeDetail);
        }
    }

    private void handleSelectClick(View clickView, InputBaseInfo baseInfo) {
        if (clickView == null || baseInfo == null) return;
        // The callback stores both the display text and the id in the row, which getCurrentInfo
        // later reads, and copies the text to the tapped view.
        PickSelectCallback pickSelectCallback = new PickSelectCallback() {
            @Override
            public void onPickSelect(String valueId, String value) {
                baseInfo.setValue(value);
                baseInfo.setValueId(valueId);
                if (clickView instanceof TextView) {
                    ((TextView) clickView).setText(value);
                }
            }
        };
        // Only busiAddressCode has a picker here; taps on other select keys do nothing.
        switch (baseInfo.getKey()) {
            case "busiAddressCode": { // 场所地址
                handleAddressSelect(rootRl, clickView, pickSelectCallback);
                break;
            }
        }
    }

    private void initBaseList() {
        mBaseList.clear();
        // A businessId of "021021" selects the game-device asset instead of the general one; the
        // parse and read-back methods repeat the same check.
        boolean isGameFinish = "021021".equals(businessId); // 游戏游艺设备结果
        List<InputBaseInfo> baseInfoList;
        if (isGameFinish) {
            baseInfoList = ToolUtils.getInputInfoList(getContext(), "entertainmentMarket/e_game_base_info_list.json");
        } else {
            baseInfoList = ToolUtils.getInputInfoList(getContext(), "entertainmentMarket/e_base_info_list.json");
        }
        // If the helper returns null, the list stays empty.
        if (baseInfoList != null) {
            mBaseList.addAll(baseInfoList);
        }
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    /**
     * 监听经营范围改变
     */
    private void handleApplyScopeChange(String value) {
        boolean isGameFinish = "021021".equals(businessId); // 游戏游艺设备结果
        // The game-device form has no rows that depend on scope and posts no scope event.
        if (isGameFinish) return;
        // Scope is matched by substring. For example, "1,2" adds the planNum, game attachment and
        // roomNum rows, while an empty or null value removes all three.
        if (!TextUtils.isEmpty(value) && value.contains("2")) { //勾选了游艺机
            int roomNumPosition = getBaseInfoPosition(mBaseList, "roomNum");
            // 计划终端数
            if (!isBaseInfoExist(mBaseList, "planNum")) {
                InputBaseInfo planInfo = new InputBaseInfo(1).setTitle("计划终端数（台）").setKey("planNum").setChangeKey("newPlanNum").setMust(true).setCanEdit(true);
                // planNum goes before roomNum only if roomNum already exists. On a fresh "1,2",
                // planNum is appended first and roomNum is appended after it further down.
                if (roomNumPosition != -1) {
                    mBaseList.add(roomNumPosition, planInfo);
                } else {
                    mBaseList.add(planInfo);
                }
            }

            // 附件列表
            int attachPosition = getBaseInfoPosition(mBaseList, ATTACH_ID_MODEL);

            // The game attachment row goes before the ATTACH_ID_MODEL row, or at the end if that
            // row is missing.
            if (!isBaseInfoExist(mBaseList, ATTACH_ID_GAME)) {
                InputBaseInfo attachInfo = new InputBaseInfo(7).setTitle("游戏游艺设备登记表").setKey(ATTACH_ID_GAME).setMust(true).setCanEdit(true);
                if (attachPosition != -1) {
                    mBaseList.add(attachPosition, attachInfo);
                } else {
                    mBaseList.add(attachInfo);
                }
            }

        } else { // 删除相关内容
            removeBaseInfo(mBaseList, "planNum");
            removeBaseInfo(mBaseList, ATTACH_ID_GAME);
        }

        //勾选了经营包厢
        if (!TextUtils.isEmpty(value) && value.contains("1")) {
            if (!isBaseInfoExist(mBaseList, "roomNum")) {
                InputBaseInfo planInfo = new InputBaseInfo(1).setTitle("包间数").setKey("roomNum").setChangeKey("newRoomNum").setMust(true);
                mBaseList.add(planInfo);
            }
        } else {
            removeBaseInfo(mBaseList, "roomNum");
        }

        if (mInputBaseInfoAdapter != null) {
            mInputBaseInfoAdapter.notifyDataSetChanged();
        }

        // Sends the new scope and the before/after flag to other EventBus subscribers.
        EventBus.getDefault().post(new ELicenseInfoEvent().setApplyScope(value).setChangeBefore(isChangeBeforeDetail));
    }

    private void handleChainModeChange(RadioBean bean) {
        if (bean != null) {
            // "2" and "-1" match the RadioBean ids built in the parse methods; any other id
            // changes no rows but still refreshes the list.
            switch (bean.getId()) {
                case "2": { // 单体
                    List<String> removeList = new ArrayList<>();
                    removeList.add("headLicence");
                    removeList.add("headCompany");
                    removeList.add("operateWay");
                    removeList.add("brandName");
                    // Single mode drops the four rows that only chain mode needs.
                    removeBaseInfo(mBaseList, removeList);
                    break;
                }
                case "-1": { // 连锁
                    updateChainModelList();
                    break;
                }
            }
        }
        if (mInputBaseInfoAdapter != null) {
            mInputBaseInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 连锁模式改变，更新 连锁模式下的 列表
     */
    private void updateChainModelList() {
        int position = getBaseInfoPosition(mBaseList, "chainMode");
        // With no chainMode row, nothing is inserted.
        if (position >= 0) {
            // Every row is inserted at the same index, so each one lands above the one before.
            // With none present, the order after chainMode becomes brandName, operateWay,
            // headCompany, headLicence.
            int i = position + 1;
            if (!isBaseInfoExist(mBaseList, "headLicence")) {
                mBaseList.add(i, new InputBaseInfo(1).setTitle("总部统一社会信用代码").setKey("headLicence").setMust(true));
            }
            if (!isBaseInfoExist(mBaseList, "headCompany")) {
                mBaseList.add(i, new InputBaseInfo(1).setTitle("总部（母公司）名称").setKey("headCompany").setMust(true));
            }
            if (!isBaseInfoExist(mBaseList, "operateWay")) {
                mBaseList.add(i, new InputBaseInfo(6).setTitle("连锁方式").setKey("operateWay").setMust(true).setRadioBeanList(getOperateWayList()));
            }
            if (!isBaseInfoExist(mBaseList, "brandName")) {
                mBaseList.add(i, new InputBaseInfo(1).setTitle("品牌名称").setKey("brandName").setMust(true));
            }
        }
    }

    /**
     * 获取经营方式
     */
    private List<RadioBean> getOperateWayList() {
        // Options for the operateWay radio; "2" is not among them because parseDetailInfo reads an
        // operateWay of "2" as single mode.
        List<RadioBean> radioBeanList = new ArrayList<>();
        radioBeanList.add(new RadioBean("1", "直营"));
        radioBeanList.add(new RadioBean("3", "加盟"));
        return radioBeanList;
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

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    /**
     * Fills the rows from a detail map. For the general form, the fields sit under
     * businessEntertainmentMarketDTO, while applyScope and the attachments are read from the outer
     * map.
     */
    public void parseDetailInfo(Map<String, Object> detailDataMap) {
        try {
            Map<String, Object> infoDataMap = detailDataMap;
            boolean isGameFinish = "021021".equals(businessId); // 游戏游艺设备结果
            if (!isGameFinish) {
                infoDataMap = (Map<String, Object>) detailDataMap.get("businessEntertainmentMarketDTO");
            }
            if (infoDataMap != null && !isGameFinish) {
                // 处理后续显示的信息
                RadioBean bean;
                // An operateWay of "2" means single; any other value, null included, is treated as
                // chain. A chainMode entry is written so the radio row shows the choice, and the
                // row set is rebuilt before the values are filled.
                if ("2".equals(((String) infoDataMap.get("operateWay")))) {
                    bean = new RadioBean("2", "单体");
                    infoDataMap.put("chainMode", "2");
                } else {
                    bean = new RadioBean("-1", "连锁");
                    infoDataMap.put("chainMode", "-1");
                }
                handleChainModeChange(bean);
                // Copies the outer applyScope into the inner map so that the multi-select row
                // receives its value.
                infoDataMap.put("applyScope", detailDataMap.get("applyScope"));
                handleApplyScopeChange((String) detailDataMap.get("applyScope"));
                EventBus.getDefault().post(new ELicenseInfoEvent().setApplyScope(((String) detailDataMap.get("applyScope"))).setChangeBefore(isChangeBeforeDetail));
            }
            List<FileData> fileDataList = new ArrayList<>();
            Object fileDataObj = detailDataMap.get("businessMainAttachDTOList");
            if (fileDataObj != null) {
                try {
                    // A Gson round trip turns the generic list of maps into FileData objects; if
                    // the conversion throws, the list stays empty and the rows are still filled.
                    List<FileData> list = ToolUtils.getGson().fromJson(ToolUtils.getGson().toJson(fileDataObj), new TypeToken<List<FileData>>() {
                    }.getType());
                    if (list != null) {
                        fileDataList.addAll(list);
                    }
                } catch (Exception e) {

                }
            }
            // For the game form, infoDataMap is the whole detail map; an exception anywhere in
            // this method is caught and only printed.
            parseBaseDetailInfo(mBaseList, fileDataList, infoDataMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores its arguments first so initEvent can replay them, then returns early until the rows
     * exist.
     */
    public void parseChangeDetailInfo(Map<String, Object> detailDataMap, boolean isChangeBeforeDetail) {
        this.mChangeDetailMap = detailDataMap;
        isChange = true;
        this.isChangeBeforeDetail = isChangeBeforeDetail;
        if (detailDataMap == null || mBaseList.size() == 0) return;

        Map<String, Object> infoDataMap;
        ChangeStateBean stateBean = EVenuesManager.getInstance().isEChangeBean(detailDataMap);
        // The new DTO is used only when the change record marks basic info as changed and the
        // after-change view is wanted; otherwise the old DTO is used.
        if (stateBean != null && stateBean.getIsChangeBasic() == 1
                && !isChangeBeforeDetail) {
            infoDataMap = (Map<String, Object>) detailDataMap.get("newBusinessEntertainmentChangeDTO");
        } else {
            infoDataMap = (Map<String, Object>) detailDataMap.get("oldBusinessEntertainmentChangeDTO");
        }

        // Attachments come from EVenuesManager for the same before/after side.
        List<FileData> fileDataList = EVenuesManager.getInstance().parseMainFileData(detailDataMap, isChangeBeforeDetail);

        // 处理后续显示的信息
        RadioBean bean;
        if ("2".equals(((String) infoDataMap.get("operateWay")))) {
            bean = new RadioBean("2", "单体");
            infoDataMap.put("chainMode", "2");
        } else {
            bean = new RadioBean("-1", "连锁");
            infoDataMap.put("chainMode", "-1");
        }
        handleChainModeChange(bean);
        // Unlike parseDetailInfo, applyScope is read from the chosen DTO itself.
        handleApplyScopeChange(((String) infoDataMap.get("applyScope")));
        EventBus.getDefault().post(new ELicenseInfoEvent().setApplyScope(((String) infoDataMap.get("applyScope"))).setChangeBefore(this.isChangeBeforeDetail));
        parseBaseDetailInfo(mBaseList, fileDataList, infoDataMap);
    }

    /**
     * Collects the row values into mainMap, or into a new map when mainMap is null. Returns null
     * when getInputBaseListData returns null.
     */
    public Map<String, Object> getCurrentInfo(Map<String, Object> mainMap, String changeId, boolean checkMust) {
        Map<String, Object> currInfoMap = mainMap;
        if (currInfoMap == null) {
            currInfoMap = new HashMap<>();
        }
        Map<String, Object> infoDataMap = getInputBaseListData(mBaseList, checkMust, false);
        if (infoDataMap == null) return null;
        // 单体 has no 连锁方式 row: its chainMode id "2" is the operateWay the record keeps and is read back from.
        if ("2".equals(infoDataMap.get(checkMust ? "newChainMode" : "chainMode"))) infoDataMap.put("operateWay", "2");

        montageFileData(currInfoMap, infoDataMap);
        boolean isGameFinish = "021021".equals(businessId); // 游戏游艺设备结果
        // Game form: the values are merged flat into the top level.
        if (isGameFinish) {
            currInfoMap.putAll(infoDataMap);
        } else if (checkMust) {
            Map<String, Object> changeDTO = null;
            if (currInfoMap.containsKey("businessEntertainmentChangeDTO")) {
                changeDTO = (Map<String, Object>) currInfoMap.get("businessEntertainmentChangeDTO");
            }
            if (changeDTO == null) {
                changeDTO = new HashMap<>();
                currInfoMap.put("businessEntertainmentChangeDTO", changeDTO);
            }
            changeDTO.put("changeId", changeId);
            changeDTO.putAll(infoDataMap);
        } else {
            // Otherwise applyScope is lifted to the top level and the rest nests under
            // businessEntertainmentMarketDTO, the shape parseDetailInfo reads. mainId is set only
            // for a non-empty changeId.
            Object tempObj = infoDataMap.remove("applyScope");
            currInfoMap.put("applyScope", tempObj);
            if (!TextUtils.isEmpty(changeId)) {
                infoDataMap.put("mainId", changeId);
            }
            currInfoMap.put("businessEntertainmentMarketDTO", infoDataMap);
        }
        return currInfoMap;
    }

    @Override
    protected void handlePicSelectResult(LocalMedia localMedia) {
        if (localMedia != null) {
            // The upload result arrives in uploadSuccess.
            mPresenter.uploadFile("", FileUtil.getAndroidQPath(localMedia), mContext);
        }
    }

    @Override
    public void uploadSuccess(FileData fileData) {
        if (mOperateBaseInfo == null) {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        if (fileData != null) {
            switch (mOperateBaseInfo.getInfoType()) {
                // Only type-7 rows take the file. The row key becomes its attachId, and the
                // mmAttachId of the file already in the row carries over to the new one.
                case 7: {
                    fileData.setAttachId(mOperateBaseInfo.getKey());
                    if (mOperateBaseInfo.getFileData() != null) {
                        fileData.setMmAttachId(mOperateBaseInfo.getFileData().getMmAttachId());
                    }
                    mOperateBaseInfo.setFileData(fileData);
                    if (mInputBaseInfoAdapter != null) {
                        mInputBaseInfoAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }
}
