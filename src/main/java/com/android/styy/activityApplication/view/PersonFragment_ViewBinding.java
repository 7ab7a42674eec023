/*
 * Binds eight views of a PersonFragment layout onto its fields: a team list, the root frame, and a
 * guardian agreement row. No click handlers are attached, so unbind only nulls fields after
 * checking it has not already run.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  @UiThread
  public PersonFragment_ViewBinding(PersonFragment target, View source) {
    this.target = target;

    target.showTeamRv = Utils.findRequiredViewAsType(source, R.id.show_team_rv, "field 'showTeamRv'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
    // The guardian agreement fields use generic ids such as select_file_ll, title_tv, select_tv,
    // tv_img_name, img and up_files_tv. findViewById returns the first match it finds under
    // source, so a second view with one of these ids earlier in the hierarchy would be bound
    // instead.
    target.guardianAgreementLl = Utils.findRequiredViewAsType(source, R.id.select_file_ll, "field 'guardianAgreementLl'", LinearLayout.class);
    target.guardianAgreementTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'guardianAgreementTv'", TextView.class);
    target.guardianAgreementNameTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'guardianAgreementNameTv'", TextView.class);
    target.guardianAgreementImgTv = Utils.findRequiredViewAsType(source, R.id.tv_img_name, "field 'guardianAgreementImgTv'", TextView.class);
    target.guardianAgreementNameIv = Utils.findRequiredViewAsType(source, R.id.img, "field 'guardianAgreementNameIv'", ImageView.class);
    // The upload label is bound only as a TextView, and this binding sets no listener on it.
    target.guardianAgreementUpLoad = Utils.findRequiredViewAsType(source, R.id.up_files_tv, "field 'guardianAgreementUpLoad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // A repeated call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showTeamRv = null;
    target.rootView = null;
    target.guardianAgreementLl = null;
    target.guardianAgreementTv = null;
    target.guardianAgreementNameTv = null;
    target.guardianAgreementImgTv = null;
    target.guardianAgreementNameIv = null;
    target.guardianAgreementUpLoad = null;
  }
}
