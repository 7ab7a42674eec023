/*
 * Shows the other-materials page, a list of attachment rows whose set depends on the business id
 * and on MaterialEvent from other pages. initBaseList seeds the rows, and getInvest adds or
 * removes the game-equipment, house-owner and lease rows. uploadSuccess stores each file returned
 * by UpLoadPresenter on the row kept at tap time. parseDetailInfo and parseChangeDetailInfo fill
 * rows from saved data, and getCurrentInfo merges the rows into the commit map.
 */
package com.android.styy.entertainment.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.entertainment.bean.ChangeStateBean;
import com.android.styy.entertainment.manager.EVenuesManager;
import com.android.styy.event.MaterialEvent;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.view.InputMvpFragment;
import com.android.styy.utils.FileUtil;
import com.base.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 其他材料
 */
public class EMaterialInfoFragment extends InputMvpFragment<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Passes the business id and read-only flag to the inherited setters; initBaseList and
     * getInvest switch on businessId.
     */
    public static EMaterialInfoFragment newsInstance(String businessId, boolean look) {
        EMaterialInfoFragment fragment = new EMaterialInfoFragment();
        fragment.setBusinessId(businessId);
        fragment.setLook(look);
        return fragment;
    }

    @BindView(R.id.base_info_rv)
    RecyclerView recyclerView;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    private InputBaseInfoAdapter mInputBaseInfoAdapter;
    private List<InputBaseInfo> mBaseList = new ArrayList<>();
    /**
     * Row whose upload button was last tapped; uploadSuccess attaches the returned file to it.
     */
    private InputBaseInfo mUploadInputInfo;

    //当前修改数据
    private Map<String, Object> mChangeDetailMap;
    /**
     * Picks the old or new side in parseChangeDetailInfo and filters MaterialEvent by its
     * before/after flag.
     */
    private boolean isChangeBeforeDetail = false;

    /**
     * Attach ids used as row keys; getInvest looks rows up by these values before adding, so a row
     * is never added twice.
     */
    private static final String ATTACH_ID_MODEL = "8303fd2bf28b4842981abd1ef261bcdi";//内部结构平面图
    private static final String ATTACH_ID_HOUSE_OWNER = "2006";//房产所有证明
    private static final String ATTACH_ID_LEASE_HOUSE = "106";//房屋租赁合同
    private static final String ATTACH_ID_GAME = "777";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so getInvest receives events for the
        // whole fragment life.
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
        // The adapter follows the read-only mode; the click check below also ignores taps in that
        // mode.
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, isLook);
        mInputBaseInfoAdapter.bindToRecyclerView(recyclerView);
        mInputBaseInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (isLook) return;

                handleChildItemClick(view, position);
            }
        });

        // Rows must exist before change detail is replayed, since parseChangeDetailInfo returns
        // early on an empty list.
        initBaseList();
        if (isChange) {
            if (mChangeDetailMap != null) {
                parseChangeDetailInfo(mChangeDetailMap, isChangeBeforeDetail);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initBaseList() {
        // Only the two listed business ids get starting rows, house-owner proof and internal floor
        // plan, both optional. Any other id starts empty, which also makes parseChangeDetailInfo
        // return early.
        switch (businessId) {
            case "021011":
            case "021012":
                InputBaseInfo houseOwner = new InputBaseInfo(7).setTitle("房地产权属证明").setKey(ATTACH_ID_HOUSE_OWNER).setMust(false);
                mBaseList.add(houseOwner);
                InputBaseInfo infoStructure = new InputBaseInfo(7).setTitle("内部结构平面图").setKey(ATTACH_ID_MODEL).setMust(false);
                mBaseList.add(infoStructure);
                break;
        }
    }

    private void handleChildItemClick(View clickView, int position) {
        // A position past the list end gives no row and is ignored. Only the upload button on an
        // attachment row starts a file pick, and the row is kept first for uploadSuccess.
        InputBaseInfo clickInfo = mBaseList != null && mBaseList.size() > position ?
                mBaseList.get(position) : null;
        if (clickInfo == null) return;
        if (clickView.getId() == R.id.up_files_tv && 7 == clickInfo.getInfoType()) {
            mUploadInputInfo = clickInfo;
            requestFilePermission();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInvest(MaterialEvent event) {
        if (event == null) return;
        if ((event.isChangeBefore() && !isChangeBeforeDetail)
                || (!event.isChangeBefore() && isChangeBeforeDetail)) return;
        switch (businessId) {
            case "021011":
            case "021012":
                if (!TextUtils.isEmpty(event.getApplyScope())) {
                    if (event.getApplyScope().contains("2")) {
                        if (!isBaseInfoExist(mBaseList, ATTACH_ID_GAME)) {
                            mBaseList.add(1, new InputBaseInfo(7).setTitle("游戏游艺设备登记表").setKey(ATTACH_ID_GAME).setMust(false));
                        }
                    } else {
                        removeBaseInfo(mBaseList, ATTACH_ID_GAME);
                    }
                }
                if (!TextUtils.isEmpty(event.getAddressBelong())) {
                    if ("1".equals(event.getAddressBelong())) {
                        removeBaseInfo(mBaseList, ATTACH_ID_LEASE_HOUSE);
                        if (!isBaseInfoExist(mBaseList, ATTACH_ID_HOUSE_OWNER)) {
                            mBaseList.add(0, new InputBaseInfo(7).setTitle("房地产权属证明").setKey(ATTACH_ID_HOUSE_OWNER).setMust(false));
                        }
                    } else if ("2".equals(event.getAddressBelong())) {
                        removeBaseInfo(mBaseList, ATTACH_ID_HOUSE_OWNER);
                        if (!isBaseInfoExist(mBaseList, ATTACH_ID_LEASE_HOUSE)) {
                            mBaseList.add(0, new InputBaseInfo(7).setTitle("房屋租赁合同").setKey(ATTACH_ID_LEASE_HOUSE).setMust(false));
                        }
                    }
                }
                if (mInputBaseInfoAdapter != null) {
                    mInputBaseInfoAdapter.notifyDataSetChanged();
                }
                break;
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
        if (mUploadInputInfo == null) {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        // Only attachment rows take the file; it is tagged with the row key as attach id and keeps
        // the row's previous mmAttachId when there was one.
        if (file != null && mUploadInputInfo.getInfoType() == 7) {
            file.setAttachId(mUploadInputInfo.getKey());
            if (mUploadInputInfo.getFileData() != null) {
                file.setMmAttachId(mUploadInputInfo.getFileData().getMmAttachId());
            }
            mUploadInputInfo.setFileData(file);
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
    public void parseDetailInfo(Map<String, Object> detailMap) {
        if (detailMap != null) {
            //解析附件数据
            List<FileData> fileDataList = EVenuesManager.getInstance().parseMainFileData(detailMap, false);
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
        ChangeStateBean changeStateBean = EVenuesManager.getInstance().isEChangeBean(detailMap);
        String key;
        // Here the new side depends on isChangeBasic rather than isChangeLicence: it is read only
        // when that flag is 1 and isBefore is false.
        if (changeStateBean == null ||
                changeStateBean.getIsChangeBasic() != 1
                || isBefore) {
            key = "oldBusinessEntertainmentChangeDTO";
        } else {
            key = "newBusinessEntertainmentChangeDTO";
        }
        Map<String, Object> changeMap = (Map<String, Object>) detailMap.get(key);
        //解析附件数据
        List<FileData> fileDataList = EVenuesManager.getInstance().parseMainFileData(detailMap, isBefore);
        parseBaseDetailInfo(mBaseList, fileDataList, changeMap);
    }

    /**
     * 获取当前页面录入的数据
     */
    public Map<String, Object> getCurrentInfo(Map<String, Object> commitMap, boolean isChange) {
        if (commitMap == null) {
            commitMap = new HashMap<>();
        }
        // Unlike the licence page, a null result does not abort: commitMap is returned without
        // this page's data.
        Map<String, Object> baseListData = getInputBaseListData(mBaseList, false, true);
        if (baseListData != null) {
            montageFileData(commitMap, baseListData);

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
}
