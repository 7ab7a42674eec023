/*
 * Connects the annotated fields and the back-icon handler of BookingAgentListActivity to views
 * found in a layout, and undoes that in unbind. The constructor looks up each view by id and wires
 * the click. unbind clears both, and it may run only once.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class BookingAgentListActivity_ViewBinding implements Unbinder {
  private BookingAgentListActivity target;

  /**
   * This reference is kept only so unbind can detach the click listener it set.
   */
  private View titleLeftView;

  @UiThread
  public BookingAgentListActivity_ViewBinding(BookingAgentListActivity target) {
    // The lookup searches the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingAgentListActivity_ViewBinding(final BookingAgentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or if the view is not of the given type.
    target.mTxtToolTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTxtToolTitle'", TextView.class);
    target.mTxtToolRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTxtToolRight'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'mRvList'", RecyclerView.class);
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
    BookingAgentListActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtToolTitle = null;
    target.mTxtToolRight = null;
    target.mRvList = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
