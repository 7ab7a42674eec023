/*
 * Binds the fragment's result list from its inflated layout and clears that binding again on
 * unbind.
 */
package com.android.styy.search.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class SearchWorkFragment_ViewBinding implements Unbinder {
    private SearchWorkFragment target;

    @UiThread
    public SearchWorkFragment_ViewBinding(SearchWorkFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks result_rv or the view is not a RecyclerView.
        target.resultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'resultRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchWorkFragment target = this.target;
        // A second unbind throws. Nulling target first leaves the binding holding no reference to
        // the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultRv = null;
    }
}
