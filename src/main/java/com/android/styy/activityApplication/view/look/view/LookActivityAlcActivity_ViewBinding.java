/*
 * Connects LookActivityAlcActivity to its layout by looking up each annotated view by id in the
 * source view and assigning it to the activity's field. The title-left, title-right, previous and
 * next views get debouncing click listeners that all call the activity's OnClick. Those four views
 * are kept in fields so unbind can detach their listeners and then clear every view reference on
 * the activity.
 */
package com.android.styy.activityApplication.view.look.view;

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

public class LookActivityAlcActivity_ViewBinding implements Unbinder {
  private LookActivityAlcActivity target;

  private View ivTitleLeftClickView;

  private View tvTitleRightClickView;

  private View preBtnClickView;

  private View nextBtnClickView;

  @UiThread
  public LookActivityAlcActivity_ViewBinding(LookActivityAlcActivity target) {
    // Without an explicit root view, the lookups search the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookActivityAlcActivity_ViewBinding(LookActivityAlcActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftClickView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap on
    // Next advances one page rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    // Views without click handling are found and cast to the field type in one step.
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
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LookActivityAlcActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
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

    // Listeners are removed so the views no longer reference the activity through the click
    // callbacks.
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
