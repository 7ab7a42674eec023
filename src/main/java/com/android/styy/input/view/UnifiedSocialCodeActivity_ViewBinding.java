/*
 * Connects UnifiedSocialCodeActivity's title text and form list to its fields and sends clicks on
 * the two title bar buttons to its OnClick. The buttons are not stored on the activity; they are
 * kept here only so unbind can remove their listeners. unbind nulls the fields and listeners and
 * can succeed only once.
 */
package com.android.styy.input.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class UnifiedSocialCodeActivity_ViewBinding implements Unbinder {
    private UnifiedSocialCodeActivity target;

    private View ivTitleLeftView;
    private View tvTitleRightView;

    @UiThread
    public UnifiedSocialCodeActivity_ViewBinding(UnifiedSocialCodeActivity target) {
        // Looks views up in the whole window, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnifiedSocialCodeActivity_ViewBinding(final UnifiedSocialCodeActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'recyclerView'", RecyclerView.class);
        // Each lookup throws with the given description if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
        ivTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'OnClick'");
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnifiedSocialCodeActivity target = this.target;
        // A second call fails here because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;

        // Detaching the listeners drops the reference each one captured to the activity.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
    }
}
