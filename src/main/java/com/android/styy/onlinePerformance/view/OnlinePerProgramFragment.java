/*
 * Shows the programme step of the application as six fixed rows, each drawn by
 * OnlinePerProgramAdapter according to its item type. Tapping select_tv on a contact row opens
 * EditHeadPersonActivity, and on a safety row it opens EditSafePersonActivity. onActivityResult
 * then stores the returned bean in the row that was tapped. initPresenter returns null, so this
 * fragment has no presenter.
 */
package com.android.styy.onlinePerformance.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.model.SafePersonBean;
import com.android.styy.input.view.EditHeadPersonActivity;
import com.android.styy.input.view.EditSafePersonActivity;
import com.android.styy.onlinePerformance.adapter.OnlinePerProgramAdapter;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnlinePerProgramFragment extends MvpBaseFragment {
    @BindView(R.id.base_info_rv)
    RecyclerView mRecyclerView;

    private OnlinePerProgramAdapter mAdapter;


    private List<InputBaseInfo> mBaseList;

    /**
     * Row whose editor was opened last; both result branches of onActivityResult write into it.
     */
    private InputBaseInfo mOperatePerson;

    /**
     * The argument Bundle keeps the position of the row whose editor is open, so its result lands
     * even when the system recreated this fragment meanwhile.
     */
    public static OnlinePerProgramFragment newsInstance() {
        OnlinePerProgramFragment fragment = new OnlinePerProgramFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        // The list is built before restoring mOperatePerson, because the saved position indexes
        // into it.
        mBaseList = new ArrayList<>();
        initBaseList();
        if (getArguments().containsKey("operatePerson")) {
            mOperatePerson = mBaseList.get(getArguments().getInt("operatePerson"));
        }
        mAdapter = new OnlinePerProgramAdapter(mBaseList, false);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                handleChildItemClick(view, position);
            }
        });
    }

    /**
     * Row order is fixed, so a saved position always maps back to the same row. The item type
     * drives both the adapter layout and the click handling: only types 2 and 5 open an editor.
     * The type 4 row has no title.
     */
    private void initBaseList() {
        mBaseList.add(new InputBaseInfo(1)
                .setTitle("网络演出剧(节)目名称")
                .setMust(true));
        mBaseList.add(new InputBaseInfo(5)
                .setTitle("内容安全负责人")
                .setMust(true));
        mBaseList.add(new InputBaseInfo(2)
                .setTitle("演出联系人(申报单位)")
                .setMust(true));
        mBaseList.add(new InputBaseInfo(4)
                .setMust(true));
        mBaseList.add(new InputBaseInfo(1)
                .setTitle("播出平台")
                .setMust(true));
        mBaseList.add(new InputBaseInfo(3)
                .setTitle("演出内容简介")
                .setMust(true));
    }

    private void handleChildItemClick(View view, int position) {
        InputBaseInfo inputBaseInfo = null;

        if (mBaseList != null && mBaseList.size() > position) {
            inputBaseInfo = mBaseList.get(position);
        }

        if (inputBaseInfo == null) {
            return;
        }


        switch (view.getId()) {
            case R.id.select_tv:
                // Every select_tv click records the row and its position, even on rows whose type
                // opens no editor.
                mOperatePerson = inputBaseInfo;
                getArguments().putInt("operatePerson", position);
                // 2: contact person, 5: content safety person
                switch (inputBaseInfo.getItemType()) {
                    case 2:
                        // Mode 1 with the row's current person and isLook; the result comes back
                        // under request code 10043.
                        EditHeadPersonActivity.jumpTo(OnlinePerProgramFragment.this, inputBaseInfo.getTitle(),
                                1, inputBaseInfo.getPersonBean(), isLook);
                        break;
                    case 5:
                        // The row's current safety person is passed in; the result comes back
                        // under request code 10044.
                        EditSafePersonActivity.jumpTo(OnlinePerProgramFragment.this, inputBaseInfo.getTitle(),
                                inputBaseInfo.getSafePersonBean());
                        break;
                    default:
                        break;
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10043 fills the head-person bean and 10044 fills the safety-person bean of
        // the remembered row. Results that are not OK, or that lack the matching extra, change
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10043:
                    if (data != null && data.hasExtra("KEY_EDIT_HEAD_RESULT")) {
                        HeadPersonBean headPersonBean = (HeadPersonBean) data.getSerializableExtra("KEY_EDIT_HEAD_RESULT");
                        if (mOperatePerson != null) {
                            mOperatePerson.setPersonBean(headPersonBean);
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 10044:
                    if (data != null && data.hasExtra("KEY_EDIT_SAFE_RESULT")) {
                        SafePersonBean safePersonBean = (SafePersonBean) data.getSerializableExtra("KEY_EDIT_SAFE_RESULT");
                        // If no row is remembered, the bean is dropped, but the list is still
                        // redrawn.
                        if (mOperatePerson != null) {
                            mOperatePerson.setSafePersonBean(safePersonBean);
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void ShowNoData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }
}
