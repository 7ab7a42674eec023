/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the given root view and stores them
 * in its fields. unbind sets both fields back to null. No listeners are attached, so there is
 * nothing to detach.
 */
package com.android.styy.search.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchNewsFragment_ViewBinding implements Unbinder {
    private SearchNewsFragment target;

    @UiThread
    public SearchNewsFragment_ViewBinding(SearchNewsFragment target, View source) {
        this.target = target;

        target.workInfoRv = Utils.findRequiredViewAsType(source, R.id.work_info_rv, "field 'workInfoRv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchNewsFragment target = this.target;
        // Calling unbind a second time throws IllegalStateException, because target was cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.workInfoRv = null;
        target.srl = null;
    }
}
