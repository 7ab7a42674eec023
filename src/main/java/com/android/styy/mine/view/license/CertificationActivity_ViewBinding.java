/*
 * Connects CertificationActivity's fields, text-change handlers and click handler to its layout
 * views. The constructor looks up each view by id, assigns fields and adds TextWatchers that
 * forward afterTextChanged. It also sets debouncing click listeners on the confirm button and the
 * left title icon. Each listened view and watcher is kept so unbind can remove exactly what was
 * added.
 */
package com.android.styy.mine.view.license;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * Kept with its watcher so unbind can remove that same watcher instance, since removal needs the
   * identical object.
   */
  private View nameLegalPersonEtView;

  private TextWatcher nameLegalPersonEtTextWatcher;

  private View idCardEtView;

  private TextWatcher idCardEtTextWatcher;

  private View sureBtnView;

  /**
   * The left title icon has no field in the activity; this reference exists only for its click
   * listener.
   */
  private View ivTitleLeftView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // A missing id throws at bind time, naming the field and handler in the error text.
    view = Utils.findRequiredView(source, R.id.name_legalPerson_et, "field 'nameLegalPersonEt' and method 'mobileAfterTextChanged'");
    target.nameLegalPersonEt = Utils.castView(view, R.id.name_legalPerson_et, "field 'nameLegalPersonEt'", EditText.class);
    nameLegalPersonEtView = view;
    // Only afterTextChanged forwards; the other two callbacks ignore changes, so the handler runs
    // once per edit with the final text.
    nameLegalPersonEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.mobileAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(nameLegalPersonEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.id_card_et, "field 'idCardEt' and method 'passwordAfterTextChanged'");
    target.idCardEt = Utils.castView(view, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    idCardEtView = view;
    idCardEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.passwordAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(idCardEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'viewOnClick'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    // Both clickable views route to viewOnClick, which switches on the tapped view's id;
    // debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.certificationTipTv = Utils.findRequiredViewAsType(source, R.id.certification_tip_tv, "field 'certificationTipTv'", TextView.class);
    // Bound only for the click handler, so no field is set for this id.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. Then each watcher is removed from the view it was added to and each
    // click listener is cleared, so no view keeps a reference to the activity.
    target.titleTv = null;
    target.nameLegalPersonEt = null;
    target.idCardEt = null;
    target.sureBtn = null;
    target.certificationTipTv = null;

    ((TextView) nameLegalPersonEtView).removeTextChangedListener(nameLegalPersonEtTextWatcher);
    nameLegalPersonEtTextWatcher = null;
    nameLegalPersonEtView = null;
    ((TextView) idCardEtView).removeTextChangedListener(idCardEtTextWatcher);
    idCardEtTextWatcher = null;
    idCardEtView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
