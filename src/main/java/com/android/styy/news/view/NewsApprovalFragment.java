/*
 * Approval news page in its plain form: the four fixed entries of NewsApprovalAdapter (policies,
 * announcements, work information, statistics), each opening its list in
 * NewsApprovalChangeActivity, and the safety-inspection entry when the server gives a check link.
 */
package com.android.styy.news.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.home.model.CommonService;
import com.android.styy.news.adapter.NewsApprovalAdapter;
import com.android.styy.news.contract.INewsApprovalContract;
import com.android.styy.news.presenter.NewsApprovalPresenter;
import com.android.styy.news.res.SafetyCheckBean;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;

@SuppressLint("NonConstantResourceId")
public class NewsApprovalFragment extends MvpBaseFragment<NewsApprovalPresenter> implements INewsApprovalContract.View {

    @BindView(R.id.news_approval_rv)
    RecyclerView newsApprovalRv;
    @BindView(R.id.safety_check_tv)
    TextView safetyCheckTv;

    /**
     * Created empty in initEvent. The click listener reads its entries by position.
     */
    NewsApprovalAdapter approvalAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_news_approval;
    }

    @Override
    protected NewsApprovalPresenter initPresenter() {
        return new NewsApprovalPresenter(this);
    }

    @Override
    protected void initEvent() {
        approvalAdapter = new NewsApprovalAdapter();
        newsApprovalRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        approvalAdapter.bindToRecyclerView(newsApprovalRv);
        // The fixed entries are in NewsChildFragment's position order: laws, announcements, work
        // information, statistics.
        approvalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped position itself, not a field of the entry, is passed to
            // NewsApprovalChangeActivity. Reordering the adapter's entries therefore changes which
            // list each one opens.
            CommonService service = approvalAdapter.getData().get(position);
            if (service == null) {
                return;
            }
            NewsApprovalChangeActivity.jumpTo(mContext, position, service.getName());
        });
        // Stays hidden until a success callback brings a check link. If the request fails, the
        // entry stays hidden because showNetError does nothing.
        safetyCheckTv.setVisibility(View.GONE);
        // getDataForNet ignores the refresh flag. Each call only asks the presenter for the
        // inspection info.
        getDataForNet(false);
    }

    @Override
    protected void getDataForNet(boolean refresh) {
        mPresenter.getSafetyInspectionInfo();
    }

    @Override
    public void getSafetyInspectionSuccess(SafetyCheckBean safetyCheckBean) {
        // A null bean, or a null or empty checkUrl, hides the entry. This also covers a later
        // answer that drops an earlier link.
        if (safetyCheckBean == null || TextUtils.isEmpty(safetyCheckBean.getCheckUrl())) {
            safetyCheckTv.setVisibility(View.GONE);
            return;
        }
        safetyCheckTv.setVisibility(View.VISIBLE);
        // Each success replaces the listener, so a tap opens the URL from the latest bean that had
        // one, with 安全检查 as the title.
        safetyCheckTv.setOnClickListener(v -> H5BaseActivity.jumpTo(mContext, "安全检查", safetyCheckBean.getCheckUrl()));
    }

    /**
     * The loading, error and empty callbacks are no-ops. Only the success callback changes what
     * the page shows.
     */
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
