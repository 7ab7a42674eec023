/*
 * Connects the annotated fields and click method of ITourMaterialsActivity to its views. The
 * constructors look up each required view in the given root, cast it to the field's type and
 * assign it, then attach a debouncing listener that sends taps on the back, details, previous and
 * next views to target.OnClick. The four clickable views are kept so that unbind can detach their
 * listeners. unbind clears the fields of the target and these listeners, and a second call throws.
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

public class ITourMaterialsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null marks the bindings as already cleared.
   */
  private ITourMaterialsActivity target;

  private View ivTitleLeftView;

  private View tvTitleRightView;

  private View preBtnView;

  private View nextBtnView;

  @UiThread
  public ITourMaterialsActivity_ViewBinding(ITourMaterialsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ITourMaterialsActivity_ViewBinding(final ITourMaterialsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener drops a click that arrives before it is re-enabled on the main
    // thread after the previous one, so a fast double tap on next moves only one step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
    target.activityFl = Utils.findRequiredViewAsType(source, R.id.activity_fl, "field 'activityFl'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'OnClick'");
    target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", TextView.class);
    preBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'OnClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // emptyLayout is declared as a plain View, so no cast is needed.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ITourMaterialsActivity target = this.target;
    // Guards against a second unbind after the target has already been released.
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

    // Removing the listeners drops the references the views hold back to the target through the
    // listener objects.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    preBtnView.setOnClickListener(null);
    preBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
