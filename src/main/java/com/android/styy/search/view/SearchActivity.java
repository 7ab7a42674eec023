/*
 * Search entry of the work tab: a keyword box and a search button. A non-empty keyword opens
 * SearchAllActivity, which shows the matching services and news in tabs; type picks the tab it
 * opens on (2 办事服务, 1 资讯).
 */
package com.android.styy.search.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * An activity with no presenter. It only reads a keyword and hands it to SearchAllActivity, so
 * getDataForNet has nothing to load.
 */
public class SearchActivity extends MvpBaseActivity {

    EditText searchEt;
    int type;

    /**
     * Starts the screen with type as an int extra, which decides the tab the results open on.
     */
    public static void jumpTo(Context context, int type) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("type", type));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        // A missing extra defaults to 2, the services tab. The value is passed on to the results
        // screen unchanged.
        type = getIntent().getIntExtra("type", 2);
        ((TextView) findViewById(R.id.tv_title)).setText("搜索");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        searchEt = findViewById(R.id.search_et);
        findViewById(R.id.search_tv).setOnClickListener(v -> search());
        // Searches on the keyboard's search action or on a hardware Enter key-down. The null check
        // covers actions that come without an event. Returning true consumes the key, so the up
        // event of the same press does not search again.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // The keyword is trimmed, so one made only of spaces counts as empty and just shows a
        // toast.
        String key = searchEt.getText().toString().trim();
        if (StringUtils.isEmpty(key)) {
            ToastUtils.showToastViewInCenter("请输入搜索内容");
            return;
        }
        // The keyboard is hidden before the results open. This activity is not finished, so it
        // stays on the back stack.
        KeyboardUtils.hideSoftInput(searchEt);
        SearchAllActivity.jumpTo(mContext, key, type);
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }
}
