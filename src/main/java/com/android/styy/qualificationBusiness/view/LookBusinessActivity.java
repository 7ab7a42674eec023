/*
 * Shows a read-only detail list for one qualification record passed in through the launching
 * intent. jumpTo puts the record in the intent under a fixed key, and initEvent reads it back.
 * initEvent then attaches a LookBusinessDetailsAdapter to the bound RecyclerView and copies each
 * record field into the content of the matching BusinessDetailsEnum row. Two lookup tables loaded
 * by file name turn stored type ids into display titles. The content is written onto enum
 * constants, which are single shared instances, so the values set here are seen by anything else
 * that reads those constants.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.adapter.LookBusinessDetailsAdapter;
import com.android.styy.qualificationBusiness.enumBean.BusinessDetailsEnum;
import com.android.styy.qualificationBusiness.view.contract.ILookBusinessContract;
import com.android.styy.qualificationBusiness.view.presenter.LookBusinessPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LookBusinessActivity extends MvpBaseActivity<LookBusinessPresenter> implements ILookBusinessContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.business_details_rv)
    RecyclerView businessDetailsRv;

    /**
     * Null when the intent carries no record under the key. In that case initEvent stops before
     * filling any row.
     */
    MyQualifications qualifications;

    /**
     * The key written here must match the one read in initEvent. The record is read back with
     * getSerializableExtra, so it goes in as a Serializable extra.
     */
    public static void jumpTo(Context context, MyQualifications qualifications) {
        Intent intent = new Intent(context, LookBusinessActivity.class);
        intent.putExtra("qualifications", qualifications);
        context.startActivity(intent);
    }


    /**
     * tvTitle is a bound field, so it is used only after super.onCreate returns, the point by
     * which this code expects the bound views to be set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar(false,false);

        tvTitle.setText("资质详情");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_look_business;
    }

    @Override
    protected LookBusinessPresenter initPresenter() {
        return new LookBusinessPresenter(this,mContext);
    }

    @Override
    protected void getDataForNet(boolean isCache) {

    }

    @Override
    protected void initEvent() {
        // Both tables are loaded before the null check below, so they are read even when there is
        // no record to show.
        List<JsonBean> mUCreditType = ToolUtils.getJsonList(mContext, "license_type.json");
        List<JsonBean> mEconomicTypeJson = ToolUtils.getJsonList(mContext, "economic_type.json");

        // Missing extras yield null here. An extra of another type under the same key would fail
        // the cast with ClassCastException.
        qualifications = (MyQualifications) getIntent().getSerializableExtra("qualifications");

        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(LookBusinessActivity.this);
            }
        });

        // Created with no arguments. The loop below takes its rows from getData, and each row's
        // enum decides which record field it shows.
        LookBusinessDetailsAdapter adapter = new LookBusinessDetailsAdapter();
        adapter.bindToRecyclerView(businessDetailsRv);


        // Returning here still leaves the back button working and the list attached, with the rows
        // showing whatever content their enums already held.
        if (qualifications == null)
            return;
        // A row whose getDetailsEnum returns null makes the switch throw NullPointerException. An
        // enum constant with no case below keeps its previous content.
        for (MyQualifications qualification : adapter.getData()) {
            BusinessDetailsEnum detailsEnum = qualification.getDetailsEnum();
            switch (detailsEnum) {
                case Residence:
                    detailsEnum.setContent(qualifications.getRegAddress());
                    break;
                case ResidenceDetails:
                    detailsEnum.setContent(qualifications.getRegAddressDetail());
                    break;
                case Capital:
                    detailsEnum.setContent(qualifications.getRegFund());
                    break;
                case LegalPerson:
                    detailsEnum.setContent(qualifications.getProxyName());
                    break;
                case LegalIDType:
                    // Maps the stored id to its display title. If no id matches, the row is left
                    // empty, and a null list here would throw.
                    detailsEnum.setContent("");
                    for (JsonBean cre : mUCreditType) {
                        if (StringUtils.equals(cre.getId(), qualifications.getProxyCardType())) {
                            detailsEnum.setContent(cre.getTitle());
                            break;
                        }
                    }
                    break;
                case LegalID:
                    detailsEnum.setContent(qualifications.getProxyCardCode());
                    break;
                case LegalPhone:
                    detailsEnum.setContent(qualifications.getLegalMobile());
                    break;
                case LegalTel:
                    detailsEnum.setContent(qualifications.getLegalTel());
                    break;
                case LicenseNo:
                    detailsEnum.setContent(qualifications.getApprovalNum());
                    break;
                case LicenseTerm:
                    // An empty end time is shown as a fixed label in place of a range. Otherwise
                    // begin and end are joined around 至, so begin A and end B show as A至B. Only
                    // the end time is checked for emptiness.
                    detailsEnum.setContent(StringUtils.isEmpty(qualifications.getApprovalEndTime())?"永久有效":qualifications.getApprovalBeginTime() + "至" + qualifications.getApprovalEndTime());
                    break;
                case CompanyName:
                    detailsEnum.setContent(qualifications.getCompName());
                    break;
                case CreditCode:
                    detailsEnum.setContent(qualifications.getCompCredentialsCode());
                    break;
                case EconomicType:
                    // Same lookup as the ID type, against the economic type table. No match leaves
                    // the row empty.
                    detailsEnum.setContent("");
                    for (JsonBean economicType : mEconomicTypeJson) {
                        if (StringUtils.equals(economicType.getId(), qualifications.getEconomicType())) {
                            detailsEnum.setContent(economicType.getTitle());
                            break;
                        }
                    }
                    break;
                case Term:
                    // Same rule as the license term, using the credential validity start and end
                    // times.
                    detailsEnum.setContent(StringUtils.isEmpty(qualifications.getCredentialsValidityEnd())?"永久有效":qualifications.getCredentialsValidityStart() + "至" + qualifications.getCredentialsValidityEnd());
                    break;
            }
        }
        // The rows were changed in place, so the adapter is told to redraw all of them. Without
        // this call the list keeps the content it showed before the loop.
        adapter.notifyDataSetChanged();
    }
}
