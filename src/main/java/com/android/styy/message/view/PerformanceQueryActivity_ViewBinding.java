/*
 * Connects PerformanceQueryActivity's layout to its fields and handlers. The constructor looks up
 * each view by id under source, casts it into the matching activity field, and attaches listeners.
 * Clicks go to target.OnClick and finished text edits go to target.viewOnTextChanged. Every view
 * that gets a listener is also kept in a private field, so unbind can later detach exactly those
 * listeners. unbind may run only once: it nulls the activity's view fields and these references,
 * and a second call throws.
 */
package com.android.styy.message.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

public class PerformanceQueryActivity_ViewBinding implements Unbinder {

  /**
   * Activity that receives the views. unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private PerformanceQueryActivity target;

  /**
   * Each private View field holds one view that got a listener in the constructor. unbind needs
   * the reference because the activity's own field is nulled first, and some of these views have
   * no activity field at all.
   */
  private View viewedd;

  /**
   * Kept so unbind can remove this exact instance; removeTextChangedListener only detaches the
   * same TextWatcher object that was added.
   */
  private TextWatcher viewaddTextChangedListener;

  private View viewae5;

  private View view45e;

  private View view3c6;

  private View view0c1;

  private View view02f;

  private View view9e9;

  private View view29a;

  private View view3c5;

  @UiThread
  public PerformanceQueryActivity_ViewBinding(PerformanceQueryActivity target) {
    // Uses the window's decor view as the lookup root, so every id resolves against the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceQueryActivity_ViewBinding(final PerformanceQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method in that error. A layout that lacks any of these ids therefore fails while
    // binding, not later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewedd = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here routes to the same OnClick, which has to tell them apart by
        // view.getId().
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.workInfoRv = Utils.findRequiredViewAsType(source, R.id.work_info_rv, "field 'workInfoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'viewOnTextChanged'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", ContainsEmojiEditText.class);
    viewae5 = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty, so
    // viewOnTextChanged gets the resulting Editable once per edit.
    viewaddTextChangedListener = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.viewOnTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewaddTextChangedListener);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'OnClick'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    view45e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.activityTv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_select_tv, "field 'activitySelectTv' and method 'OnClick'");
    target.activitySelectTv = Utils.castView(view, R.id.activity_select_tv, "field 'activitySelectTv'", TextView.class);
    view3c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.business_type_tv, "field 'businessTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.business_type_ll, "field 'businessTypeLl' and method 'OnClick'");
    target.businessTypeLl = Utils.castView(view, R.id.business_type_ll, "field 'businessTypeLl'", LinearLayout.class);
    view0c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.showTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.show_time_title_tv, "field 'showTimeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_start_time_tv, "field 'selectStartTimeTv' and method 'OnClick'");
    target.selectStartTimeTv = Utils.castView(view, R.id.select_start_time_tv, "field 'selectStartTimeTv'", TextView.class);
    view02f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_end_time_tv, "field 'selectEndTimeTv' and method 'OnClick'");
    target.selectEndTimeTv = Utils.castView(view, R.id.select_end_time_tv, "field 'selectEndTimeTv'", TextView.class);
    view9e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
    // query_tv and resetting_tv have no activity field, only a click handler, so their stored
    // references below are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.query_tv, "method 'OnClick'");
    view29a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetting_tv, "method 'OnClick'");
    view3c5 = view;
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
    PerformanceQueryActivity target = this.target;
    // Guards against a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure partway through still leaves the binding marked as
    // cleared.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.workInfoRv = null;
    target.searchEt = null;
    target.clearIv = null;
    target.searchLl = null;
    target.activityLl = null;
    target.activityTv = null;
    target.activitySelectTv = null;
    target.businessTypeTv = null;
    target.businessTypeLl = null;
    target.showTimeTitleTv = null;
    target.selectStartTimeTv = null;
    target.selectEndTimeTv = null;
    target.srl = null;
    target.rootView = null;

    // The stored references are used here because the activity's fields were nulled just above.
    viewedd.setOnClickListener(null);
    viewedd = null;
    ((TextView) viewae5).removeTextChangedListener(viewaddTextChangedListener);
    viewaddTextChangedListener = null;
    viewae5 = null;
    view45e.setOnClickListener(null);
    view45e = null;
    view3c6.setOnClickListener(null);
    view3c6 = null;
    view0c1.setOnClickListener(null);
    view0c1 = null;
    view02f.setOnClickListener(null);
    view02f = null;
    view9e9.setOnClickListener(null);
    view9e9 = null;
    view29a.setOnClickListener(null);
    view29a = null;
    view3c5.setOnClickListener(null);
    view3c5 = null;
  }
}
