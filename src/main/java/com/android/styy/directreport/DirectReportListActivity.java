/*
 * Shows the report types the account can fill for one company, and opens the annual report screen
 * for the tapped type. newInstance passes the company bean as a Serializable extra. initData reads
 * it back, builds the RecyclerView with an adapter over mBaseList, and asks the presenter for the
 * list. The presenter answers in getReportListSuccess with a JSON string. DirectReportManager
 * parses it into mBaseList, and the screen switches between the list reminder and the empty state.
 * Once laid out, the list's height is capped so the bottom reminder stays on screen.
 */
package com.android.styy.directreport;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.directreport.adapter.DirectReportListAdapter;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.contract.IDirectReportListContract;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.directreport.presenter.DirectReportListPresenter;
import com.android.styy.utils.ScreenUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计直报列表
 */
public class DirectReportListActivity extends MvpBaseActivity<DirectReportListPresenter> implements IDirectReportListContract.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView mStatusBar;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.remind_view)
    LinearLayout llBottomView;

    @BindView(R.id.root_direct_view)
    LinearLayout llRootView;

    @BindView(R.id.txt_list_remind)
    TextView txtListRemind;

    @BindView(R.id.remind_active_view)
    LinearLayout llRemindActiveView;

    private DirectReportListAdapter mAdapter;

    /**
     * Company passed in by newInstance. It stays null if the extra is missing, and is forwarded
     * unchanged to BasicAnnualReportActivity.
     */
    private DirectCompanyBean mDirectCompanyBean;

    private static final String KEY_COMPANY_DATA = "KEY_COMPANY_DATA";

    /**
     * The adapter holds this exact list instance, so the list is refilled in place with clear and
     * addAll. Assigning a new list after the adapter is built would leave the adapter showing the
     * old one.
     */
    private List<DirectEnumType> mBaseList = new ArrayList<>();

    public static void newInstance(Context context, DirectCompanyBean companyBean) {
        Intent intent = new Intent(context, DirectReportListActivity.class);
        intent.putExtra(KEY_COMPANY_DATA, companyBean);
        context.startActivity(intent);
    }

    @Override
    protected DirectReportListPresenter initPresenter() {
        return new DirectReportListPresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        initData();
        // onClick must run after initData, because it registers the item listener on mAdapter,
        // which initData creates.
        onClick();
    }

    private void initData() {
        if (getIntent().hasExtra(KEY_COMPANY_DATA)) {
            mDirectCompanyBean = (DirectCompanyBean) getIntent().getSerializableExtra(KEY_COMPANY_DATA);
        }
        titleTv.setText("统计直报");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mBaseList = new ArrayList<>();
        mAdapter = new DirectReportListAdapter(mBaseList);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mPresenter.getReportListInfo();
    }

    private void onClick() {
        ivTitleLeft.setOnClickListener(v -> ActivityUtils.finishActivity(DirectReportListActivity.this));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                handleChildItemClick(view, position);
            }
        });
    }

    private void handleChildItemClick(View view, int position) {
        // A position outside the current list is ignored instead of throwing.
        if (mBaseList == null
                || mBaseList.size() <= position) {
            return;
        }
        DirectEnumType type = mBaseList.get(position);
        BasicAnnualReportActivity.newInstance(mContext, mDirectCompanyBean, type);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_direct_list_layout;
    }

    @Override
    protected void getDataForNet(boolean isCache) {

    }

    @Override
    public void getReportListSuccess(String listJson) {
        // The list is rebuilt on every answer. A null parse result leaves it empty, which selects
        // the empty-state branch below.
        mBaseList.clear();
        List<DirectEnumType> list = DirectReportManager.parseDirectEnumList(listJson);
        if (list != null) {
            mBaseList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (mBaseList.size() > 0) {
            llRemindActiveView.setVisibility(View.GONE);
            txtListRemind.setText(R.string.direct_list_remind);
            //列表超出屏幕时限制其高度
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the height check runs once, after the
                    // first layout with the new items.
                    mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int toolsHeight = mStatusBar.getHeight();
                    int listHeight = mRecyclerView.getHeight();
                    int bottomHeight = llBottomView.getHeight();
                    int screenHeight = ScreenUtils.getScreenHeight(getContext());
                    // Example: a 60 status bar, a 2000 list, a 300 bottom view and a 2200 px
                    // screen give 2360 > 2200, so the list height becomes 2200 - 60 - 300 - 100 =
                    // 1740. The extra 100 px is a fixed margin, and a list that already fits keeps
                    // its layout height.
                    if (listHeight + toolsHeight + bottomHeight > screenHeight) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                        params.height = screenHeight - toolsHeight - bottomHeight - 100;
                        mRecyclerView.setLayoutParams(params);
                    }
                }
            });
        } else {
            // With no types, the activation reminder is shown and the empty-list text replaces the
            // list reminder.
            llRemindActiveView.setVisibility(View.VISIBLE);
            txtListRemind.setText(R.string.direct_list_empty_remind);
        }

    }


}
