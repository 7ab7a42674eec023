/*
 * Connects the activity's annotated fields and handlers to the layout: each field is found by id
 * and type-checked, the clickable views get listeners that call OnClick, and the search box gets a
 * text watcher that calls viewOnTextChanged. Views carrying listeners, and the watcher itself, are
 * kept in fields so that unbind can detach exactly what was attached and then drop every reference
 * to the activity and its views.
 */
package com.android.styy.activityApplication.view;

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

public class AddPerformancePlaceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private AddPerformancePlaceActivity target;

  /**
   * Views that carry a listener, held only so unbind can remove it.
   */
  private View view2131296604;

  private View view2131297022;

  private View view2131297360;

  private View view2131297580;

  private View view2131297588;

  private View view2131297912;

  private View view2131297552;

  /**
   * The same watcher instance is needed later, because removeTextChangedListener removes by
   * reference.
   */
  private TextWatcher view2131297552TextWatcher;

  private View view2131296348;

  @UiThread
  public AddPerformancePlaceActivity_ViewBinding(AddPerformancePlaceActivity target) {
    // Binds against the activity's window decor view, so every id must be found inside that view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPerformancePlaceActivity_ViewBinding(final AddPerformancePlaceActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the given description when the id is absent from the layout, and castView fails
    // when the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131297022 = view;
    // The debouncing listener drops clicks that follow very quickly, before OnClick applies its
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no handler are found and type-checked in one call and not kept here, since
    // nothing has to be detached from them.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.activityTv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_select_tv, "field 'activitySelectTv' and method 'OnClick'");
    target.activitySelectTv = Utils.castView(view, R.id.activity_select_tv, "field 'activitySelectTv'", TextView.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.programTv = Utils.findRequiredViewAsType(source, R.id.program_tv, "field 'programTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.program_select_tv, "field 'programSelectTv' and method 'OnClick'");
    target.programSelectTv = Utils.castView(view, R.id.program_select_tv, "field 'programSelectTv'", TextView.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_start_time_tv, "field 'selectStartTimeTv' and method 'OnClick'");
    target.selectStartTimeTv = Utils.castView(view, R.id.select_start_time_tv, "field 'selectStartTimeTv'", TextView.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_end_time_tv, "field 'selectEndTimeTv' and method 'OnClick'");
    target.selectEndTimeTv = Utils.castView(view, R.id.select_end_time_tv, "field 'selectEndTimeTv'", TextView.class);
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.addPerformancesRv = Utils.findRequiredViewAsType(source, R.id.add_performances_rv, "field 'addPerformancesRv'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'viewOnTextChanged'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", ContainsEmojiEditText.class);
    view2131297552 = view;
    // Only afterTextChanged forwards, matching the handler's AFTER_TEXT_CHANGED callback; the
    // other two methods do nothing.
    view2131297552TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131297552TextWatcher);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'OnClick'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPerformancePlaceActivity target = this.target;
    // Calling unbind twice throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they can be freed with the layout.
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.searchLl = null;
    target.activityTv = null;
    target.activitySelectTv = null;
    target.lineView = null;
    target.programTv = null;
    target.programSelectTv = null;
    target.titleTv = null;
    target.selectStartTimeTv = null;
    target.selectEndTimeTv = null;
    target.addPerformancesRv = null;
    target.rootView = null;
    target.searchEt = null;
    target.clearIv = null;
    target.srl = null;

    // Removes each listener before dropping the view, since the listeners capture the activity.
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    ((TextView) view2131297552).removeTextChangedListener(view2131297552TextWatcher);
    // The watcher was removed from the search box above, before its reference is cleared.
    view2131297552TextWatcher = null;
    view2131297552 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
  }
}
