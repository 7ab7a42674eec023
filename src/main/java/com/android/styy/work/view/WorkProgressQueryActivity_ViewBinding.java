/*
 * Connects a WorkProgressQueryActivity to the views in its layout. The constructor looks up each
 * required view by resource id, stores it in the activity's fields, and wires the listeners.
 * Clicks on the title buttons, the clear icon, both time pickers and three filter rows all go to
 * the activity's single OnClick, and edits in the search box go to viewOnTextChanged. Every view
 * that got a listener is also kept in a private field so that unbind can detach exactly those
 * listeners. unbind must run once, after the constructor; it nulls the activity's view fields and
 * removes the listeners.
 */
package com.android.styy.work.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.base.library.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkProgressQueryActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; set to null by unbind, which also marks
   * the bindings as cleared.
   */
  private WorkProgressQueryActivity target;

  private View view7f0902fe;

  private View view7f090678;

  private View view7f090510;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view7f090510TextWatcher;

  private View view7f09015c;

  private View view7f090534;

  private View view7f09052c;

  private View view7f090237;

  private View view7f090371;

  private View view7f09010f;

  @UiThread
  public WorkProgressQueryActivity_ViewBinding(WorkProgressQueryActivity target) {
    // Searches the window's decor view, so every id below must already be in the activity's
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkProgressQueryActivity_ViewBinding(final WorkProgressQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is part of that
    // error message, so a layout missing any of these views fails here rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0902fe = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so OnClick has to tell them apart by the
        // id of p0.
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
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'viewOnTextChanged'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", ContainsEmojiEditText.class);
    view7f090510 = view;
    // Only afterTextChanged forwards to the activity, once per edit, with the final Editable; the
    // other two callbacks do nothing.
    view7f090510TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.viewOnTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090510TextWatcher);
    // The clear icon goes through the same OnClick as the title buttons, not through the text
    // watcher.
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'OnClick'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    view7f09015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.showTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.show_time_title_tv, "field 'showTimeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_start_time_tv, "field 'selectStartTimeTv' and method 'OnClick'");
    target.selectStartTimeTv = Utils.castView(view, R.id.select_start_time_tv, "field 'selectStartTimeTv'", TextView.class);
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_end_time_tv, "field 'selectEndTimeTv' and method 'OnClick'");
    target.selectEndTimeTv = Utils.castView(view, R.id.select_end_time_tv, "field 'selectEndTimeTv'", TextView.class);
    view7f09052c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.addPerformancesRv = Utils.findRequiredViewAsType(source, R.id.add_performances_rv, "field 'addPerformancesRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
    target.formStatusTv = Utils.findRequiredViewAsType(source, R.id.form_status_tv, "field 'formStatusTv'", TextView.class);
    target.marketTypeTv = Utils.findRequiredViewAsType(source, R.id.market_type_tv, "field 'marketTypeTv'", TextView.class);
    target.qualificationBusinessRb = Utils.findRequiredViewAsType(source, R.id.qualification_business_rb, "field 'qualificationBusinessRb'", RadioButton.class);
    target.activityApplicationRb = Utils.findRequiredViewAsType(source, R.id.activity_application_rb, "field 'activityApplicationRb'", RadioButton.class);
    target.progressRg = Utils.findRequiredViewAsType(source, R.id.progress_rg, "field 'progressRg'", RadioGroup.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.business_type_tv, "field 'businessTypeTv'", TextView.class);
    // This row and the two after it have no field in the activity; only their listener is bound,
    // so this class holds the only reference needed to unbind them.
    view = Utils.findRequiredView(source, R.id.form_status_ll, "method 'OnClick'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.market_type_ll, "method 'OnClick'");
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_type_ll, "method 'OnClick'");
    view7f09010f = view;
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
    // The copy is taken before this.target is nulled, so the fields can still be cleared through
    // it.
    WorkProgressQueryActivity target = this.target;
    // A second call throws, so unbind must be called exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the views so the torn-down view tree is not kept alive
    // through the activity.
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.searchEt = null;
    target.clearIv = null;
    target.searchLl = null;
    target.showTimeTitleTv = null;
    target.selectStartTimeTv = null;
    target.selectEndTimeTv = null;
    target.addPerformancesRv = null;
    target.srl = null;
    target.rootView = null;
    target.formStatusTv = null;
    target.marketTypeTv = null;
    target.qualificationBusinessRb = null;
    target.activityApplicationRb = null;
    target.progressRg = null;
    target.businessTypeTv = null;

    // Clearing the listeners matters because each anonymous listener captures target, which would
    // keep the activity reachable from the views.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
    ((TextView) view7f090510).removeTextChangedListener(view7f090510TextWatcher);
    // The watcher must be removed before this field is nulled, because removal matches on the
    // instance.
    view7f090510TextWatcher = null;
    view7f090510 = null;
    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f09052c.setOnClickListener(null);
    view7f09052c = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
  }
}
