/*
 * Holds the organization-type and investment-type choice as numeric codes in organType and
 * investType, set either by radio buttons or by loaded detail data, and reads them back through
 * the getters. Every change posts an InvestEvent on the default EventBus so other screens can
 * react. updateViewState decides from businessId which buttons are shown, and a non-company
 * organization narrows the investment options. No presenter is created. The parse methods touch
 * the bound buttons, so they only work after the views are bound.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.android.styy.R;
import com.android.styy.event.InvestEvent;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 组织形式fragment
 */
@SuppressLint("NonConstantResourceId")
public class OrganizationTypeFragment extends MvpBaseFragment {
    @BindView(R.id.company_rg)
    RadioGroup companyRg;
    @BindView(R.id.company_rb)
    RadioButton companyRb;
    @BindView(R.id.institution)
    RadioButton institution;
    @BindView(R.id.institution_civilian_run)
    RadioButton institutionCivilianRun;
    @BindView(R.id.domestic_investment_rb)
    RadioButton domesticInvestmentRb;
    @BindView(R.id.gang_ao_investment_rb)
    RadioButton gangAoInvestmentRb;
    @BindView(R.id.tai_wan_investment_rb)
    RadioButton taiWanInvestmentRb;
    @BindView(R.id.other_investment_rb)
    RadioButton otherInvestmentRb;
    @BindView(R.id.domestic_investment_rg)
    RadioGroup domesticInvestmentRg;

    /**
     * Starts at 1 so that updateViewState in initEvent lays the buttons out for the company case
     * before any data arrives.
     */
    private int organType = 1;
    //1内资 2港澳 5台湾 7 其他
    private int investType = 1;

    /**
     * Arguments go into the bundle and are read back in initEvent.
     */
    public static OrganizationTypeFragment getInstance(String businessId, boolean isLook) {
        OrganizationTypeFragment organizationTypeFragment = new OrganizationTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessId);
        bundle.putBoolean("isLook", isLook);
        organizationTypeFragment.setArguments(bundle);
        return organizationTypeFragment;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returns no presenter, so nothing in this class may use mPresenter.
        return null;
    }

    /**
     * Both codes are parsed from strings. A null or non-numeric value throws, and the empty catch
     * swallows it. For example, organize type "3" with capital type "x" sets organType to 3, but
     * investType keeps its old value, no button is checked and no event is posted.
     */
    public void parseDetailInfo(IndividualBroker individualBroker) {
        if (individualBroker == null) {
            return;
        }
        try {
            organType = Integer.parseInt(individualBroker.getOrganizeType());
            investType = Integer.parseInt(individualBroker.getCapitalType());

            // Codes outside 1, 3 and 9 are still stored in organType but check no button.
            switch (organType) {
                case 1:
                    companyRb.setChecked(true);
                    break;
                case 3:
                    // Checking a bound button here also runs onCheckedChanged unless isLook is
                    // set. That call can change both fields, update visibility and post its own
                    // InvestEvent.
                    institution.setChecked(true);
                    break;
                case 9:
                    institutionCivilianRun.setChecked(true);
                    break;
                default:
                    break;
            }

            switch (investType) {
                case 1:
                    domesticInvestmentRb.setChecked(true);
                    break;
                case 2:
                    gangAoInvestmentRb.setChecked(true);
                    break;
                case 5:
                    taiWanInvestmentRb.setChecked(true);
                    break;
                case 7:
                    otherInvestmentRb.setChecked(true);
                    break;
                default:
                    break;
            }
            // Posted only if both parses succeeded, since an exception skips this line.
            EventBus.getDefault().post(new InvestEvent(investType, isLook));
        } catch (Exception e) {

        }
    }

    /**
     * Same logic as parseDetailInfo, but the codes come from the change record's common main data.
     * A missing record or missing main data leaves the state untouched.
     */
    public void parseUpdateDetailInfo(BusinessChange businessChange) {
        if (businessChange == null || businessChange.getCommonMainDTO() == null) {
            return;
        }
        try {
            organType = Integer.parseInt(businessChange.getCommonMainDTO().getOrganizeType());
            investType = Integer.parseInt(businessChange.getCommonMainDTO().getCapitalType());

            switch (organType) {
                case 1:
                    companyRb.setChecked(true);
                    break;
                case 3:
                    institution.setChecked(true);
                    break;
                case 9:
                    institutionCivilianRun.setChecked(true);
                    break;
                default:
                    break;
            }

            switch (investType) {
                case 1:
                    domesticInvestmentRb.setChecked(true);
                    break;
                case 2:
                    gangAoInvestmentRb.setChecked(true);
                    break;
                case 5:
                    taiWanInvestmentRb.setChecked(true);
                    break;
                case 7:
                    otherInvestmentRb.setChecked(true);
                    break;
                default:
                    break;
            }
            EventBus.getDefault().post(new InvestEvent(investType, isLook));
        } catch (Exception e) {

        }
    }

    /**
     * Returns the current choice: the default, the loaded value or the user's last pick.
     */
    public int getOrganType() {
        return organType;
    }

    public int getInvestType() {
        return investType;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_qrganization_type;
    }

    @Override
    protected void initEvent() {
        businessId = getArguments().getString("businessId");
        isLook = getArguments().getBoolean("isLook");
        // Each button is disabled one by one as well as both groups, because disabling an Android
        // ViewGroup does not disable its children.
        companyRg.setEnabled(!isLook);
        domesticInvestmentRg.setEnabled(!isLook);
        companyRb.setEnabled(!isLook);
        institution.setEnabled(!isLook);
        institutionCivilianRun.setEnabled(!isLook);
        domesticInvestmentRb.setEnabled(!isLook);
        gangAoInvestmentRb.setEnabled(!isLook);
        taiWanInvestmentRb.setEnabled(!isLook);
        otherInvestmentRb.setEnabled(!isLook);

        // Applies the visibility rules for businessId with the default organType before any detail
        // data is parsed.
        updateViewState();
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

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

    @OnCheckedChanged({R.id.company_rb, R.id.institution, R.id.institution_civilian_run, R.id.domestic_investment_rb, R.id.gang_ao_investment_rb, R.id.tai_wan_investment_rb, R.id.other_investment_rb})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // In look mode, check changes from parsing change no fields and post nothing.
        if (isLook) {//详情页不点击
            return;
        }
        switch (buttonView.getId()) {
            case R.id.company_rb:
                // Each case acts only when its button becomes checked. The uncheck of the previous
                // button in the group falls through and changes nothing.
                if (isChecked) {
                    organType = 1;
                    updateViewState();
                }
                break;
            case R.id.institution:
                // A non-company organization forces domestic investment, because updateViewState
                // then hides the other investment buttons. For example, picking institution sets
                // organType 3 and investType 1, and checks the domestic button.
                if (isChecked) {
                    organType = 3;
                    investType = 1;
                    domesticInvestmentRb.setChecked(true);
                    updateViewState();
                }
                break;
            case R.id.institution_civilian_run:
                if (isChecked) {
                    organType = 9;
                    investType = 1;
                    domesticInvestmentRb.setChecked(true);
                    updateViewState();
                }
                break;
            case R.id.domestic_investment_rb:
                if (isChecked) {
                    investType = 1;
                }
                break;
            case R.id.gang_ao_investment_rb:
                if (isChecked) {
                    investType = 2;
                }
                break;
            case R.id.tai_wan_investment_rb:
                if (isChecked) {
                    investType = 5;
                }
                break;
            case R.id.other_investment_rb:
                if (isChecked) {
                    investType = 7;
                }
                break;
            default:
                break;
        }
        // Runs for every change, including unchecks, so one switch inside a group can post two
        // events that carry the same investType.
        EventBus.getDefault().post(new InvestEvent(investType, isLook));
    }

    private void updateViewState() {
        // Switching on a String throws NullPointerException when businessId is null, so the bundle
        // must carry a value.
        switch (businessId) {
            case "011011":
            case "011012":
                // For example, with businessId "011011" and organType 1, the company, institution,
                // civilian-run, domestic and Hong Kong/Macao buttons are shown, and Taiwan and
                // other are hidden.
                visibleButton(companyRb, institution, institutionCivilianRun, domesticInvestmentRb);
                goneButton(taiWanInvestmentRb, otherInvestmentRb);
                if (organType == 1) {
                    visibleButton(gangAoInvestmentRb);
                } else {
                    goneButton(gangAoInvestmentRb);
                }
                break;
            case "011021":
            case "011022":
                // These ids never offer institution. The three non-domestic investment options
                // show only for a company.
                visibleButton(companyRb, institutionCivilianRun, domesticInvestmentRb);
                goneButton(institution);
                if (organType == 1) {
                    visibleButton(gangAoInvestmentRb, taiWanInvestmentRb, otherInvestmentRb);
                } else {
                    goneButton(gangAoInvestmentRb, taiWanInvestmentRb, otherInvestmentRb);
                }
                break;
            case "011031":
            case "011032":
                // Unlike the first case, these ids do not hide Taiwan or other here, so those
                // buttons keep their earlier visibility when organType is 1.
                visibleButton(companyRb, institution, institutionCivilianRun, domesticInvestmentRb);
                if (organType == 1) {
                    visibleButton(gangAoInvestmentRb, taiWanInvestmentRb, otherInvestmentRb);
                } else {
                    goneButton(gangAoInvestmentRb, taiWanInvestmentRb, otherInvestmentRb);
                }
                break;
            case "011041":
            case "011042":
            case "011051":
            case "011052":
                // Hides every button, but the two RadioGroups themselves stay visible.
                goneButton(companyRb, institution, institutionCivilianRun, domesticInvestmentRb, gangAoInvestmentRb, taiWanInvestmentRb, otherInvestmentRb);
                break;
            // Any other businessId leaves visibility as the layout or an earlier call set it.
            default:
                break;
        }
    }

    /**
     * Accepts any number of views so that one call can reveal a whole set.
     */
    public void visibleButton(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden buttons also take no space in their group.
     */
    public void goneButton(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

}
