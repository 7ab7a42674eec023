/*
 * Binds SearchAddressActivity's views and click handling. The constructor looks up each required
 * view in the layout, stores it in the activity's fields and routes both title-bar buttons to
 * viewOnClick. unbind reverses this by nulling the fields and detaching the listeners. It may run
 * only once per binding.
 */
package com.android.styy.map.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.android.styy.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes this field the guard against a second unbind.
   */
  private SearchAddressActivity target;

  /**
   * The click targets are kept only so unbind can remove their listeners.
   */
  private View tvTitleRightView;

  private View ivTitleLeftView;

  @UiThread
  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // A single lookup serves both the tvTitleRight field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'viewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener filters rapid repeat taps before viewOnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // A required lookup throws if the layout lacks the id or the view has another type, so layout
    // and fields must stay in step.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.keyEt = Utils.findRequiredViewAsType(source, R.id.key_et, "field 'keyEt'", EditText.class);
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", RecyclerView.class);
    // The left icon gets no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvTitleRight = null;
    target.mapView = null;
    target.keyEt = null;
    target.addressRv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
