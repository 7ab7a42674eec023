/*
 * Connects SecurityCheckActivity's annotated fields and its viewOnClick handler to the views of
 * its layout, and undoes that in unbind.
 */
package com.android.styy.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

/**
 * Looks up each view SecurityCheckActivity needs by id in one root view, casts it to the field's
 * type and stores it in the activity. The title back icon and the check button each get a listener
 * that forwards to viewOnClick, which then branches on the view id. Those two clickable views are
 * also kept here so unbind can detach their listeners.
 */
public class SecurityCheckActivity_ViewBinding implements Unbinder {
  private SecurityCheckActivity target;

  private View viewTitleLeft;

  private View viewCheck;

  @UiThread
  public SecurityCheckActivity_ViewBinding(SecurityCheckActivity target) {
    // The one-argument form binds against the activity's whole window content, so every id must
    // exist somewhere in the inflated layout; a required view that is absent makes the lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCheckActivity_ViewBinding(final SecurityCheckActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'viewOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.check_code_et, "field 'checkCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'checkTv' and method 'viewOnClick'");
    target.checkTv = Utils.castView(view, R.id.check_tv, "field 'checkTv'", TextView.class);
    viewCheck = view;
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
    SecurityCheckActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.checkCodeEt = null;
    target.checkTv = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listeners
    // that capture target.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
  }
}
