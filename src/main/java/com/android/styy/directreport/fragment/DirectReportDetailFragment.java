/*
 * Shows one section of a direct-report form as a RecyclerView list and uploads images or files
 * attached to its entries. The host creates it through newsInstance and may hand over the saved
 * form map with setInfoDetail. That map is read when initEvent builds the list, so it only shows
 * up if set before then. On save or submit the host calls getCurrentFormData, and results come
 * back through the registered DirectReportDetailCallback. An upload runs permission check, then
 * picker dialog, then the host activity's result forwarded to onActivityResultFromActivity, then
 * the presenter upload, and finally uploadSuccess writes the file into the entry that was tapped.
 */
package com.android.styy.directreport.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogRemind;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.directreport.adapter.DirectIDetailAdapter;
import com.android.styy.directreport.bean.BasicAnnualType;
import com.android.styy.directreport.bean.DirectBaseMessageBean;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.bean.DirectImageFileBean;
import com.android.styy.directreport.bean.DirectInfoEntity;
import com.android.styy.directreport.callback.DirectReportDetailCallback;
import com.android.styy.directreport.callback.DirectReportInputCallback;
import com.android.styy.directreport.callback.DirectReportOperateCallback;
import com.android.styy.directreport.callback.OnImageUpClick;
import com.android.styy.directreport.manager.DirectInputCheckManager;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @des:  信息填报fragment
 */
public class DirectReportDetailFragment extends MvpBaseFragment<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Bound by ButterKnife; holds all form entries through mDirectIDetailAdapter.
     */
    @BindView(R.id.base_info_rv)
    RecyclerView mRecyclerView;

    /**
     * Both tip views get click handlers only for the MarketPerformancesGroup ZXXX section; in
     * other sections tapping them does nothing.
     */
    @BindView(R.id.tip_perform_count)
    View tipsPerformCount;
    @BindView(R.id.tip_country_count)
    View tipsCountryCount;

    /**
     * Company given at creation; in BASIC_STATE mode its directEnumType is overwritten and it is
     * attached to the status row.
     */
    private DirectCompanyBean mCompanyBean;
    private DirectEnumType mDirectEnumType;
    private BasicAnnualType mBasicAnnualType;
    /**
     * Saved form values, possibly null; read when building the list, on every input check and for
     * the operateType lookup on submit.
     */
    private Map<String, Object> mInfoDetail;
    private DirectIDetailAdapter mDirectIDetailAdapter;
    private DirectReportDetailCallback mDirectReportDetailCallback;
    /**
     * Parsed from the info map each time setInfoDetail runs; stays 0 until then.
     */
    private int mDirectState = 0;
    /**
     * Created once in initDialog and shown only after the permission request is granted and the
     * camera is usable.
     */
    private DialogUpload dialogUpload;
    /**
     * Entry whose upload button was tapped last; uploadSuccess writes into whatever entry this
     * holds when the upload returns.
     */
    private DirectInfoEntity uploadEntity;

    /**
     * @param companyBean 企业信息
     * @param directType  申报流程类型：名录或备案
     * @param basicType   上报信息类型：基本信息、年度报告
     */
    public static DirectReportDetailFragment newsInstance(DirectCompanyBean companyBean, DirectEnumType directType, BasicAnnualType basicType) {
        DirectReportDetailFragment fragment = new DirectReportDetailFragment();
        fragment.setCompanyBean(companyBean);
        fragment.setBasicAnnualType(basicType);
        fragment.setDirectEnumType(directType);
        return fragment;
    }

    private void setBasicAnnualType(BasicAnnualType basicAnnualType) {
        this.mBasicAnnualType = basicAnnualType;
    }

    private void setDirectEnumType(DirectEnumType directEnumType) {
        this.mDirectEnumType = directEnumType;
    }

    private void setCompanyBean(DirectCompanyBean companyBean) {
        this.mCompanyBean = companyBean;
    }

    /**
     * Also recomputes mDirectState from the same map.
     */
    public void setInfoDetail(Map<String, Object> mInfoDetail) {
        this.mInfoDetail = mInfoDetail;
        this.mDirectState = DirectReportManager.getInstance().parseDirectState(mInfoDetail);
    }

    /**
     * Receives the results of getCurrentFormData; while it is null, those results are dropped.
     */
    public void setDirectReportDetailCallback(DirectReportDetailCallback directReportDetailCallback) {
        this.mDirectReportDetailCallback = directReportDetailCallback;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_direct_report_detail_recycler_layout;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    @Override
    protected void initEvent() {
        // BASIC_ALL and BASIC_STATE merge three sections into one list in the order JBXX, ZXXX,
        // CWXX; any other type loads only its own section.
        List<DirectInfoEntity> directFormList = new ArrayList<>();
        if (mBasicAnnualType == BasicAnnualType.BASIC_ALL || mBasicAnnualType == BasicAnnualType.BASIC_STATE) {
            List<DirectInfoEntity> baseDirectList = DirectReportManager.getInstance()
                    .getDirectFormList(getContext(), mCompanyBean, mDirectEnumType, BasicAnnualType.BASIC_JBXX, mInfoDetail, true);
            List<DirectInfoEntity> itemDirectList = DirectReportManager.getInstance()
                    .getDirectFormList(getContext(), mCompanyBean, mDirectEnumType, BasicAnnualType.BASIC_ZXXX, mInfoDetail, true);
            List<DirectInfoEntity> moneyDirectList = DirectReportManager.getInstance()
                    .getDirectFormList(getContext(), mCompanyBean, mDirectEnumType, BasicAnnualType.BASIC_CWXX, mInfoDetail, true);
            // BASIC_STATE puts a status row first: an entry with cell style "10" carrying the
            // company bean, so it sits above all section rows.
            if (mBasicAnnualType == BasicAnnualType.BASIC_STATE) {
                DirectBaseMessageBean.Data mStateData = new DirectBaseMessageBean.Data();
                mStateData.setCellStyleType("10");//申报状态
                DirectInfoEntity mDirectInfoEntity = new DirectInfoEntity();
                mDirectInfoEntity.setFormBean(mStateData);
                // Writes the flow type into the shared company bean so the status row can read it
                // from there.
                mCompanyBean.setDirectEnumType(mDirectEnumType);
                mDirectInfoEntity.setDirectCompanyBean(mCompanyBean);
                directFormList.add(mDirectInfoEntity);
            }
            // A section the manager returns as null is skipped rather than added.
            if (baseDirectList != null) {
                directFormList.addAll(baseDirectList);
            }
            if (itemDirectList != null) {
                directFormList.addAll(itemDirectList);
            }
            if (moneyDirectList != null) {
                directFormList.addAll(moneyDirectList);
            }
        } else {
            // This branch runs only when the type is neither BASIC_ALL nor BASIC_STATE, so the
            // last flag always evaluates to false; the returned list is handed to the adapter as
            // is.
            directFormList = DirectReportManager.getInstance()
                    .getDirectFormList(getContext(), mCompanyBean, mDirectEnumType, mBasicAnnualType, mInfoDetail, mBasicAnnualType == BasicAnnualType.BASIC_ALL);
            if (this.mDirectEnumType == DirectEnumType.MarketPerformancesGroup && this.mBasicAnnualType == BasicAnnualType.BASIC_ZXXX) {
                tipsPerformCount.setOnClickListener(v -> { //温馨提示.
                    DialogRemind dr = new DialogRemind(getContext(), "温馨提示", getContext().getResources().getString(R.string.direct_tips_perform_content));
                    dr.show();
                });
                tipsCountryCount.setOnClickListener(v -> { //温馨提示.
                    DialogRemind dr = new DialogRemind(getContext(), "温馨提示", getContext().getResources().getString(R.string.direct_tips_country_content));
                    dr.show();
                });
            }
        }
        mDirectIDetailAdapter = new DirectIDetailAdapter(directFormList);
        // An upload tap remembers the entry before asking for permissions, because the upload
        // result arrives later through uploadSuccess.
        mDirectIDetailAdapter.setOnImageUpClick(new OnImageUpClick() {
            @Override
            public void imageUpClick(DirectInfoEntity directInfoEntity) {
                uploadEntity = directInfoEntity;
                handleUploadClick();
            }

            @Override
            public void imageLookClick(String url) {
                List<LocalMedia> selectList = new ArrayList<>();
                // Preview wraps the single URL as a PNG-typed remote media and opens the previewer
                // at index 0.
                LocalMedia media = LocalMedia.parseHttpLocalMedia(url, PictureMimeType.ofPNG());
                selectList.add(media);
                PictureSelectorUtil.previewImage(PictureSelector.create(getActivity()),0,selectList);
            }
        });
        // Each input change re-checks the changed entry against the adapter's whole current list
        // and the saved info map.
        mDirectIDetailAdapter.setDirectReportInputCallback(new DirectReportInputCallback() {
            @Override
            public void onInputChange(DirectInfoEntity directInfoEntity) {
                DirectInputCheckManager.getInstance()
                        .checkInputFormEntity(getContext(), directInfoEntity, mDirectIDetailAdapter.getData(), true, true, mInfoDetail);
            }
        });
        // The adapter is attached first, then refreshed so the list built above is drawn.
        mDirectIDetailAdapter.bindToRecyclerView(this.mRecyclerView);
        mDirectIDetailAdapter.notifyDataSetChanged();
        // The upload dialog must exist before any upload tap, since the permission callback calls
        // show on it.
        initDialog();
    }

    private void handleUploadClick() {
        // Camera and both storage permissions are requested together as one combined request.
        requestPermission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    @SuppressLint("CheckResult")
    private void requestPermission(final String... permissions) {
        // The purpose dialog is shown first when needed; requestEachCombined then emits one result
        // covering all three permissions.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () -> {
            final RxPermissions permissionModel = new RxPermissions(this);
            permissionModel.requestEachCombined(permissions).subscribe(permission -> {
                // If the permissions are granted but the camera check fails, the rationale flag is
                // false for granted permissions, so the flow lands in the last branch and offers
                // the settings dialog.
                if (permission.granted && ToolUtils.isCameraCanUse()) {
                    dialogUpload.show();
                } else if (permission.shouldShowRequestPermissionRationale) {//用户拒绝了该权限，没有选择『不再询问』
                    ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                } else {//用户拒绝了该权限，并且选中『不再询问』
                    // Confirming the dialog opens this app's system settings page, where the user
                    // can grant the permissions by hand.
                    DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是");
                    dialogCommon.show();
                }
            });
        });
    }


    /**
     * 点击保存或着提交后来获取当前的数据
     *
     * @param isSave
     */
    public void getCurrentFormData(boolean isSave) {
        // Reads the entries as currently edited in the adapter, not the originally loaded list.
        List<DirectInfoEntity> directList = mDirectIDetailAdapter.getData();
        // For MarketCommercialNetDepart ZXXX with an info map, submission data is gathered only
        // after the operate-type check calls back success; otherwise nothing reaches the host.
        // Without an info map it falls through to the general path.
        if (mDirectEnumType == DirectEnumType.MarketCommercialNetDepart && mBasicAnnualType == BasicAnnualType.BASIC_ZXXX) {
            if (mInfoDetail != null) {
                // String.valueOf turns a missing key into the text "null", not a null reference.
                String operateType = String.valueOf(mInfoDetail.get("operateType"));
                DirectReportManager.getInstance().checkDirectOperateTypeId(getContext(), operateType, directList, new DirectReportOperateCallback() {
                    @Override
                    public void onOperateCheckSuccess() {
                        DirectReportManager.getInstance().getFromSubmitData(getContext(), directList, isSave, new DirectReportDetailCallback() {
                            @Override
                            public void onReportDetailResult(Map<String, Object> resultMap, boolean isSave, boolean isSuccess) {
                                if (mDirectReportDetailCallback != null) {
                                    mDirectReportDetailCallback.onReportDetailResult(resultMap, isSave, isSuccess);
                                }
                            }
                        });
                    }
                });
                // Skips the general path, which would otherwise submit without waiting for the
                // operate-type check.
                return;
            }
        }

        // The inner callback's isSave parameter shadows the method's own; the value the manager
        // reports is forwarded.
        DirectReportManager.getInstance().getFromSubmitData(getContext(), directList, isSave, new DirectReportDetailCallback() {
            @Override
            public void onReportDetailResult(Map<String, Object> resultMap, boolean isSave, boolean isSuccess) {
                if (mDirectReportDetailCallback != null) {
                    //返回结果包装
                    mDirectReportDetailCallback.onReportDetailResult(resultMap, isSave, isSuccess);
                }
            }
        });
    }

    /**
     * Applies a unit choice to every entry of the CWXX section; index 0 is ignored. For example,
     * index 2 sets unitType "2" on each form bean, then the list redraws.
     */
    public void updateUnitType(int index) {
        if (index == 0) {
            return;
        }
        if (mBasicAnnualType == BasicAnnualType.BASIC_CWXX && mDirectIDetailAdapter != null) {
            List<DirectInfoEntity> directList = mDirectIDetailAdapter.getData();
            if (directList != null && directList.size() > 0) {
                for (int i = 0; i < directList.size(); i++) {
                    DirectInfoEntity entity = directList.get(i);
                    DirectBaseMessageBean.Data bean = entity.getFormBean();
                    // Entries without a form bean are skipped.
                    if (bean != null)
                        bean.setUnitType("" + index);
                }
                mDirectIDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a fresh image record for the tapped entry and keeps the previous record's id when one
     * exists. info00 is the entry key with "imageList_" removed, so "imageList_a" gives "a". The
     * success toast shows even when no entry or file data is present.
     */
    @Override
    public void uploadSuccess(FileData fileData) {
        if (uploadEntity != null && fileData != null) {
            DirectBaseMessageBean.Data bean1 = uploadEntity.getFormBean();
            DirectImageFileBean bean2 = new DirectImageFileBean();

            if (uploadEntity.getImageFile() != null) {
                bean2.setId(uploadEntity.getImageFile().getId());
            }
            bean2.setName(fileData.getAttach());
            bean2.setOldName(fileData.getAttachName());
            bean2.setInfo00(bean1.getKeyEnName().replace("imageList_", ""));
            uploadEntity.setImageFile(bean2);
            mDirectIDetailAdapter.notifyDataSetChanged();
        }
        ToastUtils.showToastViewInCenter("上传成功");

    }

    /**
     * The presenter's loading and error hooks are empty, so uploads show no progress or error
     * state here.
     */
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

    /**
     * The pickers are started with the host activity, so the activity must forward its results
     * here; cancelled or failed results are ignored.
     */
    public void onActivityResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Image picks use the picture selector request code; file picks use request code 100.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first picked image is uploaded; its path is resolved through
            // FileUtil.getAndroidQPath. The result arrives in uploadSuccess.
            final List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images == null || images.isEmpty()) {
                return;
            }
            LocalMedia localMedia = images.get(0);
            String path = FileUtil.getAndroidQPath(localMedia);
            mPresenter.uploadFile("", path, mContext);
        } else if (requestCode == 100) {
            // The file picker returns its picks in the "paths" extra; a null intent or an empty
            // list means nothing is uploaded.
            List<String> paths = data == null ? null : data.getStringArrayListExtra("paths");
            if (paths == null || paths.isEmpty()) {
                return;
            }
            mPresenter.uploadFile("", paths.get(0), mContext);
        }
    }


    /**
     * Built lazily, once per fragment; each option dismisses the dialog before acting.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single-file picker whose request code 100 is matched in
                    // onActivityResultFromActivity.
                    new LFilePicker()
                            .withActivity(getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();

                    // Image picker limited to one item, at least one, with the result sent to the
                    // host activity.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(), 1, null).minSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
                }

                @Override
                public void onCancel() {
                    // Cancelling only closes the dialog; uploadEntity keeps the tapped entry until
                    // the next tap.
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

}
