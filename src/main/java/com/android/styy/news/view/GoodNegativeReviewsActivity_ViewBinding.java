/*
 * Binding helper for GoodNegativeReviewsActivity. It looks up the list and the refresh layout by
 * id in a root view, routes back-button clicks to OnClick, and unbind later clears all of it. The
 * lookups are required, so a missing id or a wrong view type throws.
 */
package com.android.styy.news.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodNegativeReviewsActivity_ViewBinding implements Unbinder {
  private GoodNegativeReviewsActivity target;

  private View ivTitleLeftView;

  @UiThread
  public GoodNegativeReviewsActivity_ViewBinding(GoodNegativeReviewsActivity target) {
    // The single-argument form uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodNegativeReviewsActivity_ViewBinding(final GoodNegativeReviewsActivity target,
      View source) {
    this.target = target;

    target.hotTopicsRv = Utils.findRequiredViewAsType(source, R.id.good_negative_reviews_rv, "field 'hotTopicsRv'", RecyclerView.class);
    target.hotTopicsSrl = Utils.findRequiredViewAsType(source, R.id.good_negative_reviews_srl, "field 'hotTopicsSrl'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    ivTitleLeftView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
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
    GoodNegativeReviewsActivity target = this.target;
    // Calling unbind twice throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotTopicsRv = null;
    target.hotTopicsSrl = null;

    // Removing the listener drops the view's hold on the activity through the click callback.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
