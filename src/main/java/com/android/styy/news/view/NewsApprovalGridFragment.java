/*
 * News check-box page of approvers (user type 1), 政务审批: a grid in two sections. 我的工作 opens
 * my to-do and done applications (WorkProgressActivity tab 0 / 1); 信息类 opens the policy,
 * announcement, work-information and statistics lists (NewsApprovalChangeActivity) and hot topics.
 */
package com.android.styy.news.view;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.CommonService;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.mine.view.workProgress.WorkProgressActivity;
import com.android.styy.news.adapter.NewsApprovalGridAdapter;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class NewsApprovalGridFragment extends MvpBaseFragment {

    @BindView(R.id.news_approval_rv)
    RecyclerView newsApprovalRv;

    NewsApprovalGridAdapter gridAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_news_approval_grid;
    }

    /**
     * No presenter is made. The page sends no requests, and its grid is built locally in
     * initEvent.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        // List order is grid order. Any entry whose isHeader is set becomes a full-width row that
        // ignores taps, and these rows split the list into sections.
        List<CommonService> services = new ArrayList<>();
        services.add(new CommonService(BuMenum.Manage_Title));
        services.add(new CommonService(BuMenum.News_My_To_Do_List));
        services.add(new CommonService(BuMenum.News_My_Done));
        services.add(new CommonService(BuMenum.Information));
        services.add(new CommonService(BuMenum.News_Policies_And_Regulations));
        services.add(new CommonService(BuMenum.News_Notice_Announcement));
        services.add(new CommonService(BuMenum.News_Work_Information));
        services.add(new CommonService(BuMenum.News_Statistical_Data));
        services.add(new CommonService(BuMenum.News_Hot_Topics));

        gridAdapter = new NewsApprovalGridAdapter(services);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        // Section headers take the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions at or past the data size get one span instead of throwing. In the
                // 4-column grid a span-4 header never shares a row: after two one-span entries it
                // starts a new row and leaves two cells blank.
                CommonService item = position < gridAdapter.getData().size() ? gridAdapter.getData().get(position) : null;
                return item != null && item.isHeader ? 4 : 1;
            }
        });
        newsApprovalRv.setLayoutManager(layoutManager);
        gridAdapter.bindToRecyclerView(newsApprovalRv);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonService service = gridAdapter.getData().get(position);
            // Headers and null entries are skipped, so openService only sees tappable entries.
            if (service == null || service.isHeader) {
                return;
            }
            openService(service.getBuMenum());
        });
    }

    /**
     * Maps an entry to a screen. The indexes 0 to 3 given to NewsApprovalChangeActivity play the
     * same role as the tapped position that NewsApprovalFragment passes, so both orders must
     * agree.
     */
    private void openService(BuMenum buMenum) {
        switch (buMenum) {
            case News_My_To_Do_List:
            case News_My_Done:
                // Both work lists need a signed-in user. Without one, the login screen opens and
                // nothing else happens.
                if (!isLogin()) {
                    LoginUtils.jumpLoginActivity(getContext());
                    return;
                }
                // Done opens index 1 of WorkProgressActivity and to-do opens index 0.
                WorkProgressActivity.jumpTo(mContext, buMenum == BuMenum.News_My_Done ? 1 : 0);
                break;
            case News_Policies_And_Regulations:
                NewsApprovalChangeActivity.jumpTo(mContext, 0, buMenum.getName());
                break;
            case News_Notice_Announcement:
                NewsApprovalChangeActivity.jumpTo(mContext, 1, buMenum.getName());
                break;
            case News_Work_Information:
                NewsApprovalChangeActivity.jumpTo(mContext, 2, buMenum.getName());
                break;
            case News_Statistical_Data:
                NewsApprovalChangeActivity.jumpTo(mContext, 3, buMenum.getName());
                break;
            case News_Hot_Topics:
                HotTopicsActivity.jumpTo(mContext);
                break;
            // Any other BuMenum opens nothing.
            default:
                break;
        }
    }

    /**
     * Nothing is fetched here, since all entries are fixed.
     */
    @Override
    protected void getDataForNet(boolean refresh) {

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
    public void ShowNoData() {

    }
}
