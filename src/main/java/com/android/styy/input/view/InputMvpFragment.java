/*
 * Base fragment for input forms. It offers pickers for a date, card type, economic type,
 * registered fund and a three-level province/city/area address, plus an upload dialog that picks
 * one image or one file. onCreateView loads the option lists from JSON assets and builds the
 * address tree, then creates the dialog; the pickers and requestFilePermission rely on that having
 * run. Picked options reach callers as an id plus display text through a callback. A picked image
 * or file returns through onActivityResult and goes to the handlePicSelectResult hook. The
 * remaining protected methods forward to the InputManager singleton.
 */
package com.android.styy.input.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.input.callback.PickMultiSelectCallback;
import com.android.styy.input.callback.PickSelectCallback;
import com.android.styy.input.manager.InputManager;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class InputMvpFragment<T extends MvpBasePresenter> extends MvpBaseFragment<T> {
    private List<JsonBean> cardTypeList, economicTypeList, fundBeanList;
    private OptionsPickerView<JsonBean> cardTypePickerView, economicTypePickerView, fundPickerView;
    private List<Province> provinceOptionList;
    /**
     * cityOptionList and areaOptionList line up with provinceOptionList by index:
     * cityOptionList.get(p).get(c) is the name of city c in province p, and
     * areaOptionList.get(p).get(c) is that city's area list.
     */
    private List<List<String>> cityOptionList;
    private List<List<List<Area>>> areaOptionList;
    private OptionsPickerView addressPickerView;
    /**
     * Request code for the image picker, drawn per fragment instance in 1000..2000 (nextInt(1001)
     * yields 0..1000, then +1000), so it never overlaps the file code's range.
     */
    private final int requestImageCode = new Random().nextInt(1001) + 1000;
    /**
     * The same for the file picker, in 2001..3001: the host activity hands each result to all its
     * fragments, so only the one that started the picker acts on it.
     */
    private final int requestFileCode = new Random().nextInt(1001) + 2001;
    /**
     * Created once in initDialog; requestFilePermission shows it only after the permissions are
     * granted.
     */
    DialogUpload dialogUpload;
    private static final int REQUEST_CODE_IMAGE = 10090;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the view first; the option data and dialog are built after it,
        // on every view creation.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before any handle*Select call, since the pickers read these lists when they are
        // built.
        initSelectData();
        initDialog();
        return rootView;
    }

    /**
     * Reads the three option lists from assets, then flattens the province list into the parallel
     * city-name and area lists that a three-level picker needs.
     */
    private void initSelectData() {
        cardTypeList = ToolUtils.getJsonList(mContext, "license_type.json");
        economicTypeList = ToolUtils.getJsonList(mContext, "economic_type.json");
        fundBeanList = ToolUtils.getJsonList(mContext, "currency.json");

        provinceOptionList = ToolUtils.getProvinceList(mContext);
        cityOptionList = new ArrayList<>();
        areaOptionList = new ArrayList<>();
        // The loop keeps one city list and one area list per province in province order, so a
        // picked index (p, c, a) maps back to the same entries in all three lists.
        for (int i = 0; i < provinceOptionList.size(); i++) {//遍历省份
            List<City> cityList = provinceOptionList.get(i).getCity();//该省的城市列表（第二级）
            List<String> _city_list = new ArrayList<>();//该省的城市列表（第二级）
            List<List<Area>> areaOptions = new ArrayList<>();
            for (int c = 0; c < cityList.size(); c++) {//遍历该省份的所有城市
                City city = cityList.get(c);
                _city_list.add(city.getName());//添加城市
                areaOptions.add(city.getArea());
            }
            cityOptionList.add(_city_list);
            areaOptionList.add(areaOptions);
        }
    }

    /**
     * Maps 1, 2 and 3 to separate economic-type asset files; any other value, including 0, reloads
     * the default list. The change affects only pickers built afterward, because
     * handleEconomicTypeSelect reads economicTypeList when it is called.
     */
    protected void changeEconomicTypeList(int economicTypeArea) {
        switch (economicTypeArea) {
            case 1:
                economicTypeList = ToolUtils.getJsonList(mContext, "economic_type_in.json");
                break;
            case 2:
                economicTypeList = ToolUtils.getJsonList(mContext, "economic_type_hmt.json");
                break;
            case 3:
                economicTypeList = ToolUtils.getJsonList(mContext, "economic_type_out.json");
                break;
            default:
                economicTypeList = ToolUtils.getJsonList(mContext, "economic_type.json");
        }
    }

    /**
     * Shows a year-month-day picker starting at today. With isBefore true the range ends today and
     * its start is left open; with false it starts today and its end is left open. The chosen date
     * goes to the callback as text in yyyy-MM-dd form, with an empty string as its id.
     */
    protected void handleTimeSelect(ViewGroup decorView, View pickView, String titleText, boolean isBefore, PickSelectCallback pickSelectCallback) {
        TimePickerView timePickerView = new TimePickerBuilder(mContext, (date, v) -> {
            if (pickSelectCallback != null) {
                pickSelectCallback.onPickSelect("", TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(titleText)
                .setTitleSize(16)
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setLineSpacingMultiplier(2f)//设置间距
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))        //提交按钮字体的颜色
                .setDecorView(decorView)
                .setDate(Calendar.getInstance())
                .setRangDate(isBefore ? null : Calendar.getInstance(), isBefore ? Calendar.getInstance() : null)
                .build();
        timePickerView.show(pickView, true);
    }

    protected void handleCardTypeSelect(ViewGroup decorView, View pickView, PickSelectCallback pickSelectCallback) {
        // Every call builds a new picker and keeps only the latest in the field. Only the first
        // wheel index o1 is used, as a position in cardTypeList.
        cardTypePickerView = new OptionsPickerBuilder(mContext, (o1, o2, o3, v) -> {
            JsonBean jsonBean = cardTypeList.get(o1);
            if (pickSelectCallback != null && jsonBean != null) {
                pickSelectCallback.onPickSelect(jsonBean.getId(), jsonBean.getPickerViewText());
            }
        }).setDecorView(decorView)
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .build();
        cardTypePickerView.setPicker(cardTypeList);
        cardTypePickerView.show(pickView, true);
    }

    protected void handleEconomicTypeSelect(ViewGroup decorView, View pickView, PickMultiSelectCallback pickSelectCallback) {
        // Same as the card-type picker, but the callback also receives the entry's other id, so it
        // takes the multi-value callback.
        economicTypePickerView = new OptionsPickerBuilder(mContext, (o1, o2, o3, v) -> {
            JsonBean jsonBean = economicTypeList.get(o1);
            if (pickSelectCallback != null && jsonBean != null) {
                pickSelectCallback.onPickSelect(jsonBean.getId(), jsonBean.getOtherId(), jsonBean.getPickerViewText());
            }
        }).setDecorView(decorView)
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .build();
        economicTypePickerView.setPicker(economicTypeList);
        economicTypePickerView.show(pickView, true);
    }

    protected void handleAddressSelect(ViewGroup decorView, View pickView, PickSelectCallback pickSelectCallback) {
        // Builds the display text as "province-city-area" and passes the area's code as the id.
        // For example, indexes (2, 0, 1) give province 2, city 0 of that province and area 1 of
        // that city.
        addressPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            String address = provinceOptionList.get(options1).getPickerViewText()
                    + "-" + cityOptionList.get(options1).get(option2)
                    + "-" + areaOptionList.get(options1).get(option2).get(options3).getName();//添加行政区域名称

            String addressCode = areaOptionList.get(options1).get(option2).get(options3).getCode();
            if (pickSelectCallback != null) {
                pickSelectCallback.onPickSelect(addressCode, address);
            }
        }).setDecorView(decorView)
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .build();
        // The three lists must stay aligned by index, as initSelectData builds them, for the
        // linked wheels to show the right children.
        addressPickerView.setPicker(provinceOptionList, cityOptionList, areaOptionList);
        addressPickerView.show(pickView, true);
    }

    protected void handleRegFundSelect(ViewGroup decorView, View pickView, PickSelectCallback pickSelectCallback) {
        fundPickerView = new OptionsPickerBuilder(mContext, (o1, o2, o3, v) -> {
            JsonBean jsonBean = fundBeanList.get(o1);
            if (pickSelectCallback != null && jsonBean != null) {
                pickSelectCallback.onPickSelect(jsonBean.getId(), jsonBean.getPickerViewText());
            }
        }).setDecorView(decorView)
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .build();
        fundPickerView.setPicker(fundBeanList);
        fundPickerView.show(pickView, true);
    }

    /**
     * The null check keeps a single dialog per fragment instance, even when onCreateView runs
     * again for a new view.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    // Each option dismisses the dialog before starting its picker, so the dialog
                    // is gone when the result arrives.
                    dialogUpload.dismiss();
                    // The file picker is started from the host activity; the result comes back
                    // under requestFileCode.
                    new LFilePicker()
                            .withActivity(InputMvpFragment.this.getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(requestFileCode)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // The image picker is also started through the host activity, and the result
                    // arrives under requestImageCode.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)
                            .forResult(requestImageCode);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    protected void requestFilePermission() {
        // First shows a purpose dialog when needed, then requests camera and both storage
        // permissions as one combined result. The upload dialog opens only if all were granted and
        // the camera can be used. Otherwise a toast appears while the system can still ask again;
        // in any other case a dialog offers to open the app settings.
        PermissionPurposeDialog.showIfNeeded(mContext,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                PermissionPurposeTexts.cameraAndStorage(),
                () -> new RxPermissions(this).requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted && ToolUtils.isCameraCanUse()) {
                                dialogUpload.show();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                // Choosing the confirm option of this dialog opens the app's
                                // settings page so the user can grant the permissions by hand.
                                DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), mContext.getResources().getString(R.string.dialog_photo_and_storage_permission), "否", "是");
                                dialogCommon.show();
                            }
                        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the image-picker and file-picker results are handled here. Every result is still
        // passed to super afterward.
        if (resultCode == Activity.RESULT_OK) {
            // The image result is read with the picker's own helper, and only the first selected
            // item is used.
            if (requestCode == requestImageCode) {//选择图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    handlePicSelectResult(selectList.get(0));
                }
            } else if (requestCode == requestFileCode && data != null) {//选择文件
                // LFilePicker returns the chosen files in the "paths" list; the first one goes
                // to the same hook as a picked image.
                List<String> paths = data.getStringArrayListExtra("paths");
                if (paths != null && !paths.isEmpty()) {
                    // Only the path is filled in on this LocalMedia.
                    LocalMedia media = new LocalMedia();
                    media.setPath(paths.get(0));
                    handlePicSelectResult(media);
                }
            }
        }
        // Calling super for every result also lets the base class see codes this fragment handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hook for subclasses; the default ignores the picked image or file.
     */
    protected void handlePicSelectResult(LocalMedia localMedia) {

    }

    /**
     * These protected methods forward directly to the InputManager singleton, so their rules on
     * keys, lists and maps are InputManager's.
     */
    protected void removeBaseInfo(List<InputBaseInfo> baseInfoList, List<String> keys) {
        InputManager.getInstance().removeBaseInfo(baseInfoList, keys);
    }

    protected void removeBaseInfo(List<InputBaseInfo> baseInfoList, String key) {
        InputManager.getInstance().removeBaseInfo(baseInfoList, key);
    }


    protected boolean isBaseInfoExist(List<InputBaseInfo> baseInfoList, String key) {
        return InputManager.getInstance().isBaseInfoExist(baseInfoList, key);
    }

    protected int getBaseInfoPosition(List<InputBaseInfo> baseInfoList, String key) {
        return InputManager.getInstance().getBaseInfoPosition(baseInfoList, key);
    }

    protected FileData parseFileDetailInfo(List<FileData> fileList, String key) {
        return InputManager.getInstance().parseFileDetailInfo(fileList, key);
    }

    protected void parseBaseDetailInfo(List<InputBaseInfo> baseInfoList, List<FileData> fileDataList, Map<String, Object> detailMap) {
        InputManager.getInstance().parseBaseDetailInfo(baseInfoList, fileDataList, detailMap);
    }

    /**
     * The two flags go to InputManager unchanged; this class does not read them.
     */
    protected Map<String, Object> getInputBaseListData(List<InputBaseInfo> baseInfoList, boolean existFile, boolean isComIfo) {
        return InputManager.getInstance().getInputBaseListData(baseInfoList, existFile, isComIfo);
    }

    protected void montageFileData(Map<String, Object> baseDataMap, Map<String, Object> fileDataMap) {
        InputManager.getInstance().montageFileData(baseDataMap, fileDataMap);
    }
}
