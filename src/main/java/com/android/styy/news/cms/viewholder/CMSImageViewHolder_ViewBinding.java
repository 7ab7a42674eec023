/*
 * Binds the parent's views via super, then the required ImageView img_iv into imageView; unbind
 * nulls imageView and the target, then lets super.unbind clear the parent's fields, throwing
 * IllegalStateException on a second call.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.styy.R;

public class CMSImageViewHolder_ViewBinding extends CMSTextViewHolder_ViewBinding {
  private CMSImageViewHolder target;

  @UiThread
  public CMSImageViewHolder_ViewBinding(CMSImageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CMSImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
