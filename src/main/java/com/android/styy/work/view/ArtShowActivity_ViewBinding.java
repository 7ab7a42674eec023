/*
 * Binds ArtShowActivity's five view fields from its layout and routes clicks on the two title
 * buttons to its OnClick method. unbind clears those fields and detaches the listeners, and the
 * object can be unbound only once.
 */
package com.android.styy.work.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class ArtShowActivity_ViewBinding implements Unbinder {
  private ArtShowActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0902fe;

  private View view7f090678;

  @UiThread
  public ArtShowActivity_ViewBinding(ArtShowActivity target) {
    // With no source view given, views are looked up across the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtShowActivity_ViewBinding(final ArtShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the layout lacks the id, so
    // layout and fields must stay in step.
    target.artShowProgressRv = Utils.findRequiredViewAsType(source, R.id.art_show_progress_rv, "field 'artShowProgressRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0902fe = view;
    // The debouncing listener drops rapid repeat clicks before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view7f090678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.artShowFl = Utils.findRequiredViewAsType(source, R.id.art_show_fl, "field 'artShowFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtShowActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artShowProgressRv = null;
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.artShowFl = null;

    // Clearing the listeners drops the anonymous classes that hold a reference to target.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
  }
}
