/*
 * Binding helper for HotTopicsActivity. It fills txtTitle from the tv_title view and routes clicks
 * on the back icon to OnClick through a debouncing listener. The lookups are required, so a
 * missing or wrongly typed view throws at bind time.
 */
package com.android.styy.news.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class HotTopicsActivity_ViewBinding implements Unbinder {
  private HotTopicsActivity target;

  private View ivTitleLeftView;

  @UiThread
  public HotTopicsActivity_ViewBinding(HotTopicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTopicsActivity_ViewBinding(final HotTopicsActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    ivTitleLeftView = view;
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
    HotTopicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw. The field and the click listener below are
    // then cleared so the views stop referring to the activity.
    this.target = null;

    target.txtTitle = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
