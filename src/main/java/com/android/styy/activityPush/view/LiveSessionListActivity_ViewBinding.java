/*
 * Connects the activity's annotated fields and click handler to views in its layout, and undoes
 * that wiring in unbind. Each required view is looked up by id, cast to the field's type and
 * assigned straight onto the target. The two clickable views get listeners that forward to the
 * activity's OnClick, and they are kept here so unbind can remove those listeners.
 */
package com.android.styy.activityPush.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveSessionListActivity_ViewBinding implements Unbinder {
  private LiveSessionListActivity target;

  private View tvRightTitleView;
  private View ivTitleLeftView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the content layout has
   * been set.
   */
  @UiThread
  public LiveSessionListActivity_ViewBinding(LiveSessionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSessionListActivity_ViewBinding(final LiveSessionListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_title_right is both a field and a click target, so it is fetched once, cast for the field
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvRightTitle' and method 'OnClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_title_right, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    // The debouncing listener drops rapid repeated taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mEditSession = Utils.findRequiredViewAsType(source, R.id.session_et, "field 'mEditSession'", EditText.class);
    target.live_rv = Utils.findRequiredViewAsType(source, R.id.live_rv, "field 'live_rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // iv_title_left has no field, only the click handler.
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
    LiveSessionListActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightTitle = null;
    target.mEditSession = null;
    target.live_rv = null;
    target.srl = null;

    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
