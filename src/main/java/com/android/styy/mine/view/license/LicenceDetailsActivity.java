/*
 * Shows the detail rows of one licence record. initEvent reads the record and any preloaded
 * details from the launching intent, binds an adapter to the list, renders the preloaded details
 * at once through setNetData, and then asks the presenter for fresh details. detailsSuccess stores
 * the answer and runs setNetData again. setNetData turns a LicenceDetails into a list of rows by
 * filling the content of shared LicenceDetailsEnum constants and wrapping each one in
 * LicenceDetailsData. The fields myLicense, type and mainId are set in initEvent and read later by
 * the request and by the title-bar click.
 */
package com.android.styy.mine.view.license;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.mine.adapter.LicenceDetailsAdapter;
import com.android.styy.mine.contract.ILicenceDetailsContract;
import com.android.styy.mine.model.LicenceDetailsEnum;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.presenter.LicenceDetailsPresenter;
import com.android.styy.mine.response.LicenceDetails;
import com.android.styy.mine.response.LicenceDetailsData;
import com.android.styy.mine.response.SurfaceData;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The click handler switches on R.id values, which lint flags as non-constant resource ids; this
 * annotation silences that check for the class.
 */
@SuppressLint("NonConstantResourceId")
public class LicenceDetailsActivity extends MvpBaseActivity<LicenceDetailsPresenter> implements ILicenceDetailsContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.license_detail_rv)
    RecyclerView licenseDetailRv;
    /**
     * Adapter for the detail rows; initEvent creates it and binds it to licenseDetailRv, and each
     * setNetData call refills it.
     */
    LicenceDetailsAdapter detailsAdapter;
    /**
     * Licence record from the "license" extra; it supplies the request parameters, the fallback
     * type and mainId, and the correction-screen arguments.
     */
    MyLicense myLicense;
    /**
     * Latest details: first the "details" extra, later replaced by detailsSuccess.
     */
    LicenceDetails details;
    String mainId;
    /**
     * Selects how setNetData builds rows and is sent with every request; it stays -1 until
     * initEvent resolves it.
     */
    int type;

    /**
     * Opens the screen with details already loaded, so rows show before the request returns; no
     * "type" extra is put, so initEvent takes the type from myLicense.
     */
    public static void jumpTo(Context context, LicenceDetails licenceDetails, MyLicense myLicense) {
        Intent intent = new Intent(context, LicenceDetailsActivity.class);
        intent.putExtra("details", licenceDetails);
        intent.putExtra("license", myLicense);
        context.startActivity(intent);
    }

    /**
     * Opens the screen without preloaded details, so the rows appear only after the presenter
     * answers.
     */
    public static void jumpTo(Context context, MyLicense myLicense, int type) {
        Intent intent = new Intent(context, LicenceDetailsActivity.class);
        intent.putExtra("license", myLicense);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        titleTv.setText("证照详情");
    }

    @Override
    protected LicenceDetailsPresenter initPresenter() {
        return new LicenceDetailsPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_licence_details;
    }

    @Override
    protected void initEvent() {
        // Neither jumpTo puts a "mainId" extra, so with these launchers mainId is empty here and
        // is filled from myLicense below.
        mainId = getIntent().getStringExtra("mainId");
        // -1 marks "not passed"; for example the first jumpTo leaves it at -1, and the licence's
        // own type is used instead.
        type = getIntent().getIntExtra("type", -1);
        myLicense = (MyLicense) getIntent().getSerializableExtra("license");
        if (type == -1 && myLicense != null) {
            type = myLicense.getType();
        }
        details = (LicenceDetails) getIntent().getSerializableExtra("details");
        if (StringUtils.isEmpty(mainId)) mainId = myLicense.getMainId();
        detailsAdapter = new LicenceDetailsAdapter();
        // The empty view shows whenever the adapter list is empty, such as before any details
        // arrive.
        detailsAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        detailsAdapter.bindToRecyclerView(licenseDetailRv);
        // Rendering first and requesting second lets preloaded details appear at once; setNetData
        // returns early when details is null, as it is after the second jumpTo.
        setNetData();
        getDataForNet(false);
    }

    private void setNetData() {
        if (details == null) return;
        List<LicenceDetailsData> list = new ArrayList<>();
        // Type 5 keeps only surface entries whose name and value are both non-empty and whose name
        // matches one of the cases below; any other name adds no row.
        if (5 == type) {
            List<SurfaceData> sList = details.getSurfaceData();
            // Returning here skips setNewData, so the adapter keeps the rows or the empty view it
            // already had.
            if (sList == null || sList.isEmpty()) return;
            for (SurfaceData q : sList) {
                if (q == null) continue;
                if (StringUtils.isEmpty(q.getName())) continue;
                if (StringUtils.isEmpty(q.getValue())) continue;
                switch (q.getName()) {
                    case "NAME":
                        // Each case stores the value on a shared enum constant before wrapping it;
                        // enum constants are single instances, so this content stays set across
                        // calls and activity instances until it is overwritten.
                        LicenceDetailsEnum.NAME.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.NAME));
                        break;
                    case "SEX":
                        LicenceDetailsEnum.SEX.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.SEX));
                        break;
                    case "ZGZH":
                        LicenceDetailsEnum.Qualification_Certificate_No.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.Qualification_Certificate_No));
                        break;
                    case "CSRQ":
                        LicenceDetailsEnum.BIRTH_DATE.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.BIRTH_DATE));
                        break;
                    case "SFZJHM":
                        LicenceDetailsEnum.ID_NUMBER.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.ID_NUMBER));
                        break;
                    case "SFZJLX":
                        LicenceDetailsEnum.ID_TYPE.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.ID_TYPE));
                        break;
                    case "SYDW":
                        LicenceDetailsEnum.EMPLOYER.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.EMPLOYER));
                        break;
                    case "SZDQ":
                        LicenceDetailsEnum.REGION.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.REGION));
                        break;
                }
            }
        } else {
            // Four fixed rows built from top-level fields come first, in this order, whatever the
            // surface data holds.
            LicenceDetailsEnum.certificateHolderCode.setContent(details.getCertificateHolderCode());
            list.add(new LicenceDetailsData(LicenceDetailsEnum.certificateHolderCode));

            LicenceDetailsEnum.EnterpriseName.setContent(details.getCertificateHolder());
            list.add(new LicenceDetailsData(LicenceDetailsEnum.EnterpriseName));

            LicenceDetailsEnum.IssueDept.setContent(details.getIssueDept());
            list.add(new LicenceDetailsData(LicenceDetailsEnum.IssueDept));

            LicenceDetailsEnum.CertificateType.setContent(details.getCertificateType());
            list.add(new LicenceDetailsData(LicenceDetailsEnum.CertificateType));

            List<SurfaceData> sList = details.getSurfaceData();
            if (sList == null || sList.isEmpty()) return;
            for (SurfaceData q : sList) {
                if (q == null) continue;
                if (StringUtils.isEmpty(q.getName())) continue;
                switch (q.getName()) {
                    case "MC":
                        // EnterpriseName was just set from getCertificateHolder, so an "MC" entry
                        // fills it only when that holder value is empty; for example, holder ""
                        // with MC "X" gives "X", while holder "Y" keeps "Y".
                        if (StringUtils.isEmpty(LicenceDetailsEnum.EnterpriseName.getContent())) {
                            LicenceDetailsEnum.EnterpriseName.setContent(q.getValue());
                            list.add(new LicenceDetailsData(LicenceDetailsEnum.EnterpriseName));
                        }
                        break;
                    case "XKJYYW":
                    // Both names feed the same EnterpriseType row; if both are present, the later
                    // entry's value is the one left in the shared constant.
                    case "LX":
                        LicenceDetailsEnum.EnterpriseType.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.EnterpriseType));
                        break;
                    case "ZS":
                        LicenceDetailsEnum.EnterpriseAddress.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.EnterpriseAddress));
                        break;
                    case "FDDBR":
                        LicenceDetailsEnum.LegalPersonName.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.LegalPersonName));
                        break;
                    case "ZYFZR":
                        LicenceDetailsEnum.Principal.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.Principal));
                        break;
                    case "JYCS":
                        LicenceDetailsEnum.Place_Of_Business.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.Place_Of_Business));
                        break;
                    case "JYFW":
                        LicenceDetailsEnum.NatureOfBusiness.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.NatureOfBusiness));
                        break;
                    case "BH":
                        LicenceDetailsEnum.Number.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.Number));
                        break;
                    case "SCFZRQ":
                        LicenceDetailsEnum.DateOfFirstIssuance.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.DateOfFirstIssuance));
                        break;
                    case "YXQ":
                        LicenceDetailsEnum.ValidityOfCertificate.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.ValidityOfCertificate));
                        break;
                    case "CYDW":
                        LicenceDetailsEnum.EmploymentUnit.setContent(q.getValue());
                        list.add(new LicenceDetailsData(LicenceDetailsEnum.EmploymentUnit));
                        break;
                }
            }
        }
        // Replaces the whole list, so each call shows only the rows built in this pass.
        detailsAdapter.setNewData(list);
    }

    @Override
    protected void getDataForNet(boolean renovate) {
        // Without a licence record there are no request parameters, so no request is made.
        if (myLicense == null) return;
        // fromType 2 fetches by the record's QR code key; any other value fetches by social code,
        // main type and approval number. Both pass the resolved type.
        if (myLicense.getFromType() == 2) {
            mPresenter.qrCodeServiceCheck(myLicense.getQrCodeKey(), type);
        } else
            mPresenter.getLicenceDetails(myLicense.getCompSocialCode(), type, myLicense.getMainType(), myLicense.getApprovalNum());
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                // Opens the correction screen with the holder code from the current details and
                // the name and district code from the licence record.
                ErrorCorrectionActivity.jumpTo(mContext, details.getCertificateHolderCode(), type, mainId, myLicense.getCompName(), myLicense.getCardDistrictCode());
                break;
        }
    }

    /**
     * The shared contract's list and apply callbacks are not used by this screen and do nothing.
     */
    @Override
    public void getListSuccess(List<MyLicense> list) {

    }

    @Override
    public void getListFail(String errMsg) {

    }

    @Override
    public void applySuccess(String data) {

    }

    @Override
    public void detailsSuccess(LicenceDetails m) {
        // Keeps the fetched details so the correction click uses them, then rebuilds the rows.
        details = m;
        setNetData();
    }

    /**
     * A failed fetch leaves the current rows or the empty view in place.
     */
    @Override
    public void detailsFail(String errMsg) {

    }
}
