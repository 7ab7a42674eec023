/*
 * Collects a correction report for one certificate and submits it. The launching intent supplies
 * the certificate identity. A fixed list of eight form rows is shown through the adapter. Picker
 * callbacks, the image-selection result and the row contents all write into activity fields, and
 * the submit button reads them back to build one ReqErrorCorrection for the presenter. The
 * presenter reports back through success, which shows its message and closes the screen. initEvent
 * must load the type list and region tables before the click listener can build any picker from
 * them.
 */
package com.android.styy.mine.view.license;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.mine.adapter.ErrorCorrectionAdapter;
import com.android.styy.mine.contract.IErrorCorrectionContract;
import com.android.styy.mine.model.ErrorCorrectionEnum;
import com.android.styy.mine.model.ErrorCorrectionFile;
import com.android.styy.mine.model.ReqErrorCorrection;
import com.android.styy.mine.presenter.ErrorCorrectionPresenter;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @desc :我要纠错
 */
@SuppressLint("NonConstantResourceId")
public class ErrorCorrectionActivity extends MvpBaseActivity<ErrorCorrectionPresenter> implements IErrorCorrectionContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.error_correction_rv)
    RecyclerView errorCorrectionRv;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    /**
     * Built once in initDialog and shown only after the permission request in requestPermission
     * succeeds.
     */
    private DialogUpload dialogUpload;
    /**
     * Set together with localMedia in onActivityResult; getDataForNet reads its bytes only when
     * localMedia is non-null.
     */
    private File fileImage;
    private LocalMedia localMedia;
    /**
     * selectTv and fileName are captured from the File row when it is clicked, so onActivityResult
     * can write the chosen file name into that row.
     */
    private TextView selectTv, fileName;
    private ImageView fileIv;
    private String certificateId, cardDistrictCode;
    /**
     * Read from the "type" extra with -1 as default, then sent as a string certificate type, so a
     * missing extra becomes "-1".
     */
    private int type;
    private String mainId, compName;

    ErrorCorrectionAdapter adapter;

    //数据
    private List<JsonBean> jsonBeanList;
    /**
     * Built lazily on first use of the ErrorCorrectionType row and then reused, so later openings
     * keep the previous selection.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * 选择图片
     */
    private List<LocalMedia> imageList;

    //证照颁发所属地区
    private List<Province> itemOptionList1;
    /**
     * Parallel to itemOptionList1: entry i holds the city names of province i, filled by
     * initAddress.
     */
    private List<List<String>> itemOptionList2;
    /**
     * Entry [i][c] is the area list of city c in province i; the region picker reads the chosen
     * area's name and code from it.
     */
    private List<List<List<Area>>> itemOptionList3;
    private OptionsPickerView optionsPickerView1;
    private String address;
    /**
     * Filled by the picker callbacks and read by getDataForNet; errorCorrectionType must be
     * non-empty before the request is sent.
     */
    private String dateOfIssue, errorCorrectionType, districtCode;

    /**
     * The extra keys written here must match the ones initEvent reads back; any missing int extra
     * falls back to -1 there.
     */
    public static void jumpTo(Context context, String certificateId, int type, String mainId, String compName, String cardDistrictCode) {
        Intent intent = new Intent(context, ErrorCorrectionActivity.class);
        intent.putExtra("cardDistrictCode", cardDistrictCode);
        intent.putExtra("certificateId", certificateId);
        intent.putExtra("compName", compName);
        intent.putExtra("mainId", mainId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("我要纠错");
        initStatusBar(false, false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_error_correction;
    }

    @Override
    protected ErrorCorrectionPresenter initPresenter() {
        return new ErrorCorrectionPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // The upload dialog and the region tables are prepared before the listener below can use
        // them.
        initDialog();
        initAddress();
        mainId = getIntent().getStringExtra("mainId");
        compName = getIntent().getStringExtra("compName");
        type = getIntent().getIntExtra("type", -1);
        certificateId = getIntent().getStringExtra("certificateId");
        cardDistrictCode = getIntent().getStringExtra("cardDistrictCode");
        // The options of the type picker come from error_correction_type.json; each entry's id
        // becomes errorCorrectionType and its picker text is shown in the row.
        jsonBeanList = ToolUtils.getJsonList(mContext, "error_correction_type.json");

        // The rows are created in display order, one per enum constant; getDataForNet finds the
        // text fields by enum, not by position.
        List<ReqErrorCorrection> list = new ArrayList<>();
        list.add(new ReqErrorCorrection(ErrorCorrectionEnum.ErrorCorrectionType));
        list.add(new ReqErrorCorrection(ErrorCorrectionEnum.IssuingRegion));
        list.add(new ReqErrorCorrection(ErrorCorrectionEnum.IssuingAuthority));
        list.add(new ReqErrorCorrection(ErrorCorrectionEnum.DateOfIssue));
        list.add(new ReqErrorCorrection(ErrorCorrectionEnum.LicenseNo));
        list.add(new ReqErrorCorrection(ErrorCorrectionEnum.HolderCode));
        list.add(new ReqErrorCorrection(ErrorCorrectionEnum.File));
        list.add(new ReqErrorCorrection(ErrorCorrectionEnum.ProblemDescription));

        errorCorrectionRv.setFocusable(false);
        errorCorrectionRv.setHasFixedSize(true);
        adapter = new ErrorCorrectionAdapter(list);
        adapter.bindToRecyclerView(errorCorrectionRv);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ReqErrorCorrection errorCorrection = (ReqErrorCorrection) adapter.getData().get(position);
            // The row's select_tv is looked up at click time; it may be null, which the picker
            // callbacks check before writing.
            TextView tvValue = (TextView) this.adapter.getViewByPosition(position, R.id.select_tv);
            switch (errorCorrection.getCorrectionEnum()) {
                case File:
                    fileIv = (ImageView) this.adapter.getViewByPosition(position, R.id.img);
                    fileName = (TextView) this.adapter.getViewByPosition(position, R.id.tv_img_name);
                    selectTv = (TextView) this.adapter.getViewByPosition(position, R.id.select_tv);
                    // Picking a file first needs camera and storage access; the upload dialog is
                    // opened from the permission callback, not here.
                    requestPermission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                    break;
                case ErrorCorrectionType:
                    //纠错类型
                    if (optionsPickerView == null) {
                        optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                            //返回的分别是三个级别的选中位置
                            errorCorrectionType = jsonBeanList.get(options1).getId();
                            String opt1tx = jsonBeanList.get(options1).getPickerViewText();
                            if (tvValue != null) {
                                tvValue.setText(opt1tx);
                            }
                        })
                                .setTitleText("纠错类型")
                                .setTitleSize(16)
                                .setTitleColor(getResources().getColor(R.color.color_333333))
                                .setLineSpacingMultiplier(2.0f)
                                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                                .setDecorView(rootRl)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        // The picker keeps a reference to jsonBeanList, so the list has to be
                        // loaded before this first click.
                        optionsPickerView.setPicker(jsonBeanList);
                    }
                    optionsPickerView.show(view, true);
                    break;
                case IssuingRegion:
                    //证照颁发所属地区
                    if (optionsPickerView1 == null) {
                        // Traced: choosing indices 0, 1, 2 gives address "province0-city1-area2",
                        // and districtCode is the code of itemOptionList3[0][1][2].
                        optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                            //返回的分别是三个级别的选中位置
                            String opt1tx = itemOptionList1.get(options1).getPickerViewText();
                            String opt2tx = itemOptionList2.get(options1).get(option2);
                            String opt3tx = itemOptionList3.get(options1).get(option2).get(options3).getName();
                            address = opt1tx + "-" + opt2tx + "-" + opt3tx;
                            districtCode = itemOptionList3.get(options1).get(option2).get(options3).getCode();
                            if (tvValue != null) {
                                tvValue.setText(address);
                            }
                        })
                                .setTitleText("证照颁发所属地区")
                                .setTitleSize(16)
                                .setTitleColor(getResources().getColor(R.color.color_333333))
                                .setLineSpacingMultiplier(2.0f)
                                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                                .setDecorView(rootRl)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        // The three lists must stay index-aligned as built in initAddress; the
                        // picker's chosen indices are used against all three.
                        optionsPickerView1.setPicker(itemOptionList1, itemOptionList2, itemOptionList3);
                    }
                    optionsPickerView1.show(view, true);
                    break;
                case DateOfIssue:
                    //证照颁发日期
                    TimePickerView tPickerView = new TimePickerBuilder(mContext, (date, v) -> {
                        // Stored as "yyyy-MM-dd", for example 2020-05-03, and sent unchanged as
                        // the certificate date.
                        dateOfIssue = TimeUtils.date2String(date, "yyyy-MM-dd");
                        tvValue.setText(dateOfIssue);
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("证照颁发日期")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2.0f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootRl)
                            .setDate(Calendar.getInstance())
                            .setRangDate(null, Calendar.getInstance())
                            .build();
                    tPickerView.show(view, true);

                default:
                    break;
            }
        });
    }

    @Override
    protected void getDataForNet(boolean isLoadMore) {
        // The request gathers fields from the intent extras, the picker results, the row texts and
        // the optional attachment, in that order.
        ReqErrorCorrection errorCorrection = new ReqErrorCorrection("1");
        errorCorrection.setCertificateType(String.valueOf(type));
        errorCorrection.setMainId(mainId);
        errorCorrection.setCompName(compName);

        errorCorrection.setCardDistrictCode(cardDistrictCode);
        errorCorrection.setErrorType(errorCorrectionType);
        errorCorrection.setAreaCode(districtCode);
        errorCorrection.setCertificateDate(dateOfIssue);
        // The credentials code is set only when certificateId is non-empty.
        if (!StringUtils.isEmpty(certificateId)) {
            errorCorrection.setCompCredentialsCode(certificateId);
        }
        // The free-text rows are mapped onto request fields by their enum constant; rows without
        // typed text, such as the picker rows, fall to default.
        List<ReqErrorCorrection> correctionList = adapter.getData();
        for (ReqErrorCorrection correction : correctionList) {
            ErrorCorrectionEnum correctionEnum = correction.getCorrectionEnum();
            switch (correctionEnum) {
                case IssuingAuthority:
                    //证照颁发机构
                    errorCorrection.setCertificateOrg(correctionEnum.getContent());
                    break;
                case LicenseNo:
                    //证照编号
                    errorCorrection.setCertificateCode(correctionEnum.getContent());
                    break;
                case HolderCode:
                    //证照持有人代码
                    errorCorrection.setNewCertificateHolderCode(correctionEnum.getContent());
                    break;
                case ProblemDescription:
                    //问题描述
                    errorCorrection.setDescription(correctionEnum.getContent());
                    break;
                default:
                    break;
            }
        }
        // An attachment exists only after an image result was accepted in onActivityResult;
        // without one the request has no attachments.
        if (localMedia != null) {
            //纠错文件附件
            byte[] bytes = FileIOUtils.readFile2BytesByStream(fileImage);
            if (bytes != null && bytes.length > 0) {
                Bitmap bitmap = ImageUtils.bytes2Bitmap(bytes);
                // The bitmap is re-encoded at quality 5 before base64 encoding, which keeps the
                // request body small; one file entry is sent labelled as JPEG, the encoded format.
                byte[] compressBitmap = ImageUtils.compressByQuality(bitmap, 5);
                List<ErrorCorrectionFile> errorCorrectionFileList = new ArrayList<>();
                String base64 = EncodeUtils.base64Encode2String(compressBitmap);
                ErrorCorrectionFile activityApplyFile = new ErrorCorrectionFile(base64, "image/jpeg");
                errorCorrectionFileList.add(activityApplyFile);
                errorCorrection.setAttachments(errorCorrectionFileList);
            }
        }

        // The type check runs after the request is built: with no type chosen, a toast is shown
        // and nothing is sent.
        if (StringUtils.isEmpty(errorCorrectionType)) {
            ToastUtils.showToastViewInCenter("请选择纠错类型");
            return;
        } else {
            mPresenter.errorCorrection(errorCorrection);
        }
    }

    @Override
    public void success(String success) {
        // Called by the presenter after a successful submit; the message is shown before the
        // screen closes.
        ToastUtils.showToastViewInCenter(success);
        ActivityUtils.finishActivity(this);
    }

    /**
     * 证照所属地区
     */
    private void initAddress() {
        // Builds the two nested lists the region picker needs from the province list.
        itemOptionList1 = ToolUtils.getProvinceListNew(mContext);
        /**
         * 添加三级城市的数据
         */
        itemOptionList2 = new ArrayList<>();
        itemOptionList3 = new ArrayList<>();
        for (int i = 0; i < itemOptionList1.size(); i++) {//遍历全国
            // For each province, the city names and their area lists are appended in the same
            // order, so indices line up across both lists.
            List<City> cityList = itemOptionList1.get(i).getCity();

            List<String> city2 = new ArrayList<>();
            List<List<Area>> city3 = new ArrayList<>();

            for (int c = 0; c < cityList.size(); c++) {//遍历省份的二级城市
                City sityName = cityList.get(c);
                //该城市的所有地区列表
                List<Area> areas = sityName.getArea();
                city2.add(sityName.getName());
                //添加该省所有地区数据
                city3.add(areas);
            }
            //添加城市数据
            itemOptionList2.add(city2);
            //添加地区数据
            itemOptionList3.add(city3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing avoids leaking its window when the activity is
        // destroyed.
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
    }

    private void initDialog() {
        if (dialogUpload == null) {
            // Each callback dismisses the dialog before starting its picker, so the dialog never
            // stays over the picker screen.
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Launches the file picker in single-selection mode under request code 100;
                    // onActivityResult only acts on code 188.
                    new LFilePicker()
                            .withActivity(ErrorCorrectionActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // Opens the image selector for images only, requiring at least one pick;
                    // request code 188 routes the result to onActivityResult.
                    PictureSelectorUtil.selectImage(mContext,
                            PictureSelector.create(ErrorCorrectionActivity.this), PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)
                            .forResult(188);

                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        // The purpose dialog is shown first when needed; the system permission request starts only
        // from its callback.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(),
                () -> new RxPermissions(this)
                        .requestEachCombined(permissions)
                        .subscribe(permission -> {
                            // requestEachCombined emits one combined result: all granted with a
                            // usable camera opens the upload dialog, a rationale case shows a
                            // toast, otherwise a dialog offers to open the app settings.
                            if (permission.granted && ToolUtils.isCameraCanUse()) {
                                dialogUpload.show();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是");
                                dialogCommon.show();
                            }
                        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, leaving any earlier attachment
        // in place.
        if (resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
            switch (requestCode) {
                case 188:
                    //选择照片
                    if (imageList != null) {
                        // The old selection list is cleared before being replaced by the new
                        // result.
                        imageList.clear();
                    }
                    imageList = PictureSelector.obtainMultipleResult(data);
                    // The row views must have been captured by a click on the File row; without
                    // them the result is dropped.
                    if (imageList == null || imageList.isEmpty() || fileIv == null || fileName == null) {
                        return;
                    }
                    //选中本地媒体
                    localMedia = imageList.get(0);
                    if (localMedia != null) {
                        String name = localMedia.getFileName();
                        // The compressed path of the chosen media is used, so getDataForNet reads
                        // the compressed copy, not the original.
                        fileImage = new File(localMedia.getCompressPath());
                        selectTv.setText(name);
                        fileName.setText(name);
                        // Shows the chosen image in the row, falling back to icon_empty if loading
                        // fails.
                        Glide.with(mContext).load(fileImage).error(R.mipmap.icon_empty)
                                .into(fileIv);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.iv_title_left, R.id.submit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.submit_tv:
                // The isLoadMore flag is not read by getDataForNet.
                getDataForNet(false);
                break;
        }
    }

}
