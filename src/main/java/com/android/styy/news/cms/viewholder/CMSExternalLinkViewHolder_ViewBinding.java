/*
 * Finds the required ImageView img_iv and assigns it to imgView; the holder's own itemView field
 * is not touched here. unbind clears imgView and the target reference, and throws
 * IllegalStateException if it is called twice.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class CMSExternalLinkViewHolder_ViewBinding implements Unbinder {
  private CMSExternalLinkViewHolder target;

  @UiThread
  public CMSExternalLinkViewHolder_ViewBinding(CMSExternalLinkViewHolder target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSExternalLinkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
  }
}
