/*
 * Extends the text holder's binding: the super constructor binds the parent's views first, then
 * the three required image views are assigned. unbind clears those three fields and this class's
 * own target, then calls super.unbind so the parent clears its fields too; a second call throws
 * IllegalStateException before reaching super.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.android.styy.R;

public class CMSImageTextThreeViewHolder_ViewBinding extends CMSTextViewHolder_ViewBinding {
  private CMSImageTextThreeViewHolder target;

  @UiThread
  public CMSImageTextThreeViewHolder_ViewBinding(CMSImageTextThreeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.imgViewOne = Utils.findRequiredViewAsType(source, R.id.img_iv_one, "field 'imgViewOne'", ImageView.class);
    target.imageViewTwo = Utils.findRequiredViewAsType(source, R.id.img_iv_two, "field 'imageViewTwo'", ImageView.class);
    target.imgViewThree = Utils.findRequiredViewAsType(source, R.id.img_iv_three, "field 'imgViewThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    CMSImageTextThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgViewOne = null;
    target.imageViewTwo = null;
    target.imgViewThree = null;

    super.unbind();
  }
}
