/*
 * Shows an art-work base-info form as a RecyclerView list built from a bundled JSON description,
 * and handles file uploads for its items. Data reaches the form in two ways: parseDetailInfo for
 * an ordinary record, and parseChangeDetailInfo for a change record, which picks either the new or
 * the old values. getCurrentInfo writes the form back into a request map. parseChangeDetailInfo
 * caches its arguments, so initEvent can replay them if the data arrived before the list was
 * built. An upload starts from an item's button, which records the item in mOperateBaseInfo, and
 * uploadSuccess attaches the returned file to that recorded item.
 */
package com.android.styy.entertainment.view.fragment;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.entertainment.bean.ChangeStateBean;
import com.android.styy.entertainment.manager.EVenuesManager;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.callback.InputCallback;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.model.RadioBean;
import com.android.styy.input.view.InputMvpFragment;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EArtWorkBaseInfoFragment extends InputMvpFragment<UpLoadPresenter> implements IUpLoadContract.View {
    @BindView(R.id.base_info_rv)
    RecyclerView recyclerView;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    private InputBaseInfoAdapter mInputBaseInfoAdapter;
    private List<InputBaseInfo> mBaseList = new ArrayList<>();

    /**
     * This is the item whose upload button was last clicked; uploadSuccess writes the uploaded
     * file into it.
     */
    private InputBaseInfo mOperateBaseInfo;

    /**
     * The latest change-detail map and its before/after flag are kept so that initEvent can apply
     * them again once the list exists.
     */
    private Map<String, Object> mChangeDetailMap;
    private boolean isChangeBeforeDetail = false;

    public static EArtWorkBaseInfoFragment newsInstance(String businessId, boolean isLook) {
        EArtWorkBaseInfoFragment fragment = new EArtWorkBaseInfoFragment();
        fragment.setBusinessId(businessId);
        fragment.setLook(isLook);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {
        // The list is filled before the adapter is built, because the adapter is handed this same
        // list instance.
        initBaseList();
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList,isLook);
        mInputBaseInfoAdapter.bindToRecyclerView(recyclerView);
        mInputBaseInfoAdapter.setInputCallback(new InputCallback() {
            @Override
            public void onRadioChange(InputBaseInfo baseInfo, RadioBean radioBean) {
                if (isLook){//查看态不处理
                    return;
                }
            }

            @Override
            public void onMultiSelectChange(InputBaseInfo baseInfo, String selectContent) {
                if (isLook){//查看态不处理
                    return;
                }
            }
        });
        mInputBaseInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // In view mode, clicks do nothing. Otherwise the keyboard is hidden first, and
            // repeated fast clicks on the same view id are ignored.
            if (isLook){//查看不处理
                return;
            }
            KeyboardUtils.hideSoftInput(view);
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }

            // The position indexes mBaseList directly, because it is the same list the adapter
            // displays.
            mOperateBaseInfo = mBaseList.get(position);
            switch (view.getId()) {
                case R.id.up_files_tv:
                    requestFilePermission();
                    break;
            }
        });
        // If change data arrived before the view was ready, parseChangeDetailInfo returned early
        // on the empty list, so it is applied here.
        if (isChange && mChangeDetailMap != null) {
            parseChangeDetailInfo(mChangeDetailMap, isChangeBeforeDetail);
        }
    }

    private void initBaseList() {
        mBaseList.clear();
        // When the asset yields null, the list stays empty, and later parsing calls return without
        // filling anything.
        List<InputBaseInfo> baseList = ToolUtils.getInputInfoList(getContext(), "artWork/art_work_base_info_list.json");
        if (baseList != null) {
            mBaseList.addAll(baseList);
        }
    }

    @Override
    public void ShowNoData() {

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

    public void parseDetailInfo(Map<String, Object> dataMap) {
        try {
            // These three fields sit inside businessArtMarketDTO but are copied to the top level
            // of dataMap, so that parseBaseDetailInfo finds them next to the other values.
            Map<String, Object> businessArtMarketDTO = (Map<String, Object>) dataMap.get("businessArtMarketDTO");
            // 取 businessArtMarketDTO 中的值放到外层
            if (businessArtMarketDTO != null){
                dataMap.put("businessSort",businessArtMarketDTO.get("businessSort"));
                dataMap.put("businessSortOther",businessArtMarketDTO.get("businessSortOther"));
                dataMap.put("isUseInformation",businessArtMarketDTO.get("isUseInformation"));
            }

            List<FileData> fileDataList = new ArrayList<>();
            Object mainAttachObj = dataMap.get("businessMainAttachDTOList");
            if (mainAttachObj != null) {
                Gson gson = ToolUtils.getGson();
                try {
                    // The untyped attachment list is turned into FileData objects by writing it to
                    // JSON and reading it back. Any conversion error is swallowed, which leaves
                    // the file list empty.
                    List<FileData> list = gson.fromJson(gson.toJson(mainAttachObj), new TypeToken<List<FileData>>() {
                    }.getType());
                    if (list != null) {
                        fileDataList.addAll(list);
                    }
                } catch (Exception e) {
                }
            }
            parseBaseDetailInfo(mBaseList,fileDataList,dataMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseChangeDetailInfo(Map<String, Object> dataMap, boolean isBeforeDetail) {
        // The arguments are stored before the guard below, so a call made before initEvent is not
        // lost.
        mChangeDetailMap = dataMap;
        isChange = true;
        isChangeBeforeDetail = isBeforeDetail;
        if (dataMap == null || mBaseList.size() == 0) {
            return;
        }
        ChangeStateBean changeBean = EVenuesManager.getInstance().isEArtWorkChangeBean(dataMap);
        Map<String, Object> baseInfoMap;
        // Worked example: if isChangeBasic is 1 and this is the after-fragment, the new values
        // come from "newChangeDTO". A before-fragment, a null change bean or any other flag value
        // reads from "oldChangeDTO".
        if (changeBean != null && changeBean.getIsChangeBasic() == 1 && !isBeforeDetail) {
            baseInfoMap = (Map<String, Object>) dataMap.get("newChangeDTO");
        } else {
            baseInfoMap = (Map<String, Object>) dataMap.get("oldChangeDTO");
        }

        List<FileData> dataList = EVenuesManager.getInstance().parseMainFileData(dataMap, isBeforeDetail);

        parseBaseDetailInfo(mBaseList,dataList,baseInfoMap);
    }

    /**
     * In change mode, form values are merged into businessArtMarketChangeDTO together with
     * changeId. Otherwise empNumber, compFax and compEmail are moved to the top level, and the
     * rest goes under businessArtMarketDTO with changeId stored as mainId.
     */
    public void getCurrentInfo(Map<String, Object> resultMap, String changeId, boolean isChangeMode) {
        if (resultMap == null) {
            resultMap = new HashMap<>();
        }

        Map<String, Object> baseInfoMap = getInputBaseListData(mBaseList, isChangeMode, true);
        if (baseInfoMap != null) {
            // montageFileData runs on the full baseInfoMap before either branch moves or nests its
            // entries.
            montageFileData(resultMap, baseInfoMap);
            if (isChangeMode) {
                Map<String, Object> baseChangeDTO = null;
                // An existing change DTO is reused, so entries already placed there by other code
                // are kept and only overwritten key by key.
                if (resultMap.containsKey("businessArtMarketChangeDTO")) {
                    baseChangeDTO = (Map<String, Object>) resultMap.get("businessArtMarketChangeDTO");
                }
                if (baseChangeDTO == null) {
                    baseChangeDTO = new HashMap<>();
                    resultMap.put("businessArtMarketChangeDTO", baseChangeDTO);
                }
                baseChangeDTO.put("changeId", changeId);
                baseChangeDTO.putAll(baseInfoMap);
            } else {
                // remove both takes each key out of the nested map and returns its value; an
                // absent key is stored at the top level as null.
                resultMap.put("empNumber", baseInfoMap.remove("empNumber"));
                resultMap.put("compFax", baseInfoMap.remove("compFax"));
                resultMap.put("compEmail", baseInfoMap.remove("compEmail"));
                if (!TextUtils.isEmpty(changeId)) {
                    baseInfoMap.put("mainId", changeId);
                }
                resultMap.put("businessArtMarketDTO", baseInfoMap);
            }
        }
    }

    @Override
    protected void handlePicSelectResult(LocalMedia media) {
        if (media != null){
            // The picked media's path is uploaded with an empty first argument; the result comes
            // back through uploadSuccess.
            mPresenter.uploadFile("", FileUtil.getAndroidQPath(media),mContext);
        }
    }

    @Override
    public void uploadSuccess(FileData fileData) {
        // mOperateBaseInfo is null when no upload button click has been recorded since the
        // fragment was created.
        if (mOperateBaseInfo ==null){
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        // Only items of info type 7 take the file; for other types the file is dropped, but the
        // success toast is still shown.
        if(fileData!=null &&mOperateBaseInfo.getInfoType()==7){
            fileData.setAttachId(mOperateBaseInfo.getKey());
            // The previous file's mmAttachId is carried over, so a replaced file keeps that id
            // while taking the item's key as its attachId.
            if(mOperateBaseInfo.getFileData()!=null){
                fileData.setMmAttachId(mOperateBaseInfo.getFileData().getMmAttachId());
            }
            mOperateBaseInfo.setFileData(fileData);

            if(mInputBaseInfoAdapter!=null){
                mInputBaseInfoAdapter.notifyDataSetChanged();
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }

}
