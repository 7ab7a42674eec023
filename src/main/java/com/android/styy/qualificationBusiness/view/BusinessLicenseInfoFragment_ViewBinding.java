/*
 * Connects the annotated view fields and the single onViewClick handler of
 * BusinessLicenseInfoFragment to the views inside a given root view, and clears them again in
 * unbind. The constructor looks up each id in source and assigns the result to the fragment field.
 * For the nine clickable views it also attaches a listener that forwards to onViewClick, and it
 * keeps each of those views in a field of its own. The fields prefixed update form a second set
 * that is only assigned here and gets no click handling. unbind must follow the constructor
 * exactly once; it nulls every fragment field, then removes and drops the nine listeners.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class BusinessLicenseInfoFragment_ViewBinding implements Unbinder {
  private BusinessLicenseInfoFragment target;

  /**
   * This field and the eight View fields below exist only so unbind can remove the listeners set
   * on them, and they hold no other state.
   */
  private View capitalTypeSelectView;

  private View timeStartSelectView;

  private View termStartTimeView;

  private View termEndTimeView;

  private View economicTypeSelectView;

  private View uploadBusinessView;

  private View addressSelectView;

  private View legalView;

  private View updateLegalView;

  /**
   * There is no window-based overload, so source must be a view whose tree holds every id below;
   * any missing id or wrong view type throws during construction.
   */
  @UiThread
  public BusinessLicenseInfoFragment_ViewBinding(final BusinessLicenseInfoFragment target,
      View source) {
    this.target = target;

    // This holder is reused for each view that needs both a field and a click listener.
    View view;
    // Plain lookups like this one only assign the fragment field, and those views get no listener
    // from this class.
    target.textContentTv = Utils.findRequiredViewAsType(source, R.id.text_content_tv, "field 'textContentTv'", EditText.class);
    // lineView is kept as a bare View, so no type check is made on it.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.businessLicenseTitleTv = Utils.findRequiredViewAsType(source, R.id.business_license_title_tv, "field 'businessLicenseTitleTv'", TextView.class);
    target.tvImgName = Utils.findRequiredViewAsType(source, R.id.tv_img_name, "field 'tvImgName'", TextView.class);
    target.downLoadTv = Utils.findRequiredViewAsType(source, R.id.down_load_tv, "field 'downLoadTv'", TextView.class);
    target.companyInputEt = Utils.findRequiredViewAsType(source, R.id.input_company_et, "field 'companyInputEt'", EditText.class);
    target.legalContentTv = Utils.findRequiredViewAsType(source, R.id.common_legal_content_tv, "field 'legalContentTv'", TextView.class);
    target.capitalTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.capital_type_title_tv, "field 'capitalTypeTitleTv'", TextView.class);
    // The description names both the field and the method, so an error for this id points to
    // either use.
    view = Utils.findRequiredView(source, R.id.capital_type_select_tv, "field 'capitalTypeSelectTv' and method 'onViewClick'");
    // castView checks the view already found against TextView before assigning it, so a single
    // lookup serves both the field and the listener.
    target.capitalTypeSelectTv = Utils.castView(view, R.id.capital_type_select_tv, "field 'capitalTypeSelectTv'", TextView.class);
    // The view is stored before its listener is set so that unbind can later reach the same view.
    capitalTypeSelectView = view;
    // Each listener forwards the clicked view to onViewClick, which must tell the sources apart by
    // view id; DebouncingOnClickListener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The number input and its type label are plain fields with no listener.
    target.numberInputEt = Utils.findRequiredViewAsType(source, R.id.number_input_et, "field 'numberInputEt'", EditText.class);
    target.numberTypeTv = Utils.findRequiredViewAsType(source, R.id.number_type_tv, "field 'numberTypeTv'", TextView.class);
    target.timeStartTitleTv = Utils.findRequiredViewAsType(source, R.id.time_start_title_tv, "field 'timeStartTitleTv'", TextView.class);
    // The start-time selector follows the same pattern as the capital type selector: one lookup, a
    // checked cast, a stored reference and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.time_start_select_tv, "field 'timeStartSelectTv' and method 'onViewClick'");
    target.timeStartSelectTv = Utils.castView(view, R.id.time_start_select_tv, "field 'timeStartSelectTv'", TextView.class);
    timeStartSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.termTitleTv = Utils.findRequiredViewAsType(source, R.id.term_title_tv, "field 'termTitleTv'", TextView.class);
    // The term start and term end each get their own listener, and both are routed to onViewClick.
    view = Utils.findRequiredView(source, R.id.term_start_time_tv, "field 'termStartTimeTv' and method 'onViewClick'");
    target.termStartTimeTv = Utils.castView(view, R.id.term_start_time_tv, "field 'termStartTimeTv'", TextView.class);
    termStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view is kept apart from termStartTimeView so that unbind can remove each listener on
    // its own.
    view = Utils.findRequiredView(source, R.id.term_end_time_tv, "field 'termEndTimeTv' and method 'onViewClick'");
    target.termEndTimeTv = Utils.castView(view, R.id.term_end_time_tv, "field 'termEndTimeTv'", TextView.class);
    termEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // termRb is typed as CheckBox and gets no listener from this class.
    target.termRb = Utils.findRequiredViewAsType(source, R.id.term_rb, "field 'termRb'", CheckBox.class);
    target.economicTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.economic_type_title_tv, "field 'economicTypeTitleTv'", TextView.class);
    // The economic type selector is clickable, while economicType1SelectTv, found next, is bound
    // as a plain field only.
    view = Utils.findRequiredView(source, R.id.economic_type_select_tv, "field 'economicTypeSelectTv' and method 'onViewClick'");
    target.economicTypeSelectTv = Utils.castView(view, R.id.economic_type_select_tv, "field 'economicTypeSelectTv'", TextView.class);
    economicTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.economicType1SelectTv = Utils.findRequiredViewAsType(source, R.id.economic_type1_select_tv, "field 'economicType1SelectTv'", TextView.class);
    target.inputNewTitleTv = Utils.findRequiredViewAsType(source, R.id.input_new_title_tv, "field 'inputNewTitleTv'", TextView.class);
    target.inputNewEt = Utils.findRequiredViewAsType(source, R.id.input_new_et, "field 'inputNewEt'", EditText.class);
    target.lineNewView = Utils.findRequiredView(source, R.id.line_new_view, "field 'lineNewView'");
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The upload control is wired the same way as the other selectors.
    view = Utils.findRequiredView(source, R.id.up_load_business_tv, "field 'uploadBusinessTv' and method 'onViewClick'");
    target.uploadBusinessTv = Utils.castView(view, R.id.up_load_business_tv, "field 'uploadBusinessTv'", TextView.class);
    uploadBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The address selector is clickable, while the detail address field below it is a plain field.
    view = Utils.findRequiredView(source, R.id.address_select_tv, "field 'addressSelectTv' and method 'onViewClick'");
    target.addressSelectTv = Utils.castView(view, R.id.address_select_tv, "field 'addressSelectTv'", TextView.class);
    addressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view is bound as TextView, so the fragment field must be declared as TextView or one of
    // its supertypes, not EditText.
    target.addressInputEt = Utils.findRequiredViewAsType(source, R.id.input_address_detail_et, "field 'addressInputEt'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    // From here on the update-prefixed views are looked up, and none of them is wired to
    // onViewClick by this class.
    target.updateTextContentTv = Utils.findRequiredViewAsType(source, R.id.update_text_content_tv, "field 'updateTextContentTv'", TextView.class);
    target.updateBusinessLicenseTitleTv = Utils.findRequiredViewAsType(source, R.id.update_business_license_title_tv, "field 'updateBusinessLicenseTitleTv'", TextView.class);
    target.updateTvImgName = Utils.findRequiredViewAsType(source, R.id.update_tv_img_name, "field 'updateTvImgName'", TextView.class);
    target.updateIvImg = Utils.findRequiredViewAsType(source, R.id.update_iv_img, "field 'updateIvImg'", ImageView.class);
    target.updateDownLoadTv = Utils.findRequiredViewAsType(source, R.id.update_down_load_tv, "field 'updateDownLoadTv'", TextView.class);
    target.updateCompanyInputEt = Utils.findRequiredViewAsType(source, R.id.update_input_company_et, "field 'updateCompanyInputEt'", EditText.class);
    target.updateLegalContentTv = Utils.findRequiredViewAsType(source, R.id.update_legal_content_tv, "field 'updateLegalContentTv'", TextView.class);
    target.updateInputNewTitleTv = Utils.findRequiredViewAsType(source, R.id.update_input_new_title_tv, "field 'updateInputNewTitleTv'", TextView.class);
    target.updateInputNewEt = Utils.findRequiredViewAsType(source, R.id.update_input_new_et, "field 'updateInputNewEt'", TextView.class);
    target.updateCapitalTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.update_capital_type_title_tv, "field 'updateCapitalTypeTitleTv'", TextView.class);
    target.updateCapitalTypeSelectTv = Utils.findRequiredViewAsType(source, R.id.update_capital_type_select_tv, "field 'updateCapitalTypeSelectTv'", TextView.class);
    target.updateNumberInputEt = Utils.findRequiredViewAsType(source, R.id.update_number_input_et, "field 'updateNumberInputEt'", TextView.class);
    target.updateNumberTypeTv = Utils.findRequiredViewAsType(source, R.id.update_number_type_tv, "field 'updateNumberTypeTv'", TextView.class);
    target.updateTimeStartTitleTv = Utils.findRequiredViewAsType(source, R.id.update_time_start_title_tv, "field 'updateTimeStartTitleTv'", TextView.class);
    target.updateTimeStartSelectTv = Utils.findRequiredViewAsType(source, R.id.update_time_start_select_tv, "field 'updateTimeStartSelectTv'", TextView.class);
    target.updateTermTitleTv = Utils.findRequiredViewAsType(source, R.id.update_term_title_tv, "field 'updateTermTitleTv'", TextView.class);
    target.updateTermStartTimeTv = Utils.findRequiredViewAsType(source, R.id.update_term_start_time_tv, "field 'updateTermStartTimeTv'", TextView.class);
    target.updateTermEndTimeTv = Utils.findRequiredViewAsType(source, R.id.update_term_end_time_tv, "field 'updateTermEndTimeTv'", TextView.class);
    target.updateTermRb = Utils.findRequiredViewAsType(source, R.id.update_term_rb, "field 'updateTermRb'", CheckBox.class);
    target.updateEconomicTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.update_economic_type_title_tv, "field 'updateEconomicTypeTitleTv'", TextView.class);
    target.updateEconomicTypeSelectTv = Utils.findRequiredViewAsType(source, R.id.update_economic_type_select_tv, "field 'updateEconomicTypeSelectTv'", TextView.class);
    target.updateEconomicType1SelectTv = Utils.findRequiredViewAsType(source, R.id.update_economic_type1_select_tv, "field 'updateEconomicType1SelectTv'", TextView.class);
    // updateLl is typed as LinearLayout, so any other view class under this id throws during
    // lookup.
    target.updateLl = Utils.findRequiredViewAsType(source, R.id.update_ll, "field 'updateLl'", LinearLayout.class);
    target.updatedAddressSelectTv = Utils.findRequiredViewAsType(source, R.id.update_address_select_tv, "field 'updatedAddressSelectTv'", TextView.class);
    target.updateAddressInputEt = Utils.findRequiredViewAsType(source, R.id.update_input_address_et, "field 'updateAddressInputEt'", TextView.class);
    // These two ids are bound only for clicks: there is no fragment field, just the stored
    // reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.view_legal, "method 'onViewClick'");
    legalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This is the second legal click target, for the update set, and it also has no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.view_update_legal, "method 'onViewClick'");
    updateLegalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * unbind must run once, after the constructor; a second call throws because the first one nulled
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessLicenseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's hold on the view tree, so any use of these fields
    // after unbind sees null.
    target.textContentTv = null;
    target.lineView = null;
    target.businessLicenseTitleTv = null;
    target.tvImgName = null;
    target.downLoadTv = null;
    target.companyInputEt = null;
    target.legalContentTv = null;
    target.capitalTypeTitleTv = null;
    target.capitalTypeSelectTv = null;
    target.numberInputEt = null;
    target.numberTypeTv = null;
    target.timeStartTitleTv = null;
    target.timeStartSelectTv = null;
    target.termTitleTv = null;
    target.termStartTimeTv = null;
    target.termEndTimeTv = null;
    target.termRb = null;
    target.economicTypeTitleTv = null;
    target.economicTypeSelectTv = null;
    target.economicType1SelectTv = null;
    target.inputNewTitleTv = null;
    target.inputNewEt = null;
    target.lineNewView = null;
    target.ivImg = null;
    target.uploadBusinessTv = null;
    target.addressSelectTv = null;
    target.addressInputEt = null;
    target.rootRl = null;
    target.updateTextContentTv = null;
    target.updateBusinessLicenseTitleTv = null;
    target.updateTvImgName = null;
    target.updateIvImg = null;
    target.updateDownLoadTv = null;
    target.updateCompanyInputEt = null;
    target.updateLegalContentTv = null;
    target.updateInputNewTitleTv = null;
    target.updateInputNewEt = null;
    target.updateCapitalTypeTitleTv = null;
    target.updateCapitalTypeSelectTv = null;
    target.updateNumberInputEt = null;
    target.updateNumberTypeTv = null;
    target.updateTimeStartTitleTv = null;
    target.updateTimeStartSelectTv = null;
    target.updateTermTitleTv = null;
    target.updateTermStartTimeTv = null;
    target.updateTermEndTimeTv = null;
    target.updateTermRb = null;
    target.updateEconomicTypeTitleTv = null;
    target.updateEconomicTypeSelectTv = null;
    target.updateEconomicType1SelectTv = null;
    target.updateLl = null;
    target.updatedAddressSelectTv = null;
    target.updateAddressInputEt = null;

    // Listeners are detached through the stored views, not through the fragment fields nulled
    // above; these nine pairs match the nine listeners set in the constructor.
    capitalTypeSelectView.setOnClickListener(null);
    capitalTypeSelectView = null;
    timeStartSelectView.setOnClickListener(null);
    timeStartSelectView = null;
    termStartTimeView.setOnClickListener(null);
    termStartTimeView = null;
    termEndTimeView.setOnClickListener(null);
    termEndTimeView = null;
    economicTypeSelectView.setOnClickListener(null);
    economicTypeSelectView = null;
    uploadBusinessView.setOnClickListener(null);
    uploadBusinessView = null;
    addressSelectView.setOnClickListener(null);
    addressSelectView = null;
    legalView.setOnClickListener(null);
    legalView = null;
    updateLegalView.setOnClickListener(null);
    updateLegalView = null;
  }
}
