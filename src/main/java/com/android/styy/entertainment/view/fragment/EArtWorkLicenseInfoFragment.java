/*
 * Builds the art work licence form from a JSON template and shows it in a RecyclerView through
 * InputBaseInfoAdapter, either editable or read-only. A row click stores that row in
 * mOperateBaseInfo, and the later results are written back into the same row: file uploads through
 * UpLoadPresenter and address searches through onActivityResult. parseDetailInfo and
 * parseChangeDetailInfo fill the rows from server maps. getCurrentInfo reads the rows back into a
 * request map. Change detail that arrives before the rows exist is cached, and initEvent applies
 * it again.
 */
package com.android.styy.entertainment.view.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.callback.InputCallback;
import com.android.styy.input.callback.PickSelectCallback;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.model.RadioBean;
import com.android.styy.input.view.InputMvpFragment;
import com.android.styy.map.model.SearchAddress;
import com.android.styy.map.view.SearchAddressActivity;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EArtWorkLicenseInfoFragment extends InputMvpFragment<UpLoadPresenter> implements IUpLoadContract.View {

    @BindView(R.id.base_info_rv)
    RecyclerView recyclerView;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    private InputBaseInfoAdapter mInputBaseInfoAdapter;
    private List<InputBaseInfo> mBaseList = new ArrayList<>();
    /**
     * The row the user last clicked. uploadSuccess and the address result both write into it, and
     * every new click replaces it.
     */
    private InputBaseInfo mOperateBaseInfo;
    /**
     * The change detail and the side that was asked for are cached so that initEvent can apply
     * them again. An earlier parseChangeDetailInfo call returns early while mBaseList is still
     * empty.
     */
    private Map<String, Object> mChangeDetailMap;
    private boolean isChangeBeforeDetail = false;

    /**
     * Only stores the business id and look flag. In look mode the item click listener ignores
     * every click.
     */
    public static EArtWorkLicenseInfoFragment newsInstance(String id, boolean isLook) {

        EArtWorkLicenseInfoFragment fragment = new EArtWorkLicenseInfoFragment();
        fragment.setBusinessId(id);
        fragment.setLook(isLook);
        return fragment;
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

        // The adapter gets mBaseList itself, so the list must be filled before the adapter is
        // built. Later parse calls change the same list.
        initBaseList();
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, isLook);
        mInputBaseInfoAdapter.bindToRecyclerView(recyclerView);

        mInputBaseInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // In read-only mode all child clicks are ignored, so none of the actions below can
            // start.
            if (isLook) return;

            KeyboardUtils.hideSoftInput(view);
            // The keyboard is hidden before the repeat-tap check, so even an ignored tap hides it.
            if (ToolUtils.isFastClick(view.getId())) return;

            InputBaseInfo info = mBaseList.get(position);
            // The row is saved before any action starts, because upload and address results come
            // back later with no row reference.
            mOperateBaseInfo = info;
            switch (view.getId()) {

                case R.id.select_tv:
                    handleSelectClick(view, info);
                    break;
                case R.id.up_files_tv:
                    requestFilePermission();
                    break;
                case R.id.location_btn:
                    // Request code 10090 is the one onActivityResult matches to write the chosen
                    // address.
                    startActivityForResult(new Intent(mContext, SearchAddressActivity.class), 10090);
                    break;
            }
        });
        mInputBaseInfoAdapter.setInputCallback(new InputCallback() {

            @Override
            public void onRadioChange(InputBaseInfo currentInfo, RadioBean radioBean) {

            }

            @Override
            public void onMultiSelectChange(InputBaseInfo currentInfo, String valueName) {

            }
        });

        if (isChange) {

            // Applies change detail that came in while the list was still empty.
            if (mChangeDetailMap != null) parseChangeDetailInfo(mChangeDetailMap, isChangeBeforeDetail);
        }
    }

    private void initBaseList() {

        mBaseList.clear();
        // If the template can't be read and null comes back, mBaseList stays empty.
        // parseChangeDetailInfo then does nothing.
        List<InputBaseInfo> baseList = ToolUtils.getInputInfoList(getContext(), "artWork/art_work_license_list.json");
        if (baseList != null) mBaseList.addAll(baseList);
    }

    private void handleSelectClick(View view, InputBaseInfo inputBaseInfo) {

        if (view == null || inputBaseInfo == null) return;

        PickSelectCallback callback = new PickSelectCallback() {
            @Override
            public void onPickSelect(String id, String value) {

                inputBaseInfo.setValue(value);
                inputBaseInfo.setValueId(id);

                // Updates the shown text as well as the model, so the row shows the pick without a
                // full adapter refresh.
                if (view instanceof TextView) ((TextView) view).setText(value);
            }
        };

        // Only the busiAddressCode key opens a picker. Select clicks on any other key do nothing.
        switch (inputBaseInfo.getKey()) {

            case "busiAddressCode":
                handleAddressSelect(rootRl, view, callback);
                break;
        }
    }

    @Override
    protected void handlePicSelectResult(LocalMedia media) {

        if (media != null) {

            // The upload result arrives in uploadSuccess, which uses mOperateBaseInfo to find the
            // target row.
            mPresenter.uploadFile("", FileUtil.getAndroidQPath(media), mContext);
        }
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }

    @Override
    public void uploadSuccess(FileData fileData) {

        // With no saved row there is no place to store the file. The user gets a retry toast and
        // the result is dropped.
        if (mOperateBaseInfo == null) {

            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }

        if (fileData != null) {

            // 7: 附件上传类型
            if (mOperateBaseInfo.getInfoType() == 7) {

                // The row key becomes the attach id. The previous file's mmAttachId is copied
                // over, so a replacement file keeps that attachment id.
                fileData.setAttachId(mOperateBaseInfo.getKey());
                if (mOperateBaseInfo.getFileData() != null)
                    fileData.setMmAttachId(mOperateBaseInfo.getFileData().getMmAttachId());

                mOperateBaseInfo.setFileData(fileData);
                if (mInputBaseInfoAdapter != null) mInputBaseInfoAdapter.notifyDataSetChanged();
            }
        }

        // The success toast shows whenever a row was saved, even if fileData is null or the row is
        // not an attachment.
        ToastUtils.showToastViewInCenter("上传成功");
    }

    public void parseDetailInfo(Map<String, Object> detailInfo) {

        if (detailInfo != null) {

            // showLine sits inside businessArtMarketDTO. It is copied to the top level of the
            // caller's map so that the flat lookup in parseBaseDetailInfo finds it. getCurrentInfo
            // moves it back when saving.
            Map artMarketDTO = (Map) detailInfo.get("businessArtMarketDTO");

            if (artMarketDTO != null) {

                detailInfo.put("showLine", artMarketDTO.get("showLine"));
            }

            parseBaseDetailInfo(mBaseList, null, detailInfo);
        }
    }

    public void parseChangeDetailInfo(Map<String, Object> detailInfo, boolean isOld) {

        // State is saved before the early return, so initEvent can apply it again once the list is
        // filled.
        this.mChangeDetailMap = detailInfo;
        isChange = true;
        isChangeBeforeDetail = isOld;

        if (detailInfo == null || mBaseList.size() == 0) return;

        ChangeStateBean changeStateBean = EVenuesManager.getInstance().isEArtWorkChangeBean(detailInfo);

        Map oldDetailMap;
        // Picks which map to show. With isChangeLicence 1 and isOld false, newChangeDTO is shown.
        // With isOld true, or with any other licence flag, oldChangeDTO is shown.
        if (changeStateBean != null && changeStateBean.getIsChangeLicence() == 1 && !isOld) {

            oldDetailMap = (Map) detailInfo.get("newChangeDTO");

        } else {

            oldDetailMap = (Map) detailInfo.get("oldChangeDTO");
        }

        parseBaseDetailInfo(mBaseList, null, oldDetailMap);
    }

    public void getCurrentInfo(Map<String, Object> map, boolean isChange) {

        if (map == null) map = new HashMap<>();

        Map currentItemInfo = getInputBaseListData(mBaseList, isChange,true);

        if (currentItemInfo != null) {

            //处理下附件数据
            montageFileData(map, currentItemInfo);

            // In change mode every field is merged flat into businessArtMarketChangeDTO, which is
            // created if absent. Otherwise showLine goes into businessArtMarketDTO and the rest
            // goes to the top level. For example, {name, showLine} becomes {name,
            // businessArtMarketDTO:{showLine}}.
            if (isChange) {

                Map changeMap = null;
                if (map.containsKey("businessArtMarketChangeDTO")) changeMap = (Map) map.get("businessArtMarketChangeDTO");

                if (changeMap == null) {

                    changeMap = new HashMap<>();
                    map.put("businessArtMarketChangeDTO", changeMap);
                }

                changeMap.putAll(currentItemInfo);

            } else {

                Map saveMap = null;
                if (map.containsKey("businessArtMarketDTO")) saveMap = (Map) map.get("businessArtMarketDTO");

                if (saveMap == null) {

                    saveMap = new HashMap<>();
                    map.put("businessArtMarketDTO", saveMap);
                }

                // showLine is removed so it is not also copied to the top level. A null value is
                // still put into saveMap.
                Object showLine = currentItemInfo.remove("showLine");
                saveMap.put("showLine", showLine);

                map.putAll(currentItemInfo);
            }
        }
    }
    /**
     * @Description 地址选择结果回填
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data leave the saved row unchanged.
        if (resultCode != Activity.RESULT_OK) {

            return;
        }

        if (data == null) return;

        switch (requestCode) {

            case 10090:

                SearchAddress info = (SearchAddress) data.getSerializableExtra("suggestionInfo");

                if (info == null) return;
                // Only the address text is written. The row's valueId stays as it was.
                mOperateBaseInfo.setValue(info.getAddress());
                mInputBaseInfoAdapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    public void showNetError() {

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
}
