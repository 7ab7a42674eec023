/*
 * Connects the scan-login activity's views to its fields and its OnClick method through
 * ButterKnife's Utils lookups. The constructor finds each view under the given root. It stores the
 * three buttons on the activity and in private fields, and wraps every click listener so it calls
 * target.OnClick. unbind undoes this by clearing the activity's fields and detaching each
 * listener. It may run only once per binding.
 */
package com.android.styy.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class TAgencyScanLoginActivity_ViewBinding implements Unbinder {
  private TAgencyScanLoginActivity target;

  /**
   * Keeping a private reference to each clickable view lets unbind detach the listener. The
   * title-left view is held only here.
   */
  private View viewLoginBtn;

  private View viewCancelBtn;

  private View viewBackBtn;

  private View viewTitleLeft;

  @UiThread
  public TAgencyScanLoginActivity_ViewBinding(TAgencyScanLoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TAgencyScanLoginActivity_ViewBinding(final TAgencyScanLoginActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.scan_result, "field 'tvResult'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.view_login_btn, "field 'btnLogin' and method 'OnClick'");
    target.btnLogin = view;
    viewLoginBtn = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap does not call
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cancel_btn, "field 'btnCancelLogin' and method 'OnClick'");
    target.btnCancelLogin = view;
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_back_btn, "field 'btnBackLogin' and method 'OnClick'");
    target.btnBackLogin = view;
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view has only a click binding and no activity field, so it is reachable only through
    // viewTitleLeft.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TAgencyScanLoginActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call is caught by the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvResult = null;
    target.btnLogin = null;
    target.btnCancelLogin = null;
    target.btnBackLogin = null;

    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
