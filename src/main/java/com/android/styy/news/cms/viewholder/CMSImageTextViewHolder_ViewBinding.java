/*
 * Binds the parent's views through the super constructor, then the required ImageView img_iv into
 * imageView; unbind clears imageView and the target before delegating to super.unbind.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.styy.R;

public class CMSImageTextViewHolder_ViewBinding extends CMSTextViewHolder_ViewBinding {
  private CMSImageTextViewHolder target;

  @UiThread
  public CMSImageTextViewHolder_ViewBinding(CMSImageTextViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CMSImageTextViewHolder target = this.target;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
