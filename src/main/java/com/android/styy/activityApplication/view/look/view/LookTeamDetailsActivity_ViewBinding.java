/*
 * Looks up the views of LookTeamDetailsActivity by id, assigns them to its fields, and routes
 * clicks on the left title icon, the right title text and the agreement download view to its
 * OnClick method. The constructor must run after the activity's layout is in place, because each
 * required lookup throws when its id is missing. unbind reverses this: it clears the fields and
 * detaches the listeners, and it may be called only once.
 */
package com.android.styy.activityApplication.view.look.view;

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

public class LookTeamDetailsActivity_ViewBinding implements Unbinder {
  private LookTeamDetailsActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners it set.
   */
  private View ivTitleLeftClick;
  private View agreementContentDownClick;
  private View tvTitleRightClick;

  @UiThread
  public LookTeamDetailsActivity_ViewBinding(LookTeamDetailsActivity target) {
    // The window's decor view is the search root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookTeamDetailsActivity_ViewBinding(final LookTeamDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftClick = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread has reset its flag, which stops double taps from firing OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    // lineView is declared as a plain View, so it needs no cast.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.licenseContentTv = Utils.findRequiredViewAsType(source, R.id.license_content_tv, "field 'licenseContentTv'", TextView.class);
    target.teamContentTv = Utils.findRequiredViewAsType(source, R.id.team_content_tv, "field 'teamContentTv'", TextView.class);
    target.personContentTv = Utils.findRequiredViewAsType(source, R.id.person_content_tv, "field 'personContentTv'", TextView.class);
    target.agreementContentTv = Utils.findRequiredViewAsType(source, R.id.agreement_content_tv, "field 'agreementContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement_tv_down, "field 'agreementContentDown' and method 'OnClick'");
    target.agreementContentDown = view;
    agreementContentDownClick = view;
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
    LookTeamDetailsActivity target = this.target;
    // target is cleared before the fields, so a second call fails here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.lineView = null;
    target.detailsRv = null;
    target.licenseContentTv = null;
    target.teamContentTv = null;
    target.personContentTv = null;
    target.agreementContentTv = null;
    target.agreementContentDown = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    ivTitleLeftClick.setOnClickListener(null);
    ivTitleLeftClick = null;
    tvTitleRightClick.setOnClickListener(null);
    tvTitleRightClick = null;
    agreementContentDownClick.setOnClickListener(null);
    agreementContentDownClick = null;
  }
}
