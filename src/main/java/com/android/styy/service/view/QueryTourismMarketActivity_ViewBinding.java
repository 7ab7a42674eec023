/*
 * Connects the activity's layout views to its fields with Butter Knife, and sends clicks from five
 * views to the activity's single OnClick method. The two-argument constructor finds each view by
 * id under the given root, checks its type, and stores it in the activity. For each clickable view
 * it also keeps its own reference so that unbind can detach the listener later. Construct the
 * binding once and call unbind once; a second unbind throws.
 */
package com.android.styy.service.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.base.library.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QueryTourismMarketActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private QueryTourismMarketActivity target;

  /**
   * The five click views are kept here so unbind can remove their listeners; for query_tv this is
   * the only reference, because the activity has no field for it.
   */
  private View ivTitleLeftClickView;

  private View clearIvClickView;

  private View activitySelectTvClickView;

  private View captchaCodeIvClickView;

  private View queryTvClickView;

  @UiThread
  public QueryTourismMarketActivity_ViewBinding(QueryTourismMarketActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryTourismMarketActivity_ViewBinding(final QueryTourismMarketActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    // castView checks that the found view is an ImageView and reports a type mismatch with the
    // same description style.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftClickView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the main
    // thread has re-enabled clicks, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same OnClick, which has to tell the views apart by the id of
        // p0.
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'OnClick'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.activityTv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_select_tv, "field 'activitySelectTv' and method 'OnClick'");
    target.activitySelectTv = Utils.castView(view, R.id.activity_select_tv, "field 'activitySelectTv'", TextView.class);
    activitySelectTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.captcha_code_iv, "field 'captchaCodeIv' and method 'OnClick'");
    target.captchaCodeIv = Utils.castView(view, R.id.captcha_code_iv, "field 'captchaCodeIv'", ImageView.class);
    captchaCodeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imageCodeLl = Utils.findRequiredViewAsType(source, R.id.image_code_ll, "field 'imageCodeLl'", LinearLayout.class);
    target.tourismMarketRv = Utils.findRequiredViewAsType(source, R.id.tourism_market_rv, "field 'tourismMarketRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    // Only a listener is attached here; the activity gets no field for the query button.
    view = Utils.findRequiredView(source, R.id.query_tv, "method 'OnClick'");
    queryTvClickView = view;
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
    QueryTourismMarketActivity target = this.target;
    // Reading target into a local first lets the check and the field clearing below use it after
    // this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means any code that uses them after unbind sees null instead of
    // views from a torn-down layout.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.searchEt = null;
    target.clearIv = null;
    target.searchLl = null;
    target.activityTv = null;
    target.activitySelectTv = null;
    target.lineView = null;
    target.activityLl = null;
    target.codeEt = null;
    target.captchaCodeIv = null;
    target.imageCodeLl = null;
    target.tourismMarketRv = null;
    target.srl = null;
    target.rootFl = null;

    // Each anonymous listener captures the activity, so removing them keeps the views from
    // referring to it after unbind.
    ivTitleLeftClickView.setOnClickListener(null);
    ivTitleLeftClickView = null;
    clearIvClickView.setOnClickListener(null);
    clearIvClickView = null;
    activitySelectTvClickView.setOnClickListener(null);
    activitySelectTvClickView = null;
    captchaCodeIvClickView.setOnClickListener(null);
    captchaCodeIvClickView = null;
    queryTvClickView.setOnClickListener(null);
    queryTvClickView = null;
  }
}
