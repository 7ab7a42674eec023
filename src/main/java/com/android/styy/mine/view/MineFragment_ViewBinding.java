/*
 * Connects MineFragment's annotated fields and its viewOnClick handler to views under the given
 * root. Ten views are looked up and assigned directly into the fragment. The three header areas
 * are not stored in the fragment and only get click listeners, which this object keeps so unbind
 * can remove them. unbind clears the fragment's fields and those listeners and may run only once.
 */
package com.android.styy.mine.view;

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
import com.google.android.material.imageview.ShapeableImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View view7f09039b;

  private View view7f0903a0;

  private View view7f09039f;

  /**
   * There is no single-argument form here, so the caller must pass a root view that contains every
   * id. Any missing id or wrong type throws while binding.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and throws naming the quoted field if
    // either step fails.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.userImgIv = Utils.findRequiredViewAsType(source, R.id.user_img_iv, "field 'userImgIv'", ShapeableImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userNameSureTv = Utils.findRequiredViewAsType(source, R.id.user_name_sure_tv, "field 'userNameSureTv'", TextView.class);
    target.gradeIv = Utils.findRequiredViewAsType(source, R.id.mine_grade_iv, "field 'gradeIv'", ImageView.class);
    target.personCenterRv = Utils.findRequiredViewAsType(source, R.id.person_center_rv, "field 'personCenterRv'", RecyclerView.class);
    target.settingsRv = Utils.findRequiredViewAsType(source, R.id.settings_rv, "field 'settingsRv'", RecyclerView.class);
    target.businessNumTv = Utils.findRequiredViewAsType(source, R.id.business_num_tv, "field 'businessNumTv'", TextView.class);
    target.collectionNumTv = Utils.findRequiredViewAsType(source, R.id.collection_num_tv, "field 'collectionNumTv'", TextView.class);
    target.workTv = Utils.findRequiredViewAsType(source, R.id.mine_work_tv, "field 'workTv'", TextView.class);
    // Each of the three areas gets its own debouncing listener that forwards to the one
    // viewOnClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.mine_like_ll, "method 'viewOnClick'");
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_work_ll, "method 'viewOnClick'");
    view7f0903a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_title_ll, "method 'viewOnClick'");
    view7f09039f = view;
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
    MineFragment target = this.target;
    // Nulling target first makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.userImgIv = null;
    target.userNameTv = null;
    target.userNameSureTv = null;
    target.gradeIv = null;
    target.personCenterRv = null;
    target.settingsRv = null;
    target.businessNumTv = null;
    target.collectionNumTv = null;
    target.workTv = null;

    // Listeners are removed from the views so they stop holding references back to the fragment.
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
  }
}
