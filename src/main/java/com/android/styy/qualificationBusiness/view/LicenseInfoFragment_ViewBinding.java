/*
 * Looks up each view of the license form layout by id inside a given root view, stores it in the
 * matching field of a LicenseInfoFragment, and clears those fields again on unbind. The
 * constructor does every lookup at once. unbind may then be called at most once: it drops the
 * target reference, and a second call throws. The fields come in two parallel sets, one plain and
 * one prefixed update. Both sets must be present in the inflated layout for binding to succeed.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class LicenseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. A null value marks the binding as already cleared,
   * which is what unbind checks before resetting anything.
   */
  private LicenseInfoFragment target;

  /**
   * Runs on the UI thread against a view hierarchy that is already inflated. Each lookup throws
   * IllegalStateException naming the field if the id is absent or the view is not of the requested
   * class. A layout missing any one of these ids therefore fails the whole binding instead of
   * leaving a single null field.
   */
  @UiThread
  public LicenseInfoFragment_ViewBinding(LicenseInfoFragment target, View source) {
    this.target = target;

    // The quoted text is used only as the field description in that failure message. Keep it in
    // step with the field name so the error points at the right field.
    target.placeNameView = Utils.findRequiredViewAsType(source, R.id.place_name_view, "field 'placeNameView'", LinearLayout.class);
    target.placeNameEt = Utils.findRequiredViewAsType(source, R.id.place_name_et, "field 'placeNameEt'", EditText.class);
    target.capitalTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.capital_type_title_tv, "field 'capitalTypeTitleTv'", TextView.class);
    target.capitalTypeSelectTv = Utils.findRequiredViewAsType(source, R.id.capital_type_select_tv, "field 'capitalTypeSelectTv'", TextView.class);
    target.businessScopeTitleTv = Utils.findRequiredViewAsType(source, R.id.business_scope_title_tv, "field 'businessScopeTitleTv'", TextView.class);
    target.businessScopeRv = Utils.findRequiredViewAsType(source, R.id.business_scope_rv, "field 'businessScopeRv'", RecyclerView.class);
    target.otherRb = Utils.findRequiredViewAsType(source, R.id.other_rb, "field 'otherRb'", CheckBox.class);
    target.otherInputEt = Utils.findRequiredViewAsType(source, R.id.other_input_et, "field 'otherInputEt'", EditText.class);
    target.businessScopeLl = Utils.findRequiredViewAsType(source, R.id.business_scope_ll, "field 'businessScopeLl'", LinearLayout.class);
    target.otherBusinessScopeLl = Utils.findRequiredViewAsType(source, R.id.other_business_scope_ll, "field 'otherBusinessScopeLl'", LinearLayout.class);
    target.inputNewTitleTv = Utils.findRequiredViewAsType(source, R.id.input_new_title_tv, "field 'inputNewTitleTv'", TextView.class);
    target.inputNewEt = Utils.findRequiredViewAsType(source, R.id.input_new_et, "field 'inputNewEt'", EditText.class);
    target.areaView = Utils.findRequiredViewAsType(source, R.id.input_area_view, "field 'areaView'", LinearLayout.class);
    target.areaEt = Utils.findRequiredViewAsType(source, R.id.input_area_et, "field 'areaEt'", EditText.class);
    target.businessScopeInputView = Utils.findRequiredViewAsType(source, R.id.input_business_scope_view, "field 'businessScopeInputView'", LinearLayout.class);
    target.businessScopeInputEt = Utils.findRequiredViewAsType(source, R.id.input_business_scope_et, "field 'businessScopeInputEt'", EditText.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    // From here on the ids belong to the update section. They go into separate fields from the
    // plain section, so code using one section's views does not touch the other's.
    target.updatePlaceNameView = Utils.findRequiredViewAsType(source, R.id.update_place_name_view, "field 'updatePlaceNameView'", LinearLayout.class);
    target.updatePlaceNameEt = Utils.findRequiredViewAsType(source, R.id.update_place_name_et, "field 'updatePlaceNameEt'", EditText.class);
    target.updateCapitalTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.update_capital_type_title_tv, "field 'updateCapitalTypeTitleTv'", TextView.class);
    target.updateCapitalTypeSelectTv = Utils.findRequiredViewAsType(source, R.id.update_capital_type_select_tv, "field 'updateCapitalTypeSelectTv'", TextView.class);
    target.updateInputNewTitleTv = Utils.findRequiredViewAsType(source, R.id.update_input_new_title_tv, "field 'updateInputNewTitleTv'", TextView.class);
    target.updateInputNewEt = Utils.findRequiredViewAsType(source, R.id.update_input_new_et, "field 'updateInputNewEt'", TextView.class);
    target.updateBusinessScopeTitleTv = Utils.findRequiredViewAsType(source, R.id.update_business_scope_title_tv, "field 'updateBusinessScopeTitleTv'", TextView.class);
    target.updateBusinessScopeRv = Utils.findRequiredViewAsType(source, R.id.update_business_scope_rv, "field 'updateBusinessScopeRv'", RecyclerView.class);
    target.updateBusinessScopeLl = Utils.findRequiredViewAsType(source, R.id.update_business_scope_ll, "field 'updateBusinessScopeLl'", LinearLayout.class);
    target.updateOtherRb = Utils.findRequiredViewAsType(source, R.id.update_other_rb, "field 'updateOtherRb'", CheckBox.class);
    target.updateOtherInputEt = Utils.findRequiredViewAsType(source, R.id.update_other_input_et, "field 'updateOtherInputEt'", TextView.class);
    target.updateOtherBusinessScopeLl = Utils.findRequiredViewAsType(source, R.id.update_other_business_scope_ll, "field 'updateOtherBusinessScopeLl'", LinearLayout.class);
    target.updateLl = Utils.findRequiredViewAsType(source, R.id.update_ll, "field 'updateLl'", LinearLayout.class);
    target.updateAreaView = Utils.findRequiredViewAsType(source, R.id.update_input_area_view, "field 'updateAreaView'", LinearLayout.class);
    target.updateAreaEt = Utils.findRequiredViewAsType(source, R.id.update_input_area_et, "field 'updateAreaEt'", EditText.class);
    target.updateScopeInputView = Utils.findRequiredViewAsType(source, R.id.update_input_business_scope_view, "field 'updateScopeInputView'", LinearLayout.class);
    target.updateScopeInputEt = Utils.findRequiredViewAsType(source, R.id.update_input_business_scope_et, "field 'updateScopeInputEt'", EditText.class);
  }

  /**
   * Detaches the fragment from its views by nulling every bound field, so the fragment stops
   * holding references to them. The target is read into a local and the member cleared before the
   * fields are reset, so a repeated call finds null and throws instead of clearing twice. Because
   * of CallSuper, an override must call this version or the fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    LicenseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here. A field added there needs a matching line
    // here, or it keeps its view after unbind.
    target.placeNameView = null;
    target.placeNameEt = null;
    target.capitalTypeTitleTv = null;
    target.capitalTypeSelectTv = null;
    target.businessScopeTitleTv = null;
    target.businessScopeRv = null;
    target.otherRb = null;
    target.otherInputEt = null;
    target.businessScopeLl = null;
    target.otherBusinessScopeLl = null;
    target.inputNewTitleTv = null;
    target.inputNewEt = null;
    target.areaView = null;
    target.areaEt = null;
    target.businessScopeInputView = null;
    target.businessScopeInputEt = null;
    target.rootRl = null;
    target.updatePlaceNameView = null;
    target.updatePlaceNameEt = null;
    target.updateCapitalTypeTitleTv = null;
    target.updateCapitalTypeSelectTv = null;
    target.updateInputNewTitleTv = null;
    target.updateInputNewEt = null;
    target.updateBusinessScopeTitleTv = null;
    target.updateBusinessScopeRv = null;
    target.updateBusinessScopeLl = null;
    target.updateOtherRb = null;
    target.updateOtherInputEt = null;
    target.updateOtherBusinessScopeLl = null;
    target.updateLl = null;
    target.updateAreaView = null;
    target.updateAreaEt = null;
    target.updateScopeInputView = null;
    target.updateScopeInputEt = null;
  }
}
