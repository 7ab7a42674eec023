/*
 * Shows a four-column vertical grid of service items in one tab page, and is created through a
 * static factory that stores a title and a position in the fragment arguments. initEvent reads
 * those arguments back into fields, then attaches a grid layout and a fresh ServiceAdapter to the
 * bound RecyclerView. The ServiceBaseView callbacks and getDataForNet have empty bodies here.
 */
package com.android.styy.service.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.home.model.CommonService;
import com.android.styy.news.res.SafetyCheckBean;
import com.android.styy.service.adapter.ServiceAdapter;
import com.android.styy.service.contract.ServiceBaseView;
import com.android.styy.service.presenter.ServicePresenter;
import com.base.library.mvp.MvpBaseFragment;

@SuppressLint("NonConstantResourceId")
public class TabServiceFragment extends MvpBaseFragment<ServicePresenter> implements ServiceBaseView{

    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    String titles;
    int position;

    /**
     * Stores the values in the arguments Bundle rather than straight in fields, and initEvent
     * reads them back with these same keys. Keep the "titles" and "position" strings in step with
     * that method.
     */
    public static TabServiceFragment getInstance(String title,int positions) {
        TabServiceFragment fra = new TabServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titles", title);
        bundle.putInt("position", positions);
        fra.setArguments(bundle);
        return fra;
    }

    /**
     * initEvent reassigns this field from the arguments, so a value set here is replaced once
     * initEvent runs.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * initEvent also reloads this field from the arguments.
     */
    public void setTitles(String titles) {
        this.titles = titles;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_tab_service;
    }

    @Override
    protected ServicePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        // When a key is missing from the arguments, the position falls back to -10 and the title
        // to "".
        position = getArguments().getInt("position",-10);
        titles = getArguments().getString("titles","");
        // Four columns, vertical scrolling, not reversed: items fill each row left to right, so
        // the fifth item starts the second row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
        tabRv.setLayoutManager(manager);
       ServiceAdapter adapter = new ServiceAdapter();
        tabRv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CommonService commonService = adapter.getData().get(i);
        });
    }

    @Override
    protected void getDataForNet(boolean isCache) {

    }
    @Override
    public void onResume() {
        super.onResume();
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state != Lifecycle.State.RESUMED){
            getDataForNet(true);
        }

    }

    @Override
    public void getSafetyInspectionSuccess(SafetyCheckBean safetyCheckBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void showNetError() {

    }
}
