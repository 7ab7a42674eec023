/*
 * Connects ModelActivity's annotated fields and its back-button handler to the views in the
 * activity's layout, and undoes that in unbind. The constructor looks up each id in the source
 * view and fails if a required view is missing or has the wrong type. It routes clicks on
 * iv_title_left through a debouncing listener to target.OnClick. unbind may run only once, and it
 * clears the fields and the listener.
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

public class ModelActivity_ViewBinding implements Unbinder {
  private ModelActivity target;

  private View titleLeftView;

  @UiThread
  public ModelActivity_ViewBinding(ModelActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelActivity_ViewBinding(final ModelActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.fragLayout = Utils.findRequiredViewAsType(source, R.id.frag_layout, "field 'fragLayout'", FrameLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The back view has no field on the activity. It is kept in titleLeftView only so that unbind
    // can detach its listener.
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
    ModelActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.fragLayout = null;
    target.tvTitleRight = null;

    // Dropping the listener removes the anonymous class's reference to the activity held by the
    // view.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
