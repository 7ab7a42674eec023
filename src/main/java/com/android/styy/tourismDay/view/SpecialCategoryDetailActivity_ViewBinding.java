/*
 * Wires SpecialCategoryDetailActivity's title, container and right-title fields to the views of
 * its layout. Clicks on iv_title_left go through a debouncing listener to target.OnClick.
 * Construction fails if a required view is missing or has the wrong type. unbind reverses all of
 * this and may be called only once.
 */
package com.android.styy.tourismDay.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class SpecialCategoryDetailActivity_ViewBinding implements Unbinder {
  private SpecialCategoryDetailActivity target;

  private View titleLeftView;

  @UiThread
  public SpecialCategoryDetailActivity_ViewBinding(SpecialCategoryDetailActivity target) {
    // Without an explicit source, lookup starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCategoryDetailActivity_ViewBinding(final SpecialCategoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.fragLayout = Utils.findRequiredViewAsType(source, R.id.frag_layout, "field 'fragLayout'", FrameLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The back icon has no field on the activity. Its view is held in titleLeftView only so that
    // unbind can remove the click listener.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    titleLeftView = view;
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
    SpecialCategoryDetailActivity target = this.target;
    // A cleared target marks the bindings as already released, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.fragLayout = null;
    target.tvTitleRight = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
