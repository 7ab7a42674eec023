/*
 * Binds ScriptPlaceActivity's title bar, progress list, content frame, navigation buttons and
 * empty placeholder with ButterKnife. Four clickable views all forward to the single
 * target.OnClick method. unbind() nulls the activity's fields and removes those click listeners,
 * and it is allowed only once.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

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

public class ScriptPlaceActivity_ViewBinding implements Unbinder {
  private ScriptPlaceActivity target;

  /**
   * The four ...ClickView fields keep the views that received click listeners so unbind() can
   * remove them after the activity's fields are cleared.
   */
  private View ivTitleLeftClickView;

  private View tvTitleRightClickView;

  private View preBtnClickView;

  private View nextBtnClickView;

  /**
   * Convenience form that binds against the window's decor view. It must run after the activity
   * has set its content, or the required lookups throw.
   */
  @UiThread
  public ScriptPlaceActivity_ViewBinding(ScriptPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScriptPlaceActivity_ViewBinding(final ScriptPlaceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftClickView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick, so a
    // double tap does not fire OnClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // One handler serves all four views, so OnClick has to branch on the clicked view to
        // decide the action.
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // These four views get no listener, so only their activity fields are set here and nulled in
    // unbind().
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
    target.activityFl = Utils.findRequiredViewAsType(source, R.id.activity_fl, "field 'activityFl'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'OnClick'");
    target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", TextView.class);
    preBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'OnClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Bound as a plain View with no type check, so any widget type under R.id.empty_layout is
    // accepted.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptPlaceActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-nulled click-view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.progressRv = null;
    target.activityFl = null;
    target.titleTv = null;
    target.preBtn = null;
    target.nextBtn = null;
    target.emptyLayout = null;

    // Removing the debouncing listeners drops their captured reference to the activity.
    ivTitleLeftClickView.setOnClickListener(null);
    ivTitleLeftClickView = null;
    tvTitleRightClickView.setOnClickListener(null);
    tvTitleRightClickView = null;
    preBtnClickView.setOnClickListener(null);
    preBtnClickView = null;
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
  }
}
