/*
 * Shows the first step of the online performance application as four rows in a RecyclerView: unit
 * name (read-only), filler, business head and email. The host activity creates it with
 * newsInstance and feeds in the unit id and name through setAddCompData. When the user moves on,
 * the host calls saveNetLiveBaseInfo, and saveNetLiveSuccess hands the returned id back through
 * OnlinePerBaseInfoCallBack. The two person rows open EditHeadPersonActivity, and onActivityResult
 * writes the chosen HeadPersonBean into the row that was tapped.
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
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.view.EditHeadPersonActivity;
import com.android.styy.onlinePerformance.contract.IOnlinePerBaseInfoContract;
import com.android.styy.onlinePerformance.model.SaveOnlinePerBaseData;
import com.android.styy.onlinePerformance.presenter.OnlinePerBaseInfoPresenter;
import com.base.library.mvp.MvpBaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnlinePerBaseInfoFragment extends MvpBaseFragment<OnlinePerBaseInfoPresenter> implements IOnlinePerBaseInfoContract.View {
    @BindView(R.id.base_info_rv)
    RecyclerView mRecyclerView;

    /**
     * Null until initEvent runs; setAddCompData checks isAdded before calling initBaseList, which
     * uses this adapter without a null check.
     */
    InputBaseInfoAdapter mAdapter;

    /**
     * The adapter holds this same list instance, so initBaseList can clear and refill it and then
     * just notify. The whole list is also what saveNetLiveBaseInfo sends to the presenter.
     */
    private List<InputBaseInfo> mBaseList;
    /**
     * Row whose person editor was opened last; onActivityResult writes the editor's result into
     * it.
     */
    private InputBaseInfo mOperatePerson;


    private String compName;
    private String mainId;

    /**
     * Only TYPE_ADD is ever assigned in this class, through newsInstance; setAddCompData ignores
     * calls under any other type.
     */
    private int mCurrentType;
    private static final int TYPE_ADD = 0X001;
    private static final int TYPE_UPDATE = 0X002;
    private static final int TYPE_LOOK = 0X003;

    /**
     * Set by the host before it calls saveNetLiveBaseInfo; while it is null, a successful save is
     * not reported.
     */
    private OnlinePerBaseInfoCallBack mOnlinePerBaseInfoCallBack;

    /**
     * Set once by newsInstance before the fragment is attached; setAddCompData only acts while
     * this is TYPE_ADD. The type is also kept in the argument Bundle, so a fragment recreated by
     * the system gets it back in initEvent.
     */
    private void setCurrentType(int mCurrentType) {
        this.mCurrentType = mCurrentType;
        getArguments().putInt("currentType", mCurrentType);
    }

    /**
     * setArguments must come before setCurrentType, because setCurrentType writes into
     * getArguments().
     */
    public static OnlinePerBaseInfoFragment newsInstance() {
        OnlinePerBaseInfoFragment baseInputFragment = new OnlinePerBaseInfoFragment();
        baseInputFragment.setArguments(new Bundle());
        baseInputFragment.setCurrentType(TYPE_ADD);
        return baseInputFragment;
    }


    /**
     * Can arrive before or after the view exists. The ids are stored first, also in the argument
     * Bundle, so saveNetLiveBaseInfo has them either way and a recreated fragment rebuilds its
     * rows; before the fragment is added the list is left to initEvent, which creates mBaseList
     * and mAdapter.
     */
    public void setAddCompData(String mainId, String compName) {
        if (mCurrentType != TYPE_ADD) {
            return;
        }
        this.mainId = mainId;
        this.compName = compName;
        getArguments().putString("mainId", mainId);
        getArguments().putString("compName", compName);
        if (getActivity() == null || !isAdded()) {
            return;
        }
        initBaseList();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected OnlinePerBaseInfoPresenter initPresenter() {
        return new OnlinePerBaseInfoPresenter(this);
    }

    /**
     * Builds the list and adapter; the rows are built here when setAddCompData came first, else
     * when it arrives. The row whose person editor was open is found again by its position, so
     * its result lands even when the system recreated this fragment meanwhile.
     */
    @Override
    protected void initEvent() {
        // newsInstance always stores the type, so this reads TYPE_ADD; the ids are null unless
        // setAddCompData ran before.
        mCurrentType = getArguments().getInt("currentType");
        mainId = getArguments().getString("mainId");
        compName = getArguments().getString("compName");
        mBaseList = new ArrayList<>();
        mAdapter = new InputBaseInfoAdapter(mBaseList, false);
        // mRecyclerView is already filled in by the ButterKnife binding at this point, so the
        // adapter can attach to it.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                handleChildItemClick(view, position);
            }
        });
        // Until at least one id is known, the list stays empty and no rows are shown.
        if (mainId != null || compName != null) {
            initBaseList();
            if (getArguments().containsKey("operatePerson")) {
                // initBaseList always builds the same four rows in the same order, so a saved
                // position of 1 or 2 points at the same person row as before.
                mOperatePerson = mBaseList.get(getArguments().getInt("operatePerson"));
            }
        }
    }

    /**
     * Clearing first makes repeated setAddCompData calls replace the rows instead of appending.
     * Rows of type 1 hold a plain value; rows of type 2 hold a person chosen in an editor. The
     * keys decide which editor mode handleChildItemClick opens.
     */
    private void initBaseList() {
        mBaseList.clear();
        mBaseList.add(new InputBaseInfo(1)
                .setTitle("单位名称")
                .setValue(compName)
                .setKey("key_name")
                .setMust(true)
                .setCanEdit(false));
        mBaseList.add(new InputBaseInfo(2)
                .setTitle("填报人")
                .setKey("key_info")
                .setMust(true));
        mBaseList.add(new InputBaseInfo(2)
                .setTitle("业务负责人")
                .setKey("key_head")
                .setMust(false));
        mBaseList.add(new InputBaseInfo(1)
                .setTitle("电子邮件")
                .setKey("key_email")
                .setMust(false));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The bounds check drops clicks whose position is beyond the current list. Only select_tv on a
     * type 2 row reacts: key_info opens the editor in mode 1, key_head in mode 2, and both pass
     * the row's current person and isLook.
     */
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
                if (2 == inputBaseInfo.getInfoType()) {
                    mOperatePerson = inputBaseInfo;
                    // Stored before the editor starts, so a recreated fragment can find the row
                    // again in initEvent.
                    getArguments().putInt("operatePerson", position);
                    if ("key_info".equals(inputBaseInfo.getKey())) {
                        EditHeadPersonActivity.jumpTo(OnlinePerBaseInfoFragment.this, inputBaseInfo.getTitle(),
                                1, inputBaseInfo.getPersonBean(), isLook);
                    } else if ("key_head".equals(inputBaseInfo.getKey())) {
                        EditHeadPersonActivity.jumpTo(OnlinePerBaseInfoFragment.this, inputBaseInfo.getTitle(),
                                2, inputBaseInfo.getPersonBean(), isLook);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 10043 and a KEY_EDIT_HEAD_RESULT extra changes
        // anything; every other result leaves the rows as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10043:
                    if (data != null && data.hasExtra("KEY_EDIT_HEAD_RESULT")) {
                        HeadPersonBean headPersonBean = (HeadPersonBean) data.getSerializableExtra("KEY_EDIT_HEAD_RESULT");
                        if (mOperatePerson != null) {
                            // If no row is remembered, the bean is dropped, but the list is still
                            // redrawn.
                            mOperatePerson.setPersonBean(headPersonBean);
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

    @Override
    public void saveNetLiveBaseInfo() {
        // Sends the current ids and every row as they stand; a success comes back through
        // saveNetLiveSuccess.
        mPresenter.saveNetLive(mainId, compName, mBaseList);
    }

    @Override
    public void saveNetLiveSuccess(SaveOnlinePerBaseData saveOnlinePerBaseData) {
        if (mOnlinePerBaseInfoCallBack != null) {
            // Only the netLiveId of the response is passed on to the host.
            mOnlinePerBaseInfoCallBack.saveBaseInfoSuccess(saveOnlinePerBaseData.getNetLiveId());
        }
    }

    public void setOnlinePerBaseInfoCallBack(OnlinePerBaseInfoCallBack mOnlinePerBaseInfoCallBack) {
        this.mOnlinePerBaseInfoCallBack = mOnlinePerBaseInfoCallBack;
    }

    /**
     * Implemented by the host; saveBaseInfoSuccess carries the id of the saved record.
     */
    public interface OnlinePerBaseInfoCallBack {
        void saveBaseInfoSuccess(String netLiveId);

        void saveBaseInfoFailed(String errMsg);
    }
}
