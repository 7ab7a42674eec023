/*
 * Wires EvaluateAActivity's annotated fields and handlers to the views under a root view. The
 * constructor looks up each required view by id, assigns it to the activity field and installs
 * click, text and checked-change listeners. These listeners forward to OnClick, viewOnTextChanged
 * and viewOnCheckedChanged. Views that carry listeners are also kept in fields here, so that
 * unbind can detach exactly those listeners. unbind clears the activity's fields and listeners,
 * and a second call throws.
 */
package com.android.styy.mine.view.evaluate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.ContainsEmojiEditText;
import com.base.library.view.ratingBar.ScaleRatingBar;

public class EvaluateAActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EvaluateAActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener.
   */
  private View view7f0902fe;

  private View view7f0901fc;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is kept here.
   */
  private TextWatcher view7f0901fcTextWatcher;

  private View view7f090153;

  private View view7f090158;

  private View view7f090157;

  private View view7f090151;

  private View view7f090596;

  @UiThread
  public EvaluateAActivity_ViewBinding(EvaluateAActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout. The
    // content view must already be set, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateAActivity_ViewBinding(final EvaluateAActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0902fe = view;
    // DebouncingOnClickListener drops further clicks until a reset posted after the previous click
    // has run, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Views without listeners are looked up, cast and assigned in one step and are not kept in
    // this class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.evaluateApprovalNameTv = Utils.findRequiredViewAsType(source, R.id.evaluate_approval_name_tv, "field 'evaluateApprovalNameTv'", TextView.class);
    target.selectCkbLl = Utils.findRequiredViewAsType(source, R.id.select_ckb_ll, "field 'selectCkbLl'", LinearLayout.class);
    target.evaluateApprovalStateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_approval_state_tv, "field 'evaluateApprovalStateTv'", TextView.class);
    target.rbEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_evaluate, "field 'rbEvaluate'", ScaleRatingBar.class);
    target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_tv, "field 'evaluateTv'", TextView.class);
    // ckbOne to ckbFour hold the label TextViews tv_one to tv_four, whose texts
    // viewOnCheckedChanged shows in toasts.
    target.ckbOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'ckbOne'", TextView.class);
    target.ckbTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'ckbTwo'", TextView.class);
    target.ckbThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'ckbThree'", TextView.class);
    target.ckbFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'ckbFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evaluate_content_et, "field 'evaluateContentEt' and method 'viewOnTextChanged'");
    target.evaluateContentEt = Utils.castView(view, R.id.evaluate_content_et, "field 'evaluateContentEt'", ContainsEmojiEditText.class);
    view7f0901fc = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
    // viewOnTextChanged. The other two methods are required by TextWatcher and do nothing.
    view7f0901fcTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.viewOnTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901fcTextWatcher);
    // The option boxes ckb_one to ckb_four share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ckb_one, "method 'viewOnCheckedChanged'");
    view7f090153 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_two, "method 'viewOnCheckedChanged'");
    view7f090158 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_three, "method 'viewOnCheckedChanged'");
    view7f090157 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_four, "method 'viewOnCheckedChanged'");
    view7f090151 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    // The submit button has no field on the activity, only the OnClick handler.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'OnClick'");
    view7f090596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateAActivity target = this.target;
    // target is cleared right after this check, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.evaluateApprovalNameTv = null;
    target.selectCkbLl = null;
    target.evaluateApprovalStateTv = null;
    target.rbEvaluate = null;
    target.evaluateTv = null;
    target.ckbOne = null;
    target.ckbTwo = null;
    target.ckbThree = null;
    target.ckbFour = null;
    target.evaluateContentEt = null;

    // Detaches each listener, so the views no longer hold the anonymous classes that capture
    // target.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    ((TextView) view7f0901fc).removeTextChangedListener(view7f0901fcTextWatcher);
    view7f0901fcTextWatcher = null;
    view7f0901fc = null;
    ((CompoundButton) view7f090153).setOnCheckedChangeListener(null);
    view7f090153 = null;
    ((CompoundButton) view7f090158).setOnCheckedChangeListener(null);
    view7f090158 = null;
    ((CompoundButton) view7f090157).setOnCheckedChangeListener(null);
    view7f090157 = null;
    ((CompoundButton) view7f090151).setOnCheckedChangeListener(null);
    view7f090151 = null;
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
  }
}
