/*
 * Shows a refreshable, paged feed of tourism-day items in a RecyclerView and sends taps to a
 * detail web page, a like request or one of four fixed column screens. A refresh first asks the
 * presenter for pinned items and flags them as top; for type 1 it also appends a TourismDayData
 * built with 5. It then chains into the first page of the normal list, and success merges both
 * lists and replaces the adapter data. Load-more skips the pinned call and appends one page. The
 * refresh and load-more listeners set isRefresh and page before each request, and getDataForNet
 * uses them to choose the path.
 */
package com.android.styy.tourismDay.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.tourismDay.adapter.TourismDayAdapter;
import com.android.styy.tourismDay.contract.ITourismDayContract;
import com.android.styy.tourismDay.presenter.TourismDayPresenter;
import com.android.styy.tourismDay.req.ReqGoods;
import com.android.styy.tourismDay.res.GoodsData;
import com.android.styy.tourismDay.res.TourismDayData;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TourismDayFragment extends MvpBaseFragment<TourismDayPresenter> implements ITourismDayContract.View {

    /**
     * rv and srl are assigned by TourismDayFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    TourismDayAdapter dayAdapter;

    /**
     * columnId holds the argument passed to the String factory; columnIdNew is the id actually
     * requested, recomputed on each getDataForNet call.
     */
    String columnId, columnIdNew = "";

    /**
     * Factory for the built-in feeds: type 1, 2 or 3 selects a fixed column id in getDataForNet;
     * no columnId is stored, so any other type requests nothing.
     */
    public static TourismDayFragment getInstance(int type) {
        TourismDayFragment tourismDayFragment = new TourismDayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        tourismDayFragment.setArguments(bundle);
        return tourismDayFragment;
    }

    /**
     * Factory for any column; type is not stored and reads back as -1, so getDataForNet takes its
     * default branch and uses this id.
     */
    public static TourismDayFragment getInstance(String columnId) {
        TourismDayFragment tourismDayFragment = new TourismDayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("columnId", columnId);
        tourismDayFragment.setArguments(bundle);
        return tourismDayFragment;
    }

    int type;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_tourism_day;
    }

    @Override
    protected TourismDayPresenter initPresenter() {
        return new TourismDayPresenter(this, mContext);
    }

    View viewEmpty;

    @Override
    protected void initEvent() {
        // Both reads expect arguments from one of the getInstance factories; a missing key gives
        // -1 or null.
        type = getArguments().getInt("type", -1);
        columnId = getArguments().getString("columnId");

        // Inflated once and reused as the adapter's empty view whenever a response leaves the list
        // empty.
        viewEmpty = View.inflate(mContext, R.layout.view_empty_tip, null);

        // Starts with no data; rows arrive through setNewData on refresh and addData on load-more.
        dayAdapter = new TourismDayAdapter(null);
        dayAdapter.bindToRecyclerView(rv);
        // Opens the item's detail page, and the share link uses the same id: an item with id 42
        // gives .../fhndetails.html?id=42 and .../sharing.html?id=42.
        dayAdapter.setOnItemClickListener((adapter, view, position) -> {
            TourismDayData dayData = dayAdapter.getData().get(position);
            if (dayData == null) {
                return;
            }

            String baseUrl = "https://tourism.example";
            String url = baseUrl + "/protocol/fhndetails.html?id=" + dayData.getId();
            String shareUrl = baseUrl + "/protocol/sharing.html?id=" + dayData.getId();

            H5BaseActivity.jumpTo(mContext, dayData.getTitle(), url, shareUrl, dayData.getDesc(), true);
        });
        dayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TourismDayData dayData = dayAdapter.getData().get(position);
            if (dayData == null) {
                return;
            }

            switch (view.getId()) {
                case R.id.like_ck:
                    // The like count is cached only for a click on the like box. An empty count
                    // counts as 0, while non-numeric text throws NumberFormatException.
                    goodsCount = Integer.parseInt(StringUtils.isEmpty(dayData.getGoodcount()) ? "0" : dayData.getGoodcount());
                    // The checkbox and item are kept so that goodsDataSuccess can update the same
                    // row when the like response arrives.
                    likeCb = (CheckBox) adapter.getViewByPosition(position, R.id.like_ck);
                    likeItem = dayData;
                    // This local shadows the field columnId; the like request targets the item's
                    // action value, not the fragment's column.
                    String columnId = dayData.getAction();
                    ReqGoods reqGoods = new ReqGoods(columnId);
                    reqGoods.setImei("undefined");
                    reqGoods.setToken("");
                    reqGoods.setTerminalid("undefined");
                    mPresenter.goodsData(reqGoods);
                    break;
                // Each of the four header buttons opens ModelActivity for its own fixed column,
                // with a matching title string.
                case R.id.action_tv:
                    ModelActivity.jumpTo(mContext, StringUtils.getString(R.string.tourism_day_video), "col1694072879812");
                    break;
                case R.id.theme_tv:
                    ModelActivity.jumpTo(mContext, StringUtils.getString(R.string.tourism_day_live), "col1694072863691");
                    break;
                case R.id.review_tv:
                    ModelActivity.jumpTo(mContext, StringUtils.getString(R.string.tourism_day_review), "col1684128821147");
                    break;
                case R.id.show_tv:
                    ModelActivity.jumpTo(mContext, StringUtils.getString(R.string.tourism_day_charm), "col1694072892463");
                    break;
            }
        });

        //刷新
        srl.setOnRefreshListener(refreshLayout -> {
            // Refresh resets to page 1 and sets isRefresh, so getDataForNet goes through the
            // pinned-items call first.
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });

        //加载
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before the request; fail steps it back if the request
            // fails.
            isRefresh = false;
            page++;
            getDataForNet(true);
        });
    }

    @Override
    protected void getDataForNet(boolean fromNet) {
        // Types 1 to 3 use built-in column ids; any other type, including -1 from the String
        // factory, uses the columnId argument.
        switch (type) {
            case 1:
                columnIdNew = "col1694072847614";
                break;
            case 2:
                columnIdNew = "col1694072911811";
                break;
            case 3:
                columnIdNew = "col1694072931919";
                break;
            default:
                columnIdNew = columnId;
                break;
        }
        // With no usable id, no request is sent.
        if (StringUtils.isEmpty(columnIdNew)) {
            return;
        }

        // Refresh asks for pinned items and continues to the list from getTopListSuccess;
        // load-more requests the list page directly.
        if (isRefresh) {
            mPresenter.getTopList(columnIdNew, 1, "", 100, 1);
        } else {
            mPresenter.getList(columnIdNew, size, page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs only when the lifecycle state is not RESUMED at this point; it fires
        // the refresh listener, which reloads page 1.
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            if (srl != null) {
                srl.autoRefresh();
            }
        }
    }

    @Override
    public void getTopListSuccess(List<TourismDayData> list) {
        if (list != null && !list.isEmpty()) {
            // 有图片，设置类型为多图或者单图
            // 判断是否有视频，如果有，则为视频类型
            setItemType(list);
        }
        // The pinned list becomes the head of the merged list; success appends the first page to
        // it, so pinned items stay above normal ones.
        topList = list;

        if (topList == null) {
            topList = new ArrayList<>();
        }

        //标记置顶
        if (!topList.isEmpty()) {
            for (TourismDayData topDatum : topList) {
                if (topDatum == null) {
                    continue;
                }
                // Marks each non-null item as pinned; null entries are skipped, not removed.
                topDatum.setToTop(true);
            }
        }
        if (1 == type) {
            // Inserting at index size appends: with 3 pinned items, the extra item lands at index
            // 3, between the pinned and normal rows.
            topList.add(topList.size(), new TourismDayData(5));
        }
        // Chains the first page request (page was reset to 1 by the refresh listener), so success
        // still sees isRefresh true and merges.
        mPresenter.getList(columnIdNew, size, page);
    }

    @Override
    public void success(List<TourismDayData> list) {
        if (list != null && !list.isEmpty()) {
            // 有图片，设置类型为多图或者单图
            // 判断是否有视频，如果有，则为视频类型
            setItemType(list);
        }

        // On refresh, the adapter receives topList, which already holds the pinned items, with
        // this page appended.
        if (isRefresh) {
            srl.finishRefresh();
            if (topList == null) {
                topList = new ArrayList<>();
            }
            if (list != null) {
                topList.addAll(list);
            }
            dayAdapter.setNewData(topList);
        } else {
            if (list != null) {
                dayAdapter.addData(list);
                // A short page ends paging: if size were 10 and 7 items came back, load-more
                // closes with no more data; a null list also ends it.
                if (list.size() < size) {
                    srl.finishLoadMoreWithNoMoreData();
                } else {
                    srl.finishLoadMore();
                }
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }

        // Shown only when both the pinned and the normal rows are empty.
        if (dayAdapter.getData().size() <= 0) {
            dayAdapter.setEmptyView(viewEmpty);
        }
    }

    /**
     * Picks a view type per item: 4 for the "video" manuscript type, 2 when the manuscript type is
     * empty, and otherwise the cover-image count decides through setImgType, which also applies
     * when attr is null.
     */
    private void setItemType(List<TourismDayData> list) {
        for (TourismDayData tourismDayData : list) {
            tourismDayData.setItemType(2);
            TourismDayData.AttrDTO attr = tourismDayData.getAttr();
            if (attr != null) {
                // 判断是否有视频，如果有，则为视频类型
                String manuscripttype = attr.getManuscripttype();
                if (StringUtils.isEmpty(manuscripttype)) {
                    tourismDayData.setItemType(2);
                } else {
                    // video=视频
                    if (StringUtils.equals("video", manuscripttype)) {
                        tourismDayData.setItemType(4);
                    } else {
                        setImgType(tourismDayData);
                    }
                }
            } else {
                setImgType(tourismDayData);
            }
        }
    }

    /**
     * 1 for two or more cover images, 3 for exactly one, 2 for none or a null list.
     */
    private void setImgType(TourismDayData tourismDayData) {
        List<TourismDayData.CoverimageDTO> coverImageList = tourismDayData.getCoverimage();
        if (coverImageList == null || coverImageList.isEmpty()) {
            tourismDayData.setItemType(2);
        } else {
            if (coverImageList.size() > 1) {
                tourismDayData.setItemType(1);
            } else {
                tourismDayData.setItemType(3);
            }
        }
    }

    @Override
    public void fail(String msg) {
        if (isRefresh) {
            srl.finishRefresh(false);
        } else {
            // Rolls back the page advanced by the load-more listener, so the next load-more asks
            // for the same page again.
            page--;
            srl.finishLoadMore(false);
        }
    }

    /**
     * topList is set in getTopListSuccess and reused by success to build the refreshed list;
     * likeCb, likeItem and goodsCount hold the last row clicked for a like, and a second click
     * before the response overwrites them.
     */
    List<TourismDayData> topList;
    CheckBox likeCb;
    TourismDayData likeItem;
    int goodsCount;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void goodsDataSuccess(GoodsData data) {
        //点赞成功
        goodsCount++;
        // Counts up locally from the value cached at click time and never re-reads it from the
        // server; the liked item keeps the new count for later binds.
        if (likeItem != null) likeItem.setGoodcount(goodsCount + "");
        // Shows the new count as the checkbox text.
        likeCb.setText(goodsCount + "");

        ToastUtils.showToastViewInCenter("成功");
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }
}
