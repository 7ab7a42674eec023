/*
 * Assigns the title and time TextViews from the row by id and clears them again in unbind(). The
 * video row's binding extends this class and adds its image view on top.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class CMSTextViewHolder_ViewBinding implements Unbinder {
  private CMSTextViewHolder target;

  @UiThread
  public CMSTextViewHolder_ViewBinding(CMSTextViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.content_v, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSTextViewHolder target = this.target;
    // Only the first unbind() passes this check. target is nulled before the fields, so every
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTime = null;
  }
}
