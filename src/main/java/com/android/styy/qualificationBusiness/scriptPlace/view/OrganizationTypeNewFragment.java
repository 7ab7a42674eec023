/*
 * Lets the user choose an organization form (company or individual business), whether it is a
 * legal entity, and an investment type, keeping each choice as a string code in organType,
 * legalType and investType. setScriptPlace reads the codes from a record and checks the matching
 * buttons, and check changes write codes back into the fields. getScriptPlace copies the current
 * codes into the held record for the caller. Choosing individual business forces domestic
 * investment and hides the legal-entity block and the other investment buttons. For business id
 * "021042" or operation type 4, any check change disables every button instead of recording a
 * code.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.StringUtils;

@SuppressLint("NonConstantResourceId")
public class OrganizationTypeNewFragment extends MvpBaseFragment {
    @BindView(R.id.domestic_investment_rb)
    RadioButton domesticInvestmentRb;
    @BindView(R.id.gang_ao_joint_venture)
    RadioButton gangAoInvestmentRb;
    @BindView(R.id.gang_ao_sole_proprietorship)
    RadioButton gangAoInvestment1Rb;
    @BindView(R.id.taiwan_joint_venture)
    RadioButton taiwanInvestmentRb;
    @BindView(R.id.taiwan_sole_proprietorship)
    RadioButton taiwanInvestment1Rb;
    @BindView(R.id.other_joint_venture)
    RadioButton otherInvestmentRb;
    @BindView(R.id.other_sole_proprietorship)
    RadioButton otherInvestment1Rb;
    @BindView(R.id.legal_entity)
    RadioButton legalEntityRb;
    @BindView(R.id.not_legal_entity)
    RadioButton notLegalEntityRb;
    @BindView(R.id.company_rb)
    RadioButton companyRb;
    @BindView(R.id.individual_business)
    RadioButton individualBusiness;
    @BindView(R.id.legal_qualification_ll)
    LinearLayout legalQualificationLl;

    /**
     * Each code defaults to "1": company, legal entity and domestic investment. initEvent stores
     * the argument record without reading its codes, so until setScriptPlace runs, these defaults
     * are what getScriptPlace writes into that record.
     */
    private String organType = "1";
    private String investType = "1";
    private String legalType = "1";
    ScriptPlace scriptPlace;

    /**
     * initEvent reads these three values back by the same keys. ScriptPlace goes in as a
     * Serializable.
     */
    public static OrganizationTypeNewFragment getInstance(String businessId, int operationType, ScriptPlace scriptPlace) {
        OrganizationTypeNewFragment fragment = new OrganizationTypeNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessId);
        bundle.putInt("operationType", operationType);
        bundle.putSerializable("scriptPlace", scriptPlace);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes the current codes into the held record before returning it, so callers always get the
     * latest choices. Returns null when no record is held.
     */
    public ScriptPlace getScriptPlace() {
        if (scriptPlace == null) {
            return null;
        }
        scriptPlace.setIsLegal(legalType);
        scriptPlace.setOrganizeType(organType);
        scriptPlace.setCapitalType(investType);
        return scriptPlace;
    }

    public void setScriptPlace(ScriptPlace scriptPlace) {
        this.scriptPlace = scriptPlace;

        // The argument must be non-null, and the views must already be bound, because buttons are
        // checked right away.
        legalType = scriptPlace.getIsLegal();
        organType = scriptPlace.getOrganizeType();
        investType = scriptPlace.getCapitalType();

        // Each setChecked below that changes a button runs onCheckedChanged. In editable mode that
        // writes the button's code back, and checking individual business there also resets
        // investType to "1" before the investment switch reads it. In read-only mode it disables
        // all buttons instead.
        if (!StringUtils.isEmpty(legalType)) {
            switch (legalType) {
                case "1":
                    legalEntityRb.setChecked(true);
                    break;
                case "2":
                    notLegalEntityRb.setChecked(true);
                    break;
            }
        }

        if (!StringUtils.isEmpty(organType)) {
            switch (organType) {
                case "1":
                    companyRb.setChecked(true);
                    break;
                case "2":
                    individualBusiness.setChecked(true);
                    goneButton(legalQualificationLl, gangAoInvestment1Rb, gangAoInvestmentRb, otherInvestment1Rb,
                            taiwanInvestment1Rb, taiwanInvestmentRb, otherInvestmentRb);
                    break;
            }
        }

        // Codes "1" to "7" map to positions 0 to 6, and each position checks one button. For
        // example, "4" gives 3 and checks taiwanInvestmentRb, the taiwan_joint_venture button that
        // onCheckedChanged maps back to "4". Any other code leaves localType at -1 and checks
        // nothing.
        if (!StringUtils.isEmpty(investType)) {
            int localType = -1;
            switch (investType) {
                case "1":
                    localType = 0;
                    break;
                case "2":
                    localType = 1;
                    break;
                case "3":
                    localType = 2;
                    break;
                case "4":
                    localType = 3;
                    break;
                case "5":
                    localType = 4;
                    break;
                case "6":
                    localType = 5;
                    break;
                case "7":
                    localType = 6;
                    break;
            }
            switch (localType) {
                case 0:
                    domesticInvestmentRb.setChecked(true);
                    break;
                case 1:
                    gangAoInvestmentRb.setChecked(true);
                    break;
                case 2:
                    gangAoInvestment1Rb.setChecked(true);
                    break;
                case 3:
                    taiwanInvestmentRb.setChecked(true);
                    break;
                case 4:
                    taiwanInvestment1Rb.setChecked(true);
                    break;
                case 5:
                    otherInvestmentRb.setChecked(true);
                    break;
                case 6:
                    otherInvestment1Rb.setChecked(true);
                    break;
            }
        }
    }

    /**
     * These return the raw codes. After setScriptPlace they may be null or empty if the record had
     * none.
     */
    public String getLegalType() {
        return legalType;
    }

    public String getOrganType() {
        return organType;
    }

    public String getInvestType() {
        return investType;
    }

    /**
     * No presenter: this fragment only collects choices and sends no requests.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_new_qrganization_type;
    }

    @Override
    protected void initEvent() {
        // businessId and operationType drive the read-only test in onCheckedChanged.
        businessId = getArguments().getString("businessId");
        operationType = getArguments().getInt("operationType");
        scriptPlace = (ScriptPlace) getArguments().getSerializable("scriptPlace");
    }

    /**
     * Runs for every state change on the listed buttons, both turning on and turning off.
     */
    @OnCheckedChanged({R.id.domestic_investment_rb, R.id.gang_ao_sole_proprietorship, R.id.gang_ao_joint_venture,
            R.id.taiwan_sole_proprietorship, R.id.taiwan_joint_venture, R.id.other_joint_venture, R.id.other_sole_proprietorship,
            R.id.legal_entity, R.id.not_legal_entity, R.id.company_rb, R.id.individual_business})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // read-only: this business or view mode locks all choices
        if (StringUtils.equals("021042", businessId) || 4 == operationType) {

            // enbleButton disables the views, so after the first change in read-only mode the user
            // can no longer change any choice.
            enbleButton(companyRb, individualBusiness,
                    legalEntityRb, notLegalEntityRb,
                    domesticInvestmentRb, gangAoInvestmentRb, gangAoInvestment1Rb,
                    taiwanInvestmentRb, taiwanInvestment1Rb,
                    otherInvestmentRb, otherInvestment1Rb);
            return;
        }

        // Only the button turning on records its code, so the previous choice turning off does not
        // overwrite it.
        if (isChecked) {
            switch (button.getId()) {
                case R.id.domestic_investment_rb:
                    investType = "1";
                    break;
                case R.id.gang_ao_sole_proprietorship:
                    investType = "3";
                    break;
                case R.id.gang_ao_joint_venture:
                    investType = "2";
                    break;
                case R.id.taiwan_sole_proprietorship:
                    investType = "5";
                    break;
                case R.id.taiwan_joint_venture:
                    investType = "4";
                    break;
                case R.id.other_joint_venture:
                    investType = "6";
                    break;
                case R.id.other_sole_proprietorship:
                    investType = "7";
                    break;
                case R.id.legal_entity:
                    legalType = "1";
                    break;
                case R.id.not_legal_entity:
                    legalType = "2";
                    break;
                // Company brings back the legal-entity block and each non-domestic investment
                // button that individual business hid.
                case R.id.company_rb:
                    organType = "1";
                    visibleButton(legalQualificationLl, gangAoInvestment1Rb, gangAoInvestmentRb, otherInvestment1Rb,
                            taiwanInvestment1Rb, taiwanInvestmentRb, otherInvestmentRb);
                    break;
                case R.id.individual_business:
                    // An individual business can only be domestic, so investType is reset to "1"
                    // and domestic is checked before the other choices are hidden. This keeps the
                    // code from naming a hidden choice.
                    organType = "2";
                    investType = "1";
                    domesticInvestmentRb.setChecked(true);
                    goneButton(legalQualificationLl, gangAoInvestment1Rb, gangAoInvestmentRb, otherInvestment1Rb,
                            taiwanInvestment1Rb, taiwanInvestmentRb, otherInvestmentRb);
                    break;
            }
        }
    }

    /**
     * Sets each given view disabled. Nothing in this class enables the views again.
     */
    public void enbleButton(View... views) {
        for (View view : views) {
            view.setEnabled(false);
        }
    }

    public void visibleButton(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE frees the hidden views' layout space as well as hiding them.
     */
    public void goneButton(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The loading, network-error and empty-state hooks do nothing here.
     */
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

    /**
     * No network load; data comes from the arguments or setScriptPlace.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {


    }


}
