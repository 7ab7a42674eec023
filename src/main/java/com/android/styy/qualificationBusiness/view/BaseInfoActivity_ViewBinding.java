/*
 * Connects BaseInfoActivity's annotated fields to the views in its layout and routes clicks on the
 * back icon, the Next text and the upload text to its OnClick method. The constructors fill the
 * fields, and unbind reverses that and may be called only once.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class BaseInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private BaseInfoActivity target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View ivTitleLeftView;
    private View tvTitleRightView;
    private View upFilesTvView;

    @UiThread
    public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
        // Without an explicit root, views are looked up in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, with the description
        // string in the message, so a renamed or removed view fails at bind time rather than
        // later.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not run OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
        target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.up_files_tv, "field 'upFilesTv' and method 'OnClick'");
        target.upFilesTv = Utils.castView(view, R.id.up_files_tv, "field 'upFilesTv'", TextView.class);
        upFilesTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.upLoadRv = Utils.findRequiredViewAsType(source, R.id.up_load_rv, "field 'upLoadRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseInfoActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so code that can run
        // later, such as getCompanyInfoSuccess, must check these fields for null.
        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.lineView = null;
        target.inputEt = null;
        target.selectTv = null;
        target.upFilesTv = null;
        target.upLoadRv = null;

        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        upFilesTvView.setOnClickListener(null);
        upFilesTvView = null;
    }
}
