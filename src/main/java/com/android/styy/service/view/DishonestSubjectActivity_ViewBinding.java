/*
 * Connects DishonestSubjectActivity's annotated fields to the views in its layout and routes taps
 * on the left title icon to the activity's OnClick. The constructor must run after the layout is
 * set, because every lookup is required and fails when a view id is absent. unbind then clears the
 * fields and the click listener, and it may be called only once.
 */
package com.android.styy.service.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DishonestSubjectActivity_ViewBinding implements Unbinder {
  private DishonestSubjectActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the click listener after
   * target.ivTitleLeft has been nulled.
   */
  private View ivTitleLeftView;

  @UiThread
  public DishonestSubjectActivity_ViewBinding(DishonestSubjectActivity target) {
    // With no explicit source, views are looked up under the window's decor view, which holds all
    // the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DishonestSubjectActivity_ViewBinding(final DishonestSubjectActivity target, View source) {
    this.target = target;

    View view;
    // The icon is both a field and a click target, so it is found once as a plain view, cast for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener suppresses repeated taps in quick succession, so a fast double tap
    // on the back icon reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.dishonestSubjectRv = Utils.findRequiredViewAsType(source, R.id.dishonest_subject_rv, "field 'dishonestSubjectRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.mustTv = Utils.findRequiredViewAsType(source, R.id.must_tv, "field 'mustTv'", TextView.class);
    target.rbTitleTv = Utils.findRequiredViewAsType(source, R.id.rb_title_tv, "field 'rbTitleTv'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishonestSubjectActivity target = this.target;
    // target is nulled before anything else, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.dishonestSubjectRv = null;
    target.srl = null;
    target.mustTv = null;
    target.rbTitleTv = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;

    // Removing the listener drops the views' reference to the activity held by the anonymous
    // listener.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
