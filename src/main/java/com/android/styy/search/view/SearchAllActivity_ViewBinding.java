/*
 * Binds SearchAllActivity's tab strip, pager, search box and clear icon to its fields, and wires
 * three listeners. After each text change in the search box, viewOnTextChanged is called; taps on
 * the clear icon and on the title-left icon both go to viewOnClick. The one-argument constructor
 * searches the activity's window decor view, so the content view must already be set. The views
 * that carry listeners are kept in fields so that unbind can detach those exact listeners before
 * it clears everything.
 */
package com.android.styy.search.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.view.PagerSlidingTabStrip;

public class SearchAllActivity_ViewBinding implements Unbinder {
    private SearchAllActivity target;

    private View view2131296463;
    private TextWatcher view2131296463TextWatcher;
    private View view2131296457;
    private View view2131296769;

    @UiThread
    public SearchAllActivity_ViewBinding(SearchAllActivity target) {
        // The decor view is the root of the whole window, so every id in the activity layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
        this.target = target;

        View view;
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'viewOnTextChanged'");
        target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", EditText.class);
        // This keeps the view so unbind can remove the same watcher instance it added here.
        view2131296463 = view;
        // Only afterTextChanged forwards anything. The other two callbacks are empty, so the
        // activity sees each change once, with the final text.
        view2131296463TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.viewOnTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296463TextWatcher);
        view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'viewOnClick'");
        target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
        view2131296457 = view;
        // The debouncing listener filters rapid repeat taps before they reach viewOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnClick(clickedView);
            }
        });
        // This view binds only a click method and no field, so the activity never holds a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
        view2131296769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAllActivity target = this.target;
        // A second unbind throws here instead of failing on the already-null view fields further
        // down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind take the throwing branch above.
        this.target = null;

        target.tabs = null;
        target.vp = null;
        target.searchEt = null;
        target.clearIv = null;

        ((TextView) view2131296463).removeTextChangedListener(view2131296463TextWatcher);
        view2131296463TextWatcher = null;
        view2131296463 = null;
        // Listeners are set to null so the views no longer hold the anonymous classes that
        // reference the activity.
        view2131296457.setOnClickListener(null);
        view2131296457 = null;
        view2131296769.setOnClickListener(null);
        view2131296769 = null;
    }
}
