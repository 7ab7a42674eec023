/*
 * Binds QualificationBusinessActivity's title bar, progress list, content frame, empty layout and
 * previous and next buttons into its fields. Clicks on the left title icon, the right title text
 * and the previous and next buttons all go to the activity's single OnClick through debouncing
 * listeners. The four clickable views are kept in fields only so unbind can detach their
 * listeners. unbind clears every bound field and may be called only once.
 */
package com.android.styy.qualificationBusiness.view;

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

public class QualificationBusinessActivity_ViewBinding implements Unbinder {
  private QualificationBusinessActivity target;

  private View view7f0902fe;

  private View view7f090678;

  private View view7f09044a;

  private View view7f0903e3;

  /**
   * Binds against the window decor view, so the content view must be set before this constructor
   * runs or the required lookups throw.
   */
  @UiThread
  public QualificationBusinessActivity_ViewBinding(QualificationBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, and each typed lookup also
   * throws if the view is of another class, so binding fails as a whole at construction.
   */
  @UiThread
  public QualificationBusinessActivity_ViewBinding(final QualificationBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0902fe = view;
    // Every listener calls the same OnClick, which tells the views apart by the clicked view. The
    // debouncing base ignores a click that arrives while another is still being handled.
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
    target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
    target.activityFl = Utils.findRequiredViewAsType(source, R.id.activity_fl, "field 'activityFl'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'OnClick'");
    target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", TextView.class);
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'OnClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // emptyLayout is bound as a plain View, so any view class is accepted.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationBusinessActivity target = this.target;
    // Repeated unbind is rejected here, because target is nulled right after the first call.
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

    // Removing the listeners breaks the path from these views back to the activity held by the
    // anonymous listeners.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
  }
}
