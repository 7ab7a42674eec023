/*
 * Butter Knife binding for TabServiceFragment. The constructor finds the tab_rv view inside the
 * given root and assigns it to the fragment's tabRv field. unbind clears that field and drops its
 * own reference to the fragment.
 */
package com.android.styy.service.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class TabServiceFragment_ViewBinding implements Unbinder {
    private TabServiceFragment target;

    @UiThread
    public TabServiceFragment_ViewBinding(TabServiceFragment target, View source) {
        this.target = target;

        target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabServiceFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.tabRv = null;
    }
}
