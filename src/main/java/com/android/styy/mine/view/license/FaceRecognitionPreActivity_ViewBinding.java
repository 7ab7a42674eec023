/*
 * Binds the activity's view fields and listeners to views found under a root view, and releases
 * them on unbind. The constructor looks up each required view by id, casts it to the field's type
 * and stores it in the activity. It also keeps the three views that got listeners so unbind can
 * detach them. Checkbox changes go to viewOnCheckedChanged, and debounced clicks on next and the
 * back icon go to OnClick.
 */
package com.android.styy.mine.view.license;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class FaceRecognitionPreActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FaceRecognitionPreActivity target;

  private View ckbAgreementView;

  private View nextTvView;

  private View titleLeftView;

  @UiThread
  public FaceRecognitionPreActivity_ViewBinding(FaceRecognitionPreActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognitionPreActivity_ViewBinding(final FaceRecognitionPreActivity target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // The description string names the field and method in the error Butterknife throws when the
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ckb_agreement, "field 'ckbAgreement' and method 'viewOnCheckedChanged'");
    target.ckbAgreement = Utils.castView(view, R.id.ckb_agreement, "field 'ckbAgreement'", CheckBox.class);
    ckbAgreementView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.viewOnCheckedChanged(button, checked);
      }
    });
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'OnClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mineTipTv = Utils.findRequiredViewAsType(source, R.id.mine_tip_tv, "field 'mineTipTv'", TextView.class);
    target.otherLl = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'otherLl'", LinearLayout.class);
    target.performanceBrokerageLl = Utils.findRequiredViewAsType(source, R.id.performance_brokerage_ll, "field 'performanceBrokerageLl'", LinearLayout.class);
    target.performanceBrokerageBottomLl = Utils.findRequiredViewAsType(source, R.id.performance_brokerage_bottom_ll, "field 'performanceBrokerageBottomLl'", LinearLayout.class);
    // The back icon has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRecognitionPreActivity target = this.target;
    // A second unbind throws instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.ckbAgreement = null;
    target.selectTv = null;
    target.nextTv = null;
    target.mineTipTv = null;
    target.otherLl = null;
    target.performanceBrokerageLl = null;
    target.performanceBrokerageBottomLl = null;

    ((CompoundButton) ckbAgreementView).setOnCheckedChangeListener(null);
    ckbAgreementView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
