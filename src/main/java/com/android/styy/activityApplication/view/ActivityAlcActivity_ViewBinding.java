/*
 * Connects the views of the ActivityAlcActivity layout to the activity's fields and sends taps on
 * four of them to the activity's OnClick method. The constructor looks up each required view under
 * the given root and fails if an id is absent or has the wrong type. It keeps its own reference to
 * every clickable view so that unbind can detach their listeners. unbind clears the target as it
 * runs, which makes a second call throw.
 */
package com.android.styy.activityApplication.view;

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

public class ActivityAlcActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its being null is how unbind detects that it has
   * already run.
   */
  private ActivityAlcActivity target;

  /**
   * Held only so unbind can remove the listener. The target's own ivTitleLeft field is cleared
   * separately.
   */
  private View ivTitleLeftClickView;

  private View tvTitleRightClickView;

  private View preBtnClickView;

  private View nextBtnClickView;

  /**
   * Searches the whole window hierarchy through the decor view, so the activity's content view
   * must already be set when this runs.
   */
  @UiThread
  public ActivityAlcActivity_ViewBinding(ActivityAlcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAlcActivity_ViewBinding(final ActivityAlcActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception message if the view is missing, and it names
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftClickView = view;
    // The debouncing listener lets a quick burst of taps reach OnClick only once. All four
    // clickable views share the one OnClick handler and tell each other apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views get no listener, so each is found and cast in a single call and no extra
    // reference is kept.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
    target.activityFl = Utils.findRequiredViewAsType(source, R.id.activity_fl, "field 'activityFl'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'OnClick'");
    target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", TextView.class);
    preBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'OnClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under that id is accepted.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAlcActivity target = this.target;
    // Read the target into a local and null the field first, so the guard rejects any later call.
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

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer keep the activity reachable.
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
