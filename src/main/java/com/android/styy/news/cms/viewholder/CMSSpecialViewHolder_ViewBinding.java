/*
 * Looks up the special row's image and nested list by id and assigns them to the holder's fields.
 * unbind() clears them and detaches the holder, so only the first unbind() succeeds.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class CMSSpecialViewHolder_ViewBinding implements Unbinder {
  private CMSSpecialViewHolder target;

  @UiThread
  public CMSSpecialViewHolder_ViewBinding(CMSSpecialViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a successful bind leaves neither field null.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imageView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_special_content, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSSpecialViewHolder target = this.target;
    // target is nulled before the fields are, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.recyclerView = null;
  }
}
