package com.android.styy.work.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.view.PagerSlidingTabStrip;

/**
 * Connects WorkFragment's layout to its fields and click handler. The constructor looks up tabs
 * and vp as required views of the stated types and puts a DebouncingOnClickListener on search_ll,
 * work_guide_iv and work_progress_iv, each forwarding the click to target.OnClick. Each clicked
 * view is kept so that unbind can remove its listener and clear the fragment's view fields; unbind
 * works only once per binding.
 */
public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  /**
   * Kept so unbind can detach the listener from search_ll.
   */
  private View view7f090513;

  private View view7f09074f;

  private View view7f090757;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the id is missing or the view has another type, and the quoted text names
    // the field in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'OnClick'");
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_guide_iv, "method 'OnClick'");
    view7f09074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_progress_iv, "method 'OnClick'");
    view7f090757 = view;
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
    WorkFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vp = null;

    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f09074f.setOnClickListener(null);
    view7f09074f = null;
    view7f090757.setOnClickListener(null);
    view7f090757 = null;
  }
}
