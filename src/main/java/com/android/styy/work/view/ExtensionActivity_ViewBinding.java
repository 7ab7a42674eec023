/*
 * Finds ExtensionActivity's five view fields in its layout and assigns them; no click listeners
 * are attached here. unbind sets those fields to null and can run only once.
 */
package com.android.styy.work.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class ExtensionActivity_ViewBinding implements Unbinder {
  private ExtensionActivity target;

  @UiThread
  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    // With no source view given, lookups run over the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionActivity_ViewBinding(ExtensionActivity target, View source) {
    this.target = target;

    // A layout missing any of these ids fails here with an exception naming the field.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.extensionRv = Utils.findRequiredViewAsType(source, R.id.extension_rv, "field 'extensionRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.extensionRv = null;
  }
}
