/*
 * Connects MapActivity's view fields and click handling to its layout. The constructor finds each
 * required view by id, casts it to the field's type and assigns it. For fifteen clickable views it
 * also installs a debouncing listener that forwards to target.viewOnClick. Each of those views is
 * kept in a field of its own so that unbind can detach its listener later. unbind must run once,
 * after construction; it clears the target's fields and every listener, and a second call throws
 * IllegalStateException.
 */
package com.android.styy.map.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where a null value marks the binding as already
   * released.
   */
  private MapActivity target;

  /**
   * Keeps the title-left view only so unbind can remove its listener; each view field below serves
   * the same purpose for its own clickable view.
   */
  private View view2131297022;

  private View view2131297912;

  private View view2131298098;

  private View view2131298100;

  /**
   * Holds the txt_search view, which has a click handler but no field on MapActivity, so this is
   * its only stored reference.
   */
  private View view2131297935;

  /**
   * This field and the five after it hold the market-type buttons, each listened to separately.
   */
  private View view2131296493;

  private View view2131296490;

  private View view2131296489;

  private View view2131296491;

  private View view2131296492;

  private View view2131296494;

  private View view2131296485;

  private View view2131298099;

  private View view2131296499;

  private View view2131296500;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Searches the activity window's decor view, so the activity's content layout must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing; the description
    // string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'viewOnClick'");
    // castView checks the view's class, so a layout whose entry is not an ImageView fails here
    // rather than at first use.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131297022 = view;
    // The debouncing listener drops clicks that follow one another too quickly. Every listener
    // routes to the same viewOnClick, which receives the clicked view and has to tell the views
    // apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step
    // and needs no stored reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'ivTitleRight' and method 'viewOnClick'");
    // The view is cast to TextView despite the field's prefix, so the field in MapActivity must
    // keep the TextView type.
    target.ivTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'ivTitleRight'", TextView.class);
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rlRoot'", RelativeLayout.class);
    target.editSearchAddress = Utils.findRequiredViewAsType(source, R.id.key_et, "field 'editSearchAddress'", EditText.class);
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", RecyclerView.class);
    // Stored as a plain View, so no type check is made on it.
    target.viewSearchCommon = Utils.findRequiredView(source, R.id.search_common_view, "field 'viewSearchCommon'");
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_history_rv, "field 'historyRecyclerView'", RecyclerView.class);
    // searchViewEnter is both assigned to the target and given a listener, whereas searchView
    // below only gets a field.
    view = Utils.findRequiredView(source, R.id.view_search_enter, "field 'searchViewEnter' and method 'viewOnClick'");
    target.searchViewEnter = view;
    view2131298098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.searchView = Utils.findRequiredView(source, R.id.view_search, "field 'searchView'");
    view = Utils.findRequiredView(source, R.id.view_search_result, "field 'searchViewResult' and method 'viewOnClick'");
    target.searchViewResult = view;
    view2131298100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.txtSearchLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtSearchLocation'", TextView.class);
    target.txtSearchType = Utils.findRequiredViewAsType(source, R.id.txt_search_type, "field 'txtSearchType'", TextView.class);
    // The list and detail panels are custom classes from this package, so their layout entries
    // must declare exactly those classes.
    target.mapMarkListView = Utils.findRequiredViewAsType(source, R.id.view_map_mark_list, "field 'mapMarkListView'", MapMarkListView.class);
    target.mapMarkDetailView = Utils.findRequiredViewAsType(source, R.id.view_map_mark_detail, "field 'mapMarkDetailView'", MapMarkDetailView.class);
    target.marketTypeRecycler = Utils.findRequiredViewAsType(source, R.id.market_type_rv, "field 'marketTypeRecycler'", RecyclerView.class);
    target.viewPage1 = Utils.findRequiredViewAsType(source, R.id.view_page_1, "field 'viewPage1'", ImageView.class);
    target.viewPage2 = Utils.findRequiredViewAsType(source, R.id.view_page_2, "field 'viewPage2'", ImageView.class);
    // From here on the views have click handlers but no field on MapActivity, so only the view
    // fields of this class keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'viewOnClick'");
    view2131297935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Each market-type button gets its own listener, and all of them pass the button itself to
    // viewOnClick.
    view = Utils.findRequiredView(source, R.id.btn_market_type_show, "method 'viewOnClick'");
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_market_type_hotel, "method 'viewOnClick'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_market_type_agency, "method 'viewOnClick'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_market_type_net, "method 'viewOnClick'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_market_type_script, "method 'viewOnClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_market_type_song, "method 'viewOnClick'");
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Clearing the search history is routed through the same viewOnClick as every other click.
    view = Utils.findRequiredView(source, R.id.btn_history_clear, "method 'viewOnClick'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search_enter_txt, "method 'viewOnClick'");
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // The two back buttons, for the search view and for the result view, are distinct views with
    // separate listeners.
    view = Utils.findRequiredView(source, R.id.btn_search_back, "method 'viewOnClick'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_result_back, "method 'viewOnClick'");
    view2131296500 = view;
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
    // The target is copied into a local before the field is reset, so its fields can still be
    // nulled afterward.
    MapActivity target = this.target;
    // A repeated call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the activity so that no view is reached through it after unbinding.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.tvEmptyTip = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.mapView = null;
    target.rlRoot = null;
    target.editSearchAddress = null;
    target.addressRv = null;
    target.viewSearchCommon = null;
    target.historyRecyclerView = null;
    target.searchViewEnter = null;
    target.searchView = null;
    target.searchViewResult = null;
    target.txtSearchLocation = null;
    target.txtSearchType = null;
    target.mapMarkListView = null;
    target.mapMarkDetailView = null;
    target.marketTypeRecycler = null;
    target.viewPage1 = null;
    target.viewPage2 = null;

    // Each listener is removed before the reference is dropped. The anonymous listeners capture
    // target, so a listener left in place would keep the activity reachable from its view.
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131298098.setOnClickListener(null);
    view2131298098 = null;
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131297935.setOnClickListener(null);
    view2131297935 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
