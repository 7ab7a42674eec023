/*
 * Binds the group form's info list, the two member containers and their lists into the fragment's
 * fields, and nulls them on unbind. It has only the constructor that takes an explicit root view,
 * because a fragment has no window to search.
 */
package com.android.styy.onlinePerformance.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class EditOnlinePerGroupFragment_ViewBinding implements Unbinder {
  private EditOnlinePerGroupFragment target;

  @UiThread
  public EditOnlinePerGroupFragment_ViewBinding(EditOnlinePerGroupFragment target, View source) {
    this.target = target;

    target.mRvTeamInfo = Utils.findRequiredViewAsType(source, R.id.team_info_rv, "field 'mRvTeamInfo'", RecyclerView.class);
    // The containers are bound as plain View, so the lookup checks only that the id is present,
    // not the view's type.
    target.mViewTeamMember = Utils.findRequiredView(source, R.id.member_ll, "field 'mViewTeamMember'");
    target.mRvTeamMember = Utils.findRequiredViewAsType(source, R.id.team_member_rv, "field 'mRvTeamMember'", RecyclerView.class);
    target.mViewTeamUnMember = Utils.findRequiredView(source, R.id.member_unreal_ll, "field 'mViewTeamUnMember'");
    target.mRvTeamUnMember = Utils.findRequiredViewAsType(source, R.id.team_unreal_member_rv, "field 'mRvTeamUnMember'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOnlinePerGroupFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTeamInfo = null;
    target.mViewTeamMember = null;
    target.mRvTeamMember = null;
    target.mViewTeamUnMember = null;
    target.mRvTeamUnMember = null;
  }
}
