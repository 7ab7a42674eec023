/*
 * Lists the professional staff of an art work business in a refreshable RecyclerView, loaded by
 * IEArtWorkPerPersonPresenter with filters on mMainId and changeId. isChange switches between
 * normal and change mode. It decides the load filters, the delete parameters, and whether
 * ArtWorkProPersonActivity gets changeId or mMainId. Add and edit open that activity. Delete asks
 * for confirmation first, and both deleteBeanSuccess and a refresh pull reload the list.
 * getListSuccess ends the refresh and replaces the adapter data.
 */
package com.android.styy.entertainment.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.entertainment.adapter.ArtWorkProPersonAdapter;
import com.android.styy.entertainment.bean.ArtWorkPerPersonBean;
import com.android.styy.entertainment.contract.IEArtWorkPerPersonView;
import com.android.styy.entertainment.presenter.IEArtWorkPerPersonPresenter;
import com.android.styy.entertainment.view.ArtWorkProPersonActivity;
import com.android.styy.onlinePerformance.view.EditActorGroupActivity;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 专业人员
 */
public class EArtWorkProPersonFragment extends MvpBaseFragment<IEArtWorkPerPersonPresenter> implements IEArtWorkPerPersonView {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.rv)
    RecyclerView rootRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private ArtWorkProPersonAdapter mAdapter;
    private String mMainId;
    private boolean isChangeBefore = false;

    /**
     * Before the fragment is attached, setMainId only stores the id. The first load then comes
     * from initEvent, and only when not in change mode.
     */
    public static EArtWorkProPersonFragment newsInstance(String mainId, boolean isChange, boolean isLook) {

        EArtWorkProPersonFragment fragment = new EArtWorkProPersonFragment();
        if (!TextUtils.isEmpty(mainId)) fragment.setMainId(mainId);
        fragment.setLook(isLook);
        fragment.isChange = isChange;

        return fragment;
    }

    /**
     * A read-only change-mode view. isChangeBefore picks dataType 2 (before) or 1 (after) in
     * loadProPersonList.
     */
    public static EArtWorkProPersonFragment newsInstanceChangeDetail(String mainId, boolean isChangeBefore) {

        EArtWorkProPersonFragment fragment = new EArtWorkProPersonFragment();
        if (!TextUtils.isEmpty(mainId)) fragment.setMainId(mainId);
        fragment.setLook(true);
        fragment.isChange = true;
        fragment.setChangeBefore(isChangeBefore);

        return fragment;
    }

    public void setMainId(String mMainId) {

        this.mMainId = mMainId;
        // Loads at once only when attached. Otherwise the id waits for initEvent or
        // parseUpdateDetail.
        if (getActivity() != null && isAdded()) loadProPersonList();
    }

    public void setChangeBefore(boolean isChangeBefore) {
        this.isChangeBefore = isChangeBefore;
    }

    @Override
    protected IEArtWorkPerPersonPresenter initPresenter() {
        return new IEArtWorkPerPersonPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_online_per_actor_group_layout;
    }

    @Override
    protected void initEvent() {

        titleTv.setText("专业人员");
        addTv.setVisibility(isLook ? View.GONE : View.VISIBLE);

        // The adapter starts with no data and shows view_empty until getListSuccess supplies a
        // list.
        mAdapter = new ArtWorkProPersonAdapter(null, isLook);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mAdapter.bindToRecyclerView(rootRv);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            List<ArtWorkPerPersonBean> list = mAdapter.getData();
            // Guards against clicks that arrive when the data list is empty.
            if (list.isEmpty()) return;

            ArtWorkPerPersonBean bean = list.get(position);
            if (bean == null) return;
            if (ToolUtils.isFastClick(view.getId())) return;

            switch (view.getId()) {

                case R.id.del_iv:

                    new DialogCommon(mContext, R.style.dialog, () -> {

                        Map<String, Object> params = new HashMap<>();
                        params.put("id", bean.getEmplId());
                        // In change mode the same employee id is sent as both id and
                        // changeCommonId.
                        if (isChange) params.put("changeCommonId", bean.getEmplId());
                        mPresenter.deletePerPerson(params, isChange);

                    }, "确定删除吗?", "取消", "确定").show();
                    break;
                case R.id.edit_iv:

                    if (isChange) {

                        // Change mode edits against changeId. Normal mode edits against mMainId.
                        ArtWorkProPersonActivity.jumpTo(getActivity(), changeId, bean, isLook, true);

                    } else {

                        ArtWorkProPersonActivity.jumpTo(getActivity(), mMainId, bean, isLook, false);
                    }
                    break;
            }
        });

        srl.setEnableLoadMore(false);
        // Load more is turned off, so the whole list is fetched again on each pull.
        srl.setOnRefreshListener(refreshLayout -> {

            isRefresh = true;
            loadProPersonList();
        });

        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {

                    ArtWorkProPersonActivity.jumpTo(getActivity(), changeId, null, isLook, true);

                } else {

                    ArtWorkProPersonActivity.jumpTo(getActivity(), mMainId, null, isLook, false);
                }
            }
        });

        // Change mode skips this load and waits for parseUpdateDetail, which supplies changeId and
        // mainId.
        if (!isChange && !TextUtils.isEmpty(mMainId)) loadProPersonList();
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }

    private void loadProPersonList() {

        // Without a main id nothing is requested, and any refresh animation keeps running.
        if (StringUtils.isEmpty(mMainId)) return;

        ReqWorkProgress bean = new ReqWorkProgress();
        Filters filters = new Filters();
        filters.setMainId(mMainId);
        // changeId is sent in both modes. In normal mode it may be null.
        filters.setChangeId(changeId);

        // Only change mode sets dataType (2 before, 1 after) and showDelete "1". Normal mode sends
        // neither.
        if (isChange) {

            if (isChangeBefore) {

                filters.setDataType(2);
                filters.setShowDelete("1");

            } else {

                filters.setDataType(1);
                filters.setShowDelete("1");
            }
        }

        bean.setFilters(filters);
        mPresenter.getPerPersonList(bean, isChange);
    }

    public void parseUpdateDetail(Map<String, Object> changeDetail) {

        if (changeDetail != null) {

            changeId = (String) changeDetail.get("changeId");
            mMainId = (String) changeDetail.get("mainId");
            isChange = true;
            // The map must hold a Boolean under isLook. A missing value throws
            // NullPointerException on unboxing.
            isLook = (boolean) changeDetail.get("isLook");

            loadProPersonList();
        }
    }

    @OnClick({
            R.id.add_tv
    })
    public void OnClick(View view) {

        switch (view.getId()) {

            case R.id.add_tv:

                // Request code 200 is used here.
                startActivityForResult(new Intent(mContext, EditActorGroupActivity.class), 200);
                break;
        }
    }

    @Override
    public void showNetError() {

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
    public void getListSuccess(List<ArtWorkPerPersonBean> list) {

        if (srl != null) srl.finishRefresh();
        // A null list keeps the current rows, but the refresh still finishes.
        if (list != null) mAdapter.setNewData(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Reloads after an OK result with request code 90010.
        if (resultCode == Activity.RESULT_OK && requestCode == 90010)
            loadProPersonList();

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void deleteBeanSuccess() {

        ToastUtils.showToastViewInCenter("删除成功");
        // The list is fetched again so the deleted person disappears.
        loadProPersonList();
    }
}
