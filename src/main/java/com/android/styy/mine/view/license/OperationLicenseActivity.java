/*
 * Shows one license's summary card and a row of service shortcuts. It fills four labelled text
 * views from a details response and sends shortcut taps to the preview, QR, details or correction
 * screens. initEvent reads the MyLicense passed in by jumpTo, sets placeholder text, wires the
 * adapter and then starts loading. User type 2 loads through pull-to-refresh and getDataForNet,
 * keyed by the license's own social code. Other users first fetch a list, and getListSuccess takes
 * compCredentialsCode from its first entry for the details and apply requests. Results arrive in
 * detailsSuccess, detailsFail and applySuccess, and the tap handler reads the details and errorMsg
 * fields they leave behind.
 */
package com.android.styy.mine.view.license;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.home.model.CommonService;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.mine.contract.ILicenceDetailsContract;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.model.ReqPictureApply;
import com.android.styy.mine.presenter.LicenceDetailsPresenter;
import com.android.styy.mine.response.LicenceDetails;
import com.android.styy.mine.response.SurfaceData;
import com.android.styy.service.adapter.ServiceAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * 证照详情
 */
@SuppressLint("NonConstantResourceId")
public class OperationLicenseActivity extends MvpBaseActivity<LicenceDetailsPresenter>
        implements ILicenceDetailsContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.license_type_iv)
    ImageView licenseTypeIv;
    @BindView(R.id.license_name_tv)
    TextView licenseNameTv;
    @BindView(R.id.license_number_tv)
    TextView licenseNumberTv;
    @BindView(R.id.license_bg_ll)
    RelativeLayout licenseBgLl;
    @BindView(R.id.common_services_rv)
    RecyclerView commonServicesRv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.person_tv)
    TextView personTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Read from the intent in initEvent and used by every request and shortcut; the tap handler
     * may overwrite its social code and source type before passing it on.
     */
    MyLicense myLicense;
    /**
     * Holds the last non-null result of detailsSuccess and stays null until one arrives, which
     * makes emptyData block the preview, QR and details shortcuts.
     */
    LicenceDetails details;
    /**
     * errorMsg keeps the latest detailsFail message so a blocked shortcut can show it;
     * compCredentialsCode is set only in getListSuccess and holds the first entry's card number
     * instead of its social code for license type 5.
     */
    String errorMsg,compCredentialsCode;//社会信用代码
    /**
     * When true, applySuccess shows its tip in a dialog instead of a toast.
     */
    boolean fromScan;

    /**
     * The extra keys "license" and "fromScan" must match the ones read in initEvent, or the screen
     * opens without a license.
     */
    public static void jumpTo(Context context, MyLicense myLicense, boolean fromScan) {
        Intent intent = new Intent(context, OperationLicenseActivity.class);
        intent.putExtra("license", myLicense);
        intent.putExtra("fromScan", fromScan);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        titleTv.setText("证照详情");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_operation;
    }

    @Override
    protected LicenceDetailsPresenter initPresenter() {
        return new LicenceDetailsPresenter(this, mContext);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        // Extras are read here rather than in onCreate; a missing license leaves the dashed
        // placeholder as the title.
        myLicense = (MyLicense) getIntent().getSerializableExtra("license");
        fromScan = getIntent().getBooleanExtra("fromScan", false);
        // The dashes stay until detailsSuccess replaces the title with the certificate type.
        String value = "----------";
        if (myLicense != null) {
            // Maps license types 1 to 7 to a local title; any other code is logged and keeps the
            // placeholder, so type 8 shows dashes.
            switch (myLicense.getType()) {
                case 1:
                    value = "营业性演出许可证";
                    break;
                case 2:
                    value = "娱乐经营许可证";
                    break;
                case 3:
                    value = "网络文化经营许可证";
                    break;
                case 4:
                    value = "旅行社业务经营许可证";
                    break;
                case 5:
                    value = "演出经纪人员资格证";
                    break;
                case 6:
                    value = "导游证";
                    break;
                case 7:
                    value = "导游资格证";
                    break;
                default:
                    LogUtils.e("---myLicense.getType()---" + myLicense.getType());
                    break;
            }
        }
        licenseNameTv.setText(value);
        // User type 5 gets the personal labels (name, sex, ID card, area) on the same four views
        // and every other type gets the organisation labels, matching the two branches of
        // detailsSuccess.
        if (getUserType() == 5) {
            nameTv.setText(StringUtils.getString(R.string.license_operation_personal_name, "----------"));
            addressTv.setText(StringUtils.getString(R.string.license_operation_personal_sex, "----------"));
            personTv.setText(StringUtils.getString(R.string.license_operation_personal_card, "----------"));
            typeTv.setText(StringUtils.getString(R.string.license_operation_personal_area, "----------"));
        } else {
            nameTv.setText(StringUtils.getString(R.string.license_operation_name, "----------"));
            addressTv.setText(StringUtils.getString(R.string.license_operation_address, "----------"));
            personTv.setText(StringUtils.getString(R.string.license_operation_charge, "----------"));
            typeTv.setText(StringUtils.getString(R.string.license_operation_type, "----------"));
        }
        ServiceAdapter serviceAdapter = new ServiceAdapter(1);
        commonServicesRv.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonService item = serviceAdapter.getData().get(position);
            // Missing rows, section headers and rapid repeat taps on the same view id are dropped
            // before any navigation.
            if (item == null || ToolUtils.isFastClick(view.getId()) || item.isHeader) {
                return;
            }
            // Every shortcut, error correction included, needs a login; without one only the login
            // screen opens.
            if (!isLogin()) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }

            // For type 5 the code from the list lookup is copied into the license before it is
            // passed on, so later screens get the card number; it is still null if getListSuccess
            // has not run.
            if (5 == myLicense.getType()) {
                myLicense.setCompSocialCode(compCredentialsCode);
            }

            switch (item.getBuMenum()) {
                case LookOriginal:
                    // Preview, QR and details all need loaded details; otherwise emptyData shows
                    // the last failure message and the tap ends here.
                    if (emptyData(details)) {
                        return;
                    }
                    // Preview gets the list-derived code for type 5 and the license's own social
                    // code for all other types, the same choice applyLicense makes.
                    LicensePreviewActivity.jumpTo(mContext, "查看原件", myLicense.getType(),5== myLicense.getType() ? compCredentialsCode : myLicense.getCompSocialCode(),myLicense.getMainType(),myLicense.getApprovalNum());
                    break;
                case LookScan:
                    if (emptyData(details)) {
                        return;
                    }
                    // Sets source type 2 on the same license object that the QR screen then uses
                    // for its request.
                    myLicense.setFromType(2);
                    QRCodeActivity.jumpTo(mContext, myLicense,"扫码亮证");
                    break;
                case LookDetails:
                    if (emptyData(details)) {
                        return;
                    }
                    LicenceDetailsActivity.jumpTo(mContext, details, myLicense);
                    break;
                case LookUpdate:
                    // Correction works without details; the holder code then stays an empty
                    // string.
                    String holderCode = "";
                    if (details != null) {
                        holderCode = details.getCertificateHolderCode();
                    }
                    ErrorCorrectionActivity.jumpTo(mContext, holderCode, myLicense.getType(), myLicense.getMainId(), myLicense.getCompName(), myLicense.getCardDistrictCode());
                    break;
                default:
                    break;
            }
        });
        // User type 2 starts a pull-to-refresh, whose listener below calls getDataForNet; other
        // users fetch the license list first, and getListSuccess sends the details and apply
        // requests.
        if (2 == getUserType()) {
            srl.autoRefresh();
        } else {
            mPresenter.getList(myLicense.getType());
        }
        // Only pull-down refresh is enabled; the listener sets isRefresh so that detailsSuccess
        // and detailsFail close the refresh indicator rather than load-more.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
    }

    /**
     * Sends the details request, keyed by the license's own social code, together with the apply
     * request; the login flag is not read.
     */
    @Override
    protected void getDataForNet(boolean login) {
        String type = myLicense.getMainType();
        mPresenter.getLicenceDetails(myLicense.getCompSocialCode(), myLicense.getType(), type, myLicense.getApprovalNum());
        applyLicense(type);
    }

    /**
     * Only licenses with apply type 0 send an apply request. The code sent is compCredentialsCode
     * for type 5 and the social code otherwise. The app type is the given main type, except that
     * types 4 and 5 replace it with a fixed license title, so type 4 always sends the
     * travel-agency title.
     */
    private void applyLicense(String type) {
        if (myLicense.getApplyType() == 0) {
            ReqPictureApply apply = new ReqPictureApply();
            apply.setCompCredentialsCode(5 == myLicense.getType() ? compCredentialsCode : myLicense.getCompSocialCode());
            apply.setMainId(myLicense.getMainId());
            switch (myLicense.getType()) {
                case 4:
                    type = "旅行社业务经营许可证";
                    break;
                case 5:
                    type = "演出经纪人员资格证";
                    break;
                default:
                    break;
            }
            apply.setAppType(type);
            // Apply type and license type are sent as strings, so type 3 goes out as "3".
            apply.setApplyType("0");
            apply.setType(String.valueOf(myLicense.getType()));
            apply.setApprovalNum(myLicense.getApprovalNum());
            mPresenter.apply(apply);
        }
    }

    /**
     * Both title icons arrive here, but only the left one does anything, and it closes this
     * screen.
     */
    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(OperationLicenseActivity.this);
        }
    }

    /**
     * Returns true and shows errorMsg when no details have loaded; errorMsg may still be null if
     * no failure has been reported.
     */
    private boolean emptyData(LicenceDetails licenceDetails) {
        if (licenceDetails == null) {
            ToastUtils.showToastViewInCenter(errorMsg);
            return true;
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void detailsSuccess(LicenceDetails licenceDetails) {
        if (isRefresh) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
        if (licenceDetails == null) {
            return;
        }
        details = licenceDetails;
        licenseNameTv.setText(licenceDetails.getCertificateType());
        List<SurfaceData> surfaceData = licenceDetails.getSurfaceData();
        if (surfaceData == null || surfaceData.isEmpty()) {
            return;
        }

        if (getUserType() == 5) {//个人账号登录
            for (SurfaceData datum : surfaceData) {
                if (datum == null || StringUtils.isEmpty(datum.getName())) {
                    continue;
                }
                switch (datum.getName()) {
                    case "XM":
                        //姓名
                        nameTv.setText(StringUtils.getString(R.string.license_operation_personal_name, datum.getValue()));
                        break;
                    case "XB":
                        //性别
                        addressTv.setText(StringUtils.getString(R.string.license_operation_personal_sex, datum.getValue()));
                        break;
                    case "SFZJLX":
                        //证件
                        personTv.setText(StringUtils.getString(R.string.license_operation_personal_card, datum.getValue()));
                        break;
                    case "SZDQ":
                        //所在地区
                        typeTv.setText(StringUtils.getString(R.string.license_operation_personal_area, datum.getValue()));
                        break;
                    default:
                        break;
                }

            }
        } else {//单位账号登录
            // The holder name is written first, so an MC or LXSMC entry overrides it; when several
            // codes target one view, the last in list order wins, so ZS followed by JYCS leaves
            // the place-of-business label.
            nameTv.setText(StringUtils.getString(R.string.license_operation_name, licenceDetails.getCertificateHolder()));
            for (SurfaceData datum : surfaceData) {
                if (datum == null || StringUtils.isEmpty(datum.getName())) {
                    continue;
                }
                switch (datum.getName()) {
                    case "MC":
                        //名称
                        nameTv.setText(StringUtils.getString(R.string.license_operation_name, datum.getValue()));
                        break;
                    case "LXSMC":
                        //旅行社名称
                        nameTv.setText(StringUtils.getString(R.string.license_operation_travel_agency_name, datum.getValue()));
                        break;

                    case "ZS":
                        //住所
                        addressTv.setText(StringUtils.getString(R.string.license_operation_address, datum.getValue()));
                        break;
                    case "JYCS":
                        //经营场所
                        addressTv.setText(StringUtils.getString(R.string.license_operation_place_of_business, datum.getValue()));
                        break;

                    case "ZYFZR":
                        //负责人
                        personTv.setText(StringUtils.getString(R.string.license_operation_charge, datum.getValue()));
                        break;
                    case "FDDBR":
                        //法定代表人
                        personTv.setText(StringUtils.getString(R.string.license_operation_legal, datum.getValue()));
                        break;
                    // Both codes fill the same type label.
                    case "LX":
                    case "XKJYYW":
                        //类型/经营业务
                        typeTv.setText(StringUtils.getString(R.string.license_operation_type, datum.getValue()));
                        break;
                    default:
                        break;
                }

            }
        }

    }

    @Override
    public void detailsFail(String msg) {
        // Stores the message for emptyData; any details from an earlier success stay in place.
        errorMsg = msg;
        if (isRefresh) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
    }

    @Override
    public void applySuccess(String msg) {
        String contact;
        String format = StringUtils.getString(R.string.apply_success_tip);
        if (4 == myLicense.getType()) {
            contact = String.format(format, "全国旅游监管服务平台");
        } else {
            contact = String.format(format, "全国文化市场技术监管与服务平台");
        }
        if (fromScan) {
            new DialogCommon(mContext, () -> {

            }, contact, "", "确定").show();
        } else {
            ToastUtils.showToastViewInCenter(msg);
        }
    }

    @Override
    public void getListSuccess(List<MyLicense> list) {
        if (list != null && !list.isEmpty()) {
            compCredentialsCode = list.get(0).getCompSocialCode();
            if(5 == myLicense.getType()){//个人相关证照兼容 识别证件号
                compCredentialsCode = list.get(0).getCardNum();
            }
            mPresenter.getLicenceDetails(compCredentialsCode, myLicense.getType(), myLicense.getMainType(), myLicense.getApprovalNum());
            applyLicense(myLicense.getMainType());
        } else {
            ToastUtils.showToastViewInCenter("暂无电子证照");
        }
    }

    @Override
    public void getListFail(String msg) {
        LogUtils.e(msg);
    }
}
