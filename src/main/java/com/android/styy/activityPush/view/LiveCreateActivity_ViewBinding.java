/*
 * Connects LiveCreateActivity's view fields and click handling to the inflated layout and later
 * disconnects them. The constructor looks up each required view, stores it in the activity's
 * field, and attaches a DebouncingOnClickListener that forwards to the activity's OnClick. The
 * four clickable views are also kept here so unbind can remove their listeners after the
 * activity's fields are cleared. unbind may run only once.
 */
package com.android.styy.activityPush.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class LiveCreateActivity_ViewBinding implements Unbinder {
  private LiveCreateActivity target;

  /**
   * The click-target views are kept in this object because iv_title_left has no field in the
   * activity, and the others are nulled there before their listeners are removed.
   */
  private View typeLiveView;

  private View typeReplayView;

  private View txtBtnView;

  private View ivTitleLeftView;

  @UiThread
  public LiveCreateActivity_ViewBinding(LiveCreateActivity target) {
    // Uses the window's decor view as the root to search, so the binding must happen after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCreateActivity_ViewBinding(final LiveCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once with the quoted field description if the id is missing or
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mBaseInfoRV = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'mBaseInfoRV'", RecyclerView.class);
    target.mEditSession = Utils.findRequiredViewAsType(source, R.id.session_et, "field 'mEditSession'", EditText.class);
    // typeLive and typeReplay are plain View fields, so they need no cast, unlike txtBtn below.
    view = Utils.findRequiredView(source, R.id.btn_type_live, "field 'typeLive' and method 'OnClick'");
    target.typeLive = view;
    typeLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_replay, "field 'typeReplay' and method 'OnClick'");
    target.typeReplay = view;
    typeReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_btn, "field 'txtBtn' and method 'OnClick'");
    target.txtBtn = Utils.castView(view, R.id.view_btn, "field 'txtBtn'", TextView.class);
    txtBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon is wired only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    ivTitleLeftView = view;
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
    LiveCreateActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mBaseInfoRV = null;
    target.mEditSession = null;
    target.typeLive = null;
    target.typeReplay = null;
    target.txtBtn = null;

    // Listeners are removed through the references held here, since the activity's fields were
    // already set to null above.
    typeLiveView.setOnClickListener(null);
    typeLiveView = null;
    typeReplayView.setOnClickListener(null);
    typeReplayView = null;
    txtBtnView.setOnClickListener(null);
    txtBtnView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
