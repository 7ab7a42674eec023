/*
 * Binding helper for HomeFragment: the banners, the service, business and work lists, the news tabs
 * and list with their refresh layout, the direct-report entry, and the clicks of the search, scan,
 * message, work-progress and more-videos views, which all go to OnClick.
 */
package com.android.styy.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind tells that the
   * bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * Keeps the five click views so unbind can take their listeners off again. The array follows the
   * order of ids.
   */
  private View[] clickViews;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // from source or the view has another type. A layout change therefore fails during binding,
    // not later.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'xBanner'", XBanner.class);
    target.commonServicesRv = Utils.findRequiredViewAsType(source, R.id.common_services_rv, "field 'commonServicesRv'", RecyclerView.class);
    target.businessMattersRv = Utils.findRequiredViewAsType(source, R.id.business_matters_rv, "field 'businessMattersRv'", RecyclerView.class);
    target.workProgressRv = Utils.findRequiredViewAsType(source, R.id.work_progress_rv, "field 'workProgressRv'", RecyclerView.class);
    target.serviceBgIv = Utils.findRequiredViewAsType(source, R.id.item_titles_iv, "field 'serviceBgIv'", ImageView.class);
    target.serviceEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'serviceEmptyView'", LinearLayout.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.item_titles_tv, "field 'serviceTv'", TextView.class);
    target.tabsView = Utils.findRequiredViewAsType(source, R.id.tabs_view, "field 'tabsView'", TabLayout.class);
    target.rvCmsContent = Utils.findRequiredViewAsType(source, R.id.rv_cms_content, "field 'rvCmsContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Bound with findRequiredView and no type, so any View with this id is accepted.
    target.emptyViewList = Utils.findRequiredView(source, R.id.view_empty_list, "field 'emptyViewList'");
    target.viewDirectReport = Utils.findRequiredViewAsType(source, R.id.img_direct_report, "field 'viewDirectReport'", ImageView.class);
    target.videoBanner = Utils.findRequiredViewAsType(source, R.id.video_banner, "field 'videoBanner'", XBanner.class);
    target.videoMoreIv = Utils.findRequiredViewAsType(source, R.id.video_more_iv, "field 'videoMoreIv'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);

    // video_more_iv appears here and also as videoMoreIv above, so that view is both a field and a
    // click source. All five clicks go to one OnClick, which must tell them apart by the view
    // passed in.
    int[] ids = {R.id.video_more_iv, R.id.home_scan_iv, R.id.home_msg_iv, R.id.work_progress_ll, R.id.home_search_ll};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'OnClick'");
      clickViews[i] = view;
      // The debouncing listener skips a click that arrives while an earlier one, on this or any
      // other debounced view, is still being handled. A quick double tap therefore acts only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without keeping them reachable.
    target.xBanner = null;
    target.commonServicesRv = null;
    target.businessMattersRv = null;
    target.workProgressRv = null;
    target.serviceBgIv = null;
    target.serviceEmptyView = null;
    target.serviceTv = null;
    target.tabsView = null;
    target.rvCmsContent = null;
    target.smartRefreshLayout = null;
    target.emptyViewList = null;
    target.viewDirectReport = null;
    target.videoBanner = null;
    target.videoMoreIv = null;
    target.statusBar = null;

    // The anonymous listeners hold the target, so removing them stops the views from keeping the
    // fragment reachable. clickViews is non-null here once the constructor has run.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
