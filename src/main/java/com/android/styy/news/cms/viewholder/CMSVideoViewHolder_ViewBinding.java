/*
 * Binds the video row. The parent constructor assigns the title and time views, then this class
 * adds the image view.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.styy.R;

public class CMSVideoViewHolder_ViewBinding extends CMSTextViewHolder_ViewBinding {
  private CMSVideoViewHolder target;

  @UiThread
  public CMSVideoViewHolder_ViewBinding(CMSVideoViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CMSVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears its own image field before super.unbind() clears the inherited text fields. This
    // class keeps its own target, so a repeated call throws here before reaching the parent.
    this.target = null;

    target.imageView = null;

    super.unbind();
  }
}
