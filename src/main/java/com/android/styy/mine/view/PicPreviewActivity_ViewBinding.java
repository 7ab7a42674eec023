/*
 * Fills PicPreviewActivity's three view fields by id and clears them in unbind. A second unbind
 * throws IllegalStateException.
 */
package com.android.styy.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public class PicPreviewActivity_ViewBinding implements Unbinder {
    private PicPreviewActivity target;

    @UiThread
    public PicPreviewActivity_ViewBinding(PicPreviewActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the ids must
        // be in the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicPreviewActivity_ViewBinding(PicPreviewActivity target, View source) {
        this.target = target;

        target.previewPager = Utils.findRequiredViewAsType(source, R.id.preview_pager, "field 'previewPager'", PreviewViewPager.class);
        target.tvIndicatePos = Utils.findRequiredViewAsType(source, R.id.tv_indicatePos, "field 'tvIndicatePos'", TextView.class);
        // btnBack is looked up as a plain View with no cast, so any view type with this id is
        // accepted.
        target.btnBack = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PicPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewPager = null;
        target.tvIndicatePos = null;
        target.btnBack = null;
    }
}
