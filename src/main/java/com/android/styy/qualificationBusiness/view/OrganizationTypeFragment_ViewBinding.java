/*
 * Connects OrganizationTypeFragment to its layout by looking up each required view in the source
 * root, casting it and storing it in the fragment's fields. The seven radio buttons also get a
 * check-change listener that forwards to the fragment's onCheckedChanged. unbind reverses this: it
 * clears the fragment fields and removes those listeners. It must be called exactly once after
 * construction.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class OrganizationTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared and makes a second unbind fail.
   */
  private OrganizationTypeFragment target;

  /**
   * Kept apart from the fragment fields so that unbind can still reach these views to remove their
   * listeners after the fields are nulled.
   */
  private View companyRbView;
  private View institutionView;
  private View institutionCivilianRunView;
  private View domesticInvestmentRbView;
  private View gangAoInvestmentRbView;
  private View taiWanInvestmentRbView;
  private View otherInvestmentRbView;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is missing from the layout or
   * the view has the wrong type.
   */
  @UiThread
  public OrganizationTypeFragment_ViewBinding(final OrganizationTypeFragment target,
      View source) {
    this.target = target;

    target.companyRg = Utils.findRequiredViewAsType(source, R.id.company_rg, "field 'companyRg'", RadioGroup.class);
    View view;
    // The description string is used only in the error message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.company_rb, "field 'companyRb' and method 'onCheckedChanged'");
    target.companyRb = Utils.castView(view, R.id.company_rb, "field 'companyRb'", RadioButton.class);
    companyRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards every check change, both check and uncheck, to the fragment.
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.institution, "field 'institution' and method 'onCheckedChanged'");
    target.institution = Utils.castView(view, R.id.institution, "field 'institution'", RadioButton.class);
    institutionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.institution_civilian_run, "field 'institutionCivilianRun' and method 'onCheckedChanged'");
    target.institutionCivilianRun = Utils.castView(view, R.id.institution_civilian_run, "field 'institutionCivilianRun'", RadioButton.class);
    institutionCivilianRunView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_investment_rb, "field 'domesticInvestmentRb' and method 'onCheckedChanged'");
    target.domesticInvestmentRb = Utils.castView(view, R.id.domestic_investment_rb, "field 'domesticInvestmentRb'", RadioButton.class);
    domesticInvestmentRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gang_ao_investment_rb, "field 'gangAoInvestmentRb' and method 'onCheckedChanged'");
    target.gangAoInvestmentRb = Utils.castView(view, R.id.gang_ao_investment_rb, "field 'gangAoInvestmentRb'", RadioButton.class);
    gangAoInvestmentRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tai_wan_investment_rb, "field 'taiWanInvestmentRb' and method 'onCheckedChanged'");
    target.taiWanInvestmentRb = Utils.castView(view, R.id.tai_wan_investment_rb, "field 'taiWanInvestmentRb'", RadioButton.class);
    taiWanInvestmentRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_investment_rb, "field 'otherInvestmentRb' and method 'onCheckedChanged'");
    target.otherInvestmentRb = Utils.castView(view, R.id.other_investment_rb, "field 'otherInvestmentRb'", RadioButton.class);
    otherInvestmentRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // The domestic-group view is bound without a listener.
    target.domesticInvestmentRg = Utils.findRequiredViewAsType(source, R.id.domestic_investment_rg, "field 'domesticInvestmentRg'", RadioGroup.class);
  }

  /**
   * Subclasses that override this must call through, since it releases the fields and listeners
   * set up here.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrganizationTypeFragment target = this.target;
    // A second call fails loudly instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer keeps the destroyed view tree alive.
    target.companyRg = null;
    target.companyRb = null;
    target.institution = null;
    target.institutionCivilianRun = null;
    target.domesticInvestmentRb = null;
    target.gangAoInvestmentRb = null;
    target.taiWanInvestmentRb = null;
    target.otherInvestmentRb = null;
    target.domesticInvestmentRg = null;

    ((CompoundButton) companyRbView).setOnCheckedChangeListener(null);
    // Each listener is removed before its reference is dropped, so the buttons can no longer call
    // into the fragment.
    companyRbView = null;
    ((CompoundButton) institutionView).setOnCheckedChangeListener(null);
    institutionView = null;
    ((CompoundButton) institutionCivilianRunView).setOnCheckedChangeListener(null);
    institutionCivilianRunView = null;
    ((CompoundButton) domesticInvestmentRbView).setOnCheckedChangeListener(null);
    domesticInvestmentRbView = null;
    ((CompoundButton) gangAoInvestmentRbView).setOnCheckedChangeListener(null);
    gangAoInvestmentRbView = null;
    ((CompoundButton) taiWanInvestmentRbView).setOnCheckedChangeListener(null);
    taiWanInvestmentRbView = null;
    ((CompoundButton) otherInvestmentRbView).setOnCheckedChangeListener(null);
    otherInvestmentRbView = null;
  }
}
