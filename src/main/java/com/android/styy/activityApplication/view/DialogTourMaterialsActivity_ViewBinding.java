/*
 * Connects DialogTourMaterialsActivity's annotated fields to views in its layout and sends clicks
 * on the close and materials views to its OnClick method. The constructor looks up each view by id
 * and throws if one is missing or has the wrong type. unbind undoes this by clearing the fields
 * and detaching both listeners, and it may run only once.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class DialogTourMaterialsActivity_ViewBinding implements Unbinder {
  private DialogTourMaterialsActivity target;

  /**
   * Kept only so unbind can detach the listener from the materials view.
   */
  private View view7f090494;

  /**
   * Kept only so unbind can detach the listener from the close view.
   */
  private View view7f090160;

  @UiThread
  public DialogTourMaterialsActivity_ViewBinding(DialogTourMaterialsActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogTourMaterialsActivity_ViewBinding(final DialogTourMaterialsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tourStatusTv = Utils.findRequiredViewAsType(source, R.id.tour_status_tv, "field 'tourStatusTv'", TextView.class);
    target.tourAddressTv = Utils.findRequiredViewAsType(source, R.id.tour_address_tv, "field 'tourAddressTv'", TextView.class);
    target.tourTimeTv = Utils.findRequiredViewAsType(source, R.id.tour_time_tv, "field 'tourTimeTv'", TextView.class);
    target.tourPlaceTv = Utils.findRequiredViewAsType(source, R.id.tour_place_tv, "field 'tourPlaceTv'", TextView.class);
    // One lookup serves both the field and the click binding, so the view is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.record_of_tour_materials_tv, "field 'materialsTv' and method 'OnClick'");
    target.materialsTv = Utils.castView(view, R.id.record_of_tour_materials_tv, "field 'materialsTv'", TextView.class);
    view7f090494 = view;
    // The debouncing listener filters rapid repeat taps before they reach OnClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'OnClick'");
    view7f090160 = view;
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
    DialogTourMaterialsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tourStatusTv = null;
    target.tourAddressTv = null;
    target.tourTimeTv = null;
    target.tourPlaceTv = null;
    target.materialsTv = null;

    // Removing the listeners releases their references to the activity held through target.
    view7f090494.setOnClickListener(null);
    view7f090494 = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
  }
}
