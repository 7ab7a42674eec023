/*
 * Binds the organization-type form's views into OrganizationTypeNewFragment with ButterKnife and
 * routes every radio button's check changes to the fragment. The constructor looks up each view by
 * id inside the given root view, stores it in the fragment's field, and attaches one shared-style
 * listener per radio button that forwards to target.onCheckedChanged. It also keeps its own
 * reference to each listener-bearing view. unbind() then clears the fragment's fields and detaches
 * those listeners, and it may run only once per binding.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

/**
 * Holds the state linking one fragment instance to its inflated view tree, from construction until
 * unbind() is called.
 */
public class OrganizationTypeNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() sets it to null and uses that null as its "already
   * cleared" signal.
   */
  private OrganizationTypeNewFragment target;

  /**
   * Each ...ListenerView field keeps the radio button that got a listener, so unbind() can still
   * detach it after the fragment's own fields have been nulled.
   */
  private View companyRbListenerView;

  private View individualBusinessListenerView;

  private View legalEntityRbListenerView;

  private View notLegalEntityRbListenerView;

  private View domesticInvestmentRbListenerView;

  private View gangAoInvestmentRbListenerView;

  private View gangAoInvestment1RbListenerView;

  private View taiwanInvestmentRbListenerView;

  private View taiwanInvestment1RbListenerView;

  private View otherInvestmentRbListenerView;

  private View otherInvestment1RbListenerView;

  /**
   * Expects source to contain every id listed below; any missing id or wrong widget type throws
   * during construction. Binding must therefore happen after the fragment's layout is inflated.
   */
  @UiThread
  public OrganizationTypeNewFragment_ViewBinding(final OrganizationTypeNewFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message if R.id.company_rb is absent,
    // naming both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.company_rb, "field 'companyRb' and method 'onCheckedChanged'");
    // Checks that the found view really is a RadioButton before storing it; a different widget
    // type under this id fails here rather than at a later cast.
    target.companyRb = Utils.castView(view, R.id.company_rb, "field 'companyRb'", RadioButton.class);
    // Saved separately because target.companyRb is cleared first in unbind(), before the listeners
    // are removed.
    companyRbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          // Android calls this on both transitions, so the fragment is notified for a button being
          // unchecked (isChecked false) as well as checked.
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // All eleven buttons share this one handler; target.onCheckedChanged must tell them
            // apart by buttonView, for example by its id.
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    // Same find, cast, remember and listen sequence as for companyRb, applied to the
    // individual_business id.
    view = Utils.findRequiredView(source, R.id.individual_business, "field 'individualBusiness' and method 'onCheckedChanged'");
    target.individualBusiness = Utils.castView(view, R.id.individual_business, "field 'individualBusiness'", RadioButton.class);
    individualBusinessListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    view = Utils.findRequiredView(source, R.id.legal_entity, "field 'legalEntityRb' and method 'onCheckedChanged'");
    target.legalEntityRb = Utils.castView(view, R.id.legal_entity, "field 'legalEntityRb'", RadioButton.class);
    legalEntityRbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    view = Utils.findRequiredView(source, R.id.not_legal_entity, "field 'notLegalEntityRb' and method 'onCheckedChanged'");
    target.notLegalEntityRb = Utils.castView(view, R.id.not_legal_entity, "field 'notLegalEntityRb'", RadioButton.class);
    notLegalEntityRbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    view = Utils.findRequiredView(source, R.id.domestic_investment_rb, "field 'domesticInvestmentRb' and method 'onCheckedChanged'");
    target.domesticInvestmentRb = Utils.castView(view, R.id.domestic_investment_rb, "field 'domesticInvestmentRb'", RadioButton.class);
    domesticInvestmentRbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    // Field names and ids differ here: gangAoInvestmentRb is bound to gang_ao_joint_venture and
    // gangAoInvestment1Rb to gang_ao_sole_proprietorship. Renaming a layout id means updating both
    // the lookup and the cast below.
    view = Utils.findRequiredView(source, R.id.gang_ao_joint_venture, "field 'gangAoInvestmentRb' and method 'onCheckedChanged'");
    target.gangAoInvestmentRb = Utils.castView(view, R.id.gang_ao_joint_venture, "field 'gangAoInvestmentRb'", RadioButton.class);
    gangAoInvestmentRbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    view = Utils.findRequiredView(source, R.id.gang_ao_sole_proprietorship, "field 'gangAoInvestment1Rb' and method 'onCheckedChanged'");
    target.gangAoInvestment1Rb = Utils.castView(view, R.id.gang_ao_sole_proprietorship, "field 'gangAoInvestment1Rb'", RadioButton.class);
    gangAoInvestment1RbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    view = Utils.findRequiredView(source, R.id.taiwan_joint_venture, "field 'taiwanInvestmentRb' and method 'onCheckedChanged'");
    target.taiwanInvestmentRb = Utils.castView(view, R.id.taiwan_joint_venture, "field 'taiwanInvestmentRb'", RadioButton.class);
    taiwanInvestmentRbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    // Same pairing rule as the gang_ao ids: taiwanInvestmentRb is bound to the joint_venture id
    // and taiwanInvestment1Rb to the sole_proprietorship id.
    view = Utils.findRequiredView(source, R.id.taiwan_sole_proprietorship, "field 'taiwanInvestment1Rb' and method 'onCheckedChanged'");
    target.taiwanInvestment1Rb = Utils.castView(view, R.id.taiwan_sole_proprietorship, "field 'taiwanInvestment1Rb'", RadioButton.class);
    taiwanInvestment1RbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    view = Utils.findRequiredView(source, R.id.other_joint_venture, "field 'otherInvestmentRb' and method 'onCheckedChanged'");
    target.otherInvestmentRb = Utils.castView(view, R.id.other_joint_venture, "field 'otherInvestmentRb'", RadioButton.class);
    otherInvestmentRbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    // Last radio button. All eleven listeners are attached once construction gets past this block.
    view = Utils.findRequiredView(source, R.id.other_sole_proprietorship, "field 'otherInvestment1Rb' and method 'onCheckedChanged'");
    target.otherInvestment1Rb = Utils.castView(view, R.id.other_sole_proprietorship, "field 'otherInvestment1Rb'", RadioButton.class);
    otherInvestment1RbListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.onCheckedChanged(buttonView, isChecked);
          }
        });
    // A layout container with no listener, so no ...ListenerView field is kept for it and unbind()
    // only nulls the fragment's field.
    target.legalQualificationLl = Utils.findRequiredViewAsType(source, R.id.legal_qualification_ll, "field 'legalQualificationLl'", LinearLayout.class);
  }

  /**
   * Releases the views so the fragment stops referencing a destroyed view tree. The fragment's
   * fields are cleared first, then each listener is detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrganizationTypeNewFragment target = this.target;
    // A second unbind() call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so the binding counts as unbound from this point on.
    this.target = null;

    // After this block every bound field in the fragment is null, so fragment code touching these
    // views after unbind() gets null.
    target.companyRb = null;
    target.individualBusiness = null;
    target.legalEntityRb = null;
    target.notLegalEntityRb = null;
    target.domesticInvestmentRb = null;
    target.gangAoInvestmentRb = null;
    target.gangAoInvestment1Rb = null;
    target.taiwanInvestmentRb = null;
    target.taiwanInvestment1Rb = null;
    target.otherInvestmentRb = null;
    target.otherInvestment1Rb = null;
    target.legalQualificationLl = null;

    ((CompoundButton) companyRbListenerView).setOnCheckedChangeListener(null);
    // Detaching matters because each anonymous listener captured the final target. Leaving it set
    // would keep the fragment reachable from the old view tree.
    companyRbListenerView = null;
    ((CompoundButton) individualBusinessListenerView).setOnCheckedChangeListener(null);
    individualBusinessListenerView = null;
    ((CompoundButton) legalEntityRbListenerView).setOnCheckedChangeListener(null);
    legalEntityRbListenerView = null;
    ((CompoundButton) notLegalEntityRbListenerView).setOnCheckedChangeListener(null);
    notLegalEntityRbListenerView = null;
    ((CompoundButton) domesticInvestmentRbListenerView).setOnCheckedChangeListener(null);
    domesticInvestmentRbListenerView = null;
    ((CompoundButton) gangAoInvestmentRbListenerView).setOnCheckedChangeListener(null);
    gangAoInvestmentRbListenerView = null;
    ((CompoundButton) gangAoInvestment1RbListenerView).setOnCheckedChangeListener(null);
    gangAoInvestment1RbListenerView = null;
    ((CompoundButton) taiwanInvestmentRbListenerView).setOnCheckedChangeListener(null);
    taiwanInvestmentRbListenerView = null;
    ((CompoundButton) taiwanInvestment1RbListenerView).setOnCheckedChangeListener(null);
    taiwanInvestment1RbListenerView = null;
    ((CompoundButton) otherInvestmentRbListenerView).setOnCheckedChangeListener(null);
    otherInvestmentRbListenerView = null;
    ((CompoundButton) otherInvestment1RbListenerView).setOnCheckedChangeListener(null);
    // Every listener-view reference is now null, leaving the binding with no pointers to views or
    // the fragment.
    otherInvestment1RbListenerView = null;
  }
}
