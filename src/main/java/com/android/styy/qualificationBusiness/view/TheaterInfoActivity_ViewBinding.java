/*
 * Binds views from a TheaterInfoActivity layout onto the activity's fields, and sends clicks on
 * the left title icon and the right title text to the activity's OnClick. The ButterKnife Utils
 * lookups throw an exception naming the field when a required id is missing or the view has the
 * wrong type. The two clickable views are also kept here so unbind can detach their listeners.
 * unbind may run only once; it clears the activity's fields and this object's own references.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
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

public class TheaterInfoActivity_ViewBinding implements Unbinder {
  private TheaterInfoActivity target;

  /**
   * Holds the left title icon so unbind can take its click listener off again; view7f090678 does
   * the same for the right title text.
   */
  private View view7f0902fe;

  private View view7f090678;

  @UiThread
  public TheaterInfoActivity_ViewBinding(TheaterInfoActivity target) {
    // The window's decor view is the root of the whole window, so every id in the activity's
    // content view can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheaterInfoActivity_ViewBinding(final TheaterInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0902fe = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap does not call OnClick twice.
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
    // After this line every field the activity reads is set; any lookup that failed earlier would
    // have thrown before the activity could use a half-bound state.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheaterInfoActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.lineView = null;
    target.rv = null;

    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
  }
}
