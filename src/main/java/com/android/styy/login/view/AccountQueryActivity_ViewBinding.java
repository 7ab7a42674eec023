/*
 * Connects AccountQueryActivity's back arrow, credential-code EditText and query button to its
 * fields, using either the window's decor view or a given root view, and clears those fields again
 * in unbind.
 */
package com.android.styy.login.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class AccountQueryActivity_ViewBinding implements Unbinder {
  private AccountQueryActivity target;

  @UiThread
  public AccountQueryActivity_ViewBinding(AccountQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountQueryActivity_ViewBinding(AccountQueryActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout, and the quoted field name
    // appears in that error; findRequiredViewAsType also checks that the view is an EditText.
    target.backView = Utils.findRequiredView(source, R.id.iv_title_left, "field 'backView'");
    target.editApprovalNum = Utils.findRequiredViewAsType(source, R.id.tv_approval_num, "field 'editApprovalNum'", EditText.class);
    target.btnQuery = Utils.findRequiredView(source, R.id.account_query_tv, "field 'btnQuery'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountQueryActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.editApprovalNum = null;
    target.btnQuery = null;
  }
}
