/*
 * Connects NewsChildFragment to its layout: the constructor finds the list and the refresh layout
 * in the inflated view by id and writes them into the fragment's fields, and unbind clears those
 * fields again.
 */
package com.android.styy.news.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsChildFragment_ViewBinding implements Unbinder {
    private NewsChildFragment target;

    @UiThread
    public NewsChildFragment_ViewBinding(NewsChildFragment target, View source) {
        this.target = target;

        target.workInfoRv = Utils.findRequiredViewAsType(source, R.id.work_info_rv, "field 'workInfoRv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsChildFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.workInfoRv = null;
        target.srl = null;
    }
}
