/*
 * Binds ProfessionalActivity's title bar, status bar, divider, list and root frame views into its
 * fields with ButterKnife. It also sends clicks on the left title icon and the right title text to
 * the activity's OnClick through debouncing listeners. The two clickable views are kept here so
 * unbind can detach their listeners, and unbind may be called only once.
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

public class ProfessionalActivity_ViewBinding implements Unbinder {
  private ProfessionalActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view7f0902fe;

  private View view7f090678;

  /**
   * Looks views up from the window decor view, so the activity's content view must already be set
   * or the required lookups throw.
   */
  @UiThread
  public ProfessionalActivity_ViewBinding(ProfessionalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalActivity_ViewBinding(final ProfessionalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout without this view
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0902fe = view;
    // The debouncing base ignores a click that arrives while another is still being handled, so
    // the two title views sharing OnClick do not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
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
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalActivity target = this.target;
    // target is nulled right after the first call, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.lineView = null;
    target.rv = null;
    target.rootView = null;

    // Detaching the listeners breaks the path from these views back to the activity held by the
    // anonymous listeners.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
  }
}
