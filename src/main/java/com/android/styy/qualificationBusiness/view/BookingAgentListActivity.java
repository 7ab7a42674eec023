/*
 * Shows a list of booking agents to pick from and turns the chosen agent into a save request for
 * the presenter. Callers start it through one of the jumpTo helpers with REQUEST_CODE_AGENT,
 * passing a main id, a change flag and the currently selected list text. The flag goes to the
 * presenter and the list text goes to the adapter, which uses it to mark the current selections.
 * The presenter loads the list and reports back through listSuccess, which refills the list the
 * adapter already holds. Leaving by the back icon or the back key returns RESULT_OK with no data
 * Intent.
 */
package com.android.styy.qualificationBusiness.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.adapter.BookingAgentListAdapter;
import com.android.styy.qualificationBusiness.contract.IBookingAgentListContract;
import com.android.styy.qualificationBusiness.model.BookingAgentBean;
import com.android.styy.qualificationBusiness.model.ReqBookingAgent;
import com.android.styy.qualificationBusiness.presenter.BookingAgentListPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class BookingAgentListActivity extends MvpBaseActivity<BookingAgentListPresenter> implements IBookingAgentListContract.View {
    @BindView(R.id.title_tv)
    TextView mTxtToolTitle;

    @BindView(R.id.tv_title_right)
    TextView mTxtToolRight;

    @BindView(R.id.base_info_rv)
    RecyclerView mRvList;

    private String mainId;

    BookingAgentListAdapter mBookingAgentListAdapter;

    /**
     * The adapter holds this same list, so listSuccess must change it in place rather than replace
     * it with a new list.
     */
    private List<BookingAgentBean> mListData = new ArrayList<>();

    /**
     * Callers compare this code in onActivityResult to recognise the result coming from this
     * screen.
     */
    public static final int REQUEST_CODE_AGENT = 20030;

    public static void jumpTo(Context context, String mainId, boolean isChange, String currentListStr) {
        Intent intent = new Intent(context, BookingAgentListActivity.class);
        intent.putExtra("isChange", isChange);
        intent.putExtra("currentListStr", currentListStr);
        intent.putExtra("mainId", mainId);
        // Only an Activity can receive a result here, so for any other Context nothing is started.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_AGENT);
        }
    }

    public static void jumpTo(Fragment fragment, String mainId, boolean isChange, String currentListStr) {
        Intent intent = new Intent(fragment.getContext(), BookingAgentListActivity.class);
        intent.putExtra("isChange", isChange);
        intent.putExtra("currentListStr", currentListStr);
        intent.putExtra("mainId", mainId);
        fragment.startActivityForResult(intent, REQUEST_CODE_AGENT);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_toolbar_recycler_layout;
    }

    @Override
    protected BookingAgentListPresenter initPresenter() {
        // The flag is read here because the presenter is built with it, and initEvent does not
        // read it again.
        isChange = getIntent().getBooleanExtra("isChange", false);
        return new BookingAgentListPresenter(this, mContext, isChange);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);

        mTxtToolTitle.setText("专职演出经纪人员");

        mainId = getIntent().getStringExtra("mainId");
        mTxtToolRight.setVisibility(View.INVISIBLE);

        mBookingAgentListAdapter = new BookingAgentListAdapter(mListData);
        String currentListStr = getIntent().getStringExtra("currentListStr");
        mBookingAgentListAdapter.setCurrentSelect(currentListStr);
        mBookingAgentListAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mBookingAgentListAdapter.bindToRecyclerView(mRvList);
        mBookingAgentListAdapter.setBookingSelectCallback(new BookingAgentListAdapter.BookingSelectCallback() {
            @Override
            public void onBookingSelect(BookingAgentBean bean) {
                handleSaveClick(bean);

            }
        });

        // This call needs mPresenter, which initPresenter creates; its results arrive in
        // listSuccess.
        mPresenter.listBookingAgentList();

        mRvList.setPadding(0, 0, 0, 0);
    }

    private void handleSaveClick(BookingAgentBean bean) {
        // A null bean is ignored and nothing is saved.
        if(bean != null ) {
            ReqBookingAgent reqBookingAgent = new ReqBookingAgent();
            reqBookingAgent.setMainId(mainId);
            reqBookingAgent.setName(bean.getName());
            reqBookingAgent.setGender(bean.getSex());
            // Gender keeps the raw text, while sex gets a code: "女" gives "2", "男" gives "1", and
            // any other value means setSex is never called. For example, a bean with sex "男"
            // yields gender "男" and sex "1".
            if("女".equals(bean.getSex())) {
                reqBookingAgent.setSex("2");
            }else{
                if("男".equals(bean.getSex())) {
                    reqBookingAgent.setSex("1");
                }
            }
            reqBookingAgent.setCertCode(bean.getQualification());
            // Representive and duty are always sent as "1", whatever the bean holds.
            reqBookingAgent.setRepresentive("1");
            reqBookingAgent.setDuty("1");
            mPresenter.save(reqBookingAgent);
        }
    }

    @OnClick({R.id.iv_title_left})
    public void OnClick(View mView) {
        // A repeated tap that ToolUtils reports as too fast is dropped.
        if (ToolUtils.isFastClick(mView.getId())) {
            return;
        }
        if(mView.getId() == R.id.iv_title_left){
            // This is the same RESULT_OK that onBackPressed sets, so the caller sees one outcome
            // for both ways out.
            setResult(RESULT_OK);
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void getDataForNet(boolean isFirstInto) {

    }

    @Override
    public void listSuccess(List<BookingAgentBean> listBookingAgentListSuccess) {
        // A null list is treated as empty, which clears the screen and lets the empty view set in
        // initEvent show.
        if(listBookingAgentListSuccess == null) {
            listBookingAgentListSuccess = new ArrayList<BookingAgentBean>();
        }
        mListData.clear();
        mListData.addAll(listBookingAgentListSuccess);
        mBookingAgentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveSuccess(String msg) {

    }
}
