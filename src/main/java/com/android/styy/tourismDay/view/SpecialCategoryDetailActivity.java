/*
 * Opens a single activity category in its own screen. jumpTo passes a ChildCategoryBean as a
 * Serializable extra. initEvent reads it back, shows its child activity name in the title bar, and
 * adds a SpecialTemplateFragment built from the bean into frag_layout. It shares ModelActivity's
 * layout and presenter and does nothing on the network itself. The back arrow finishes the
 * activity.
 */
package com.android.styy.tourismDay.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.tourismDay.contract.IModelContract;
import com.android.styy.tourismDay.presenter.ModelPresenter;
import com.android.styy.tourismDay.res.SpecialCategoryBean;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

/**
 * 文旅活动分类
 */
@SuppressLint("NonConstantResourceId")
public class SpecialCategoryDetailActivity extends MvpBaseActivity<ModelPresenter> implements IModelContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.frag_layout)
    FrameLayout fragLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Set only in initEvent and only when the extra is present. Without the extra it stays null,
     * and null is what SpecialTemplateFragment.getInstance receives.
     */
    private SpecialCategoryBean.ChildCategoryBean categoryBean;

    public static void jumpTo(Context mContext, SpecialCategoryBean.ChildCategoryBean categoryBean) {
        Intent intent = new Intent(mContext, SpecialCategoryDetailActivity.class);
        // The bean is read back with getSerializableExtra under the same key and cast to
        // ChildCategoryBean.
        intent.putExtra("key_child_category", categoryBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // INVISIBLE keeps the unused right title slot's space while hiding it.
        tvTitleRight.setVisibility(View.INVISIBLE);
        initStatusBar(true, false);
    }

    @Override
    protected int attachLayoutRes() {
        // Reuses the same layout as ModelActivity, so the same ids are bound here.
        return R.layout.activity_model;
    }

    @Override
    protected ModelPresenter initPresenter() {
        return new ModelPresenter(this, mContext);
    }

    @Override
    protected void getDataForNet(boolean isShowProgress) {

    }

    @Override
    protected void initEvent() {
        // Stays null when the activity is started without the category extra.
        String title = null;
        if (getIntent().hasExtra("key_child_category")) {
            categoryBean = (SpecialCategoryBean.ChildCategoryBean) getIntent().getSerializableExtra("key_child_category");
            title = categoryBean.getChildActivityName();
        }
        // With no name the title is left blank, unlike ModelActivity, which shows a default label.
        titleTv.setText(StringUtils.isEmpty(title) ? "" : title);

        // Added rather than replaced, so each run of initEvent adds another fragment to
        // frag_layout.
        FragmentUtils.add(getSupportFragmentManager(), SpecialTemplateFragment.getInstance(categoryBean), R.id.frag_layout);
    }

    @OnClick({
            R.id.iv_title_left
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                // The back arrow is the only bound click target.
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }
}
