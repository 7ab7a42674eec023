package com.android.styy.work.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

/**
 * Connects WorkGuideActivity's layout to its fields and handlers. The constructor finds
 * workGuideRV, searchEt and clearIv by id and type, and registers a TextWatcher on search_et whose
 * afterTextChanged calls viewOnTextChanged. It also attaches debounced click listeners on clear_iv
 * and iv_title_left, both calling OnClick. The watcher and views are stored so unbind can remove
 * them and clear the activity's fields; a second unbind throws.
 */
public class WorkGuideActivity_ViewBinding implements Unbinder {
  private WorkGuideActivity target;

  private View view7f090510;

  /**
   * Stored because removeTextChangedListener needs the same watcher object that was added.
   */
  private TextWatcher view7f090510TextWatcher;

  private View view7f09015c;

  private View view7f0902fe;

  @UiThread
  public WorkGuideActivity_ViewBinding(WorkGuideActivity target) {
    // This form searches the activity's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkGuideActivity_ViewBinding(final WorkGuideActivity target, View source) {
    this.target = target;

    View view;
    target.workGuideRV = Utils.findRequiredViewAsType(source, R.id.work_guide_rv, "field 'workGuideRV'", RecyclerView.class);
    // One view serves as both the searchEt field and the source of text-change events; castView
    // checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'viewOnTextChanged'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", EditText.class);
    view7f090510 = view;
    view7f090510TextWatcher = new TextWatcher() {
      // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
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
    // clear_iv is both the clearIv field and a click source, so its click listener is removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'OnClick'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    view7f09015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    view7f0902fe = view;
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
    WorkGuideActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workGuideRV = null;
    target.searchEt = null;
    target.clearIv = null;

    ((TextView) view7f090510).removeTextChangedListener(view7f090510TextWatcher);
    // The watcher reference is dropped only after it has been removed from the search box.
    view7f090510TextWatcher = null;
    view7f090510 = null;
    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
