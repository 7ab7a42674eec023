/*
 * Lets the user pick program content items and save the chosen ones in one batch. The list adapter
 * starts from the program_type.json asset and is filled with ContentInfo items returned through
 * contentListSuccess. A full list is requested on every resume, and a name filter is requested
 * from the search button. Checkboxes on single rows and a select-all box mark items. The right
 * title button joins the checked ids into a comma-separated string and sends it with the mainId
 * extra to the presenter. A successful save returns RESULT_OK and closes the screen.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.SearchContentAdapter;
import com.android.styy.activityApplication.contract.IContentInfoContract;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.presenter.ContentInfoPresenter;
import com.android.styy.activityApplication.request.ReqContentInfo;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * 内容选择
 */
@SuppressLint("NonConstantResourceId")
public class SelectContentActivity extends MvpBaseActivity<ContentInfoPresenter> implements IContentInfoContract.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.title_search_tv)
    TextView titleSearchTv;
    @BindView(R.id.select_tv)
    EditText selectTv;
    @BindView(R.id.license_search_tv)
    TextView licenseSearchTv;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.select_all_ckb)
    CheckBox selectAllCkb;

    /**
     * Holds the rows shown in searchRv, and its getData is the list that checkbox handling and
     * saving read from.
     */
    SearchContentAdapter searchAdapter;

    /**
     * Keeps only the list from the latest contentListSuccess call; the adapter keeps its own,
     * separately accumulated, data.
     */
    List<ContentInfo> contentInfoList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText(R.string.select_content_btn);
        titleSearchTv.setText(R.string.title_search_content);
        titleSearchTv.setText(R.string.title_search_content);
        licenseSearchTv.setText(R.string.search);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_select_content;
    }

    @Override
    protected ContentInfoPresenter initPresenter() {
        return new ContentInfoPresenter(this,mContext);
    }

    @Override
    protected void initEvent() {
        searchRv.setHasFixedSize(true);
        // The adapter first holds items parsed from the program_type.json asset and shows
        // view_empty whenever its data is empty.
        List<JsonBean> jsonList = ToolUtils.getJsonList(mContext, "program_type.json");
        searchAdapter = new SearchContentAdapter(jsonList);
        View emptyView = View.inflate(mContext, R.layout.view_empty, null);
        searchAdapter.setEmptyView(emptyView);
        searchAdapter.bindToRecyclerView(searchRv);
        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the select_ckb child flips the row's check state; any other child click still
            // causes a full redraw.
            ContentInfo contentInfo = searchAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.select_ckb:
                    contentInfo.setCheck(!contentInfo.isCheck());
                    break;
            }
            searchAdapter.notifyDataSetChanged();
        });
        // Checking or unchecking select-all overwrites every row's state, including rows toggled
        // one by one.
        selectAllCkb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            List<ContentInfo> result = searchAdapter.getData();
            for (ContentInfo contentInfo : result) {
                contentInfo.setCheck(isChecked);
            }
            searchAdapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void getDataForNet(boolean isLoadMore) {
        ReqContentInfo params = new ReqContentInfo();
        // No program name is set on this request, so no name filter is sent from here.
        mPresenter.getContentList(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is requested again each time the screen comes back to
        // the foreground.
        getDataForNet(false);
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.license_search_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.license_search_tv:
                String name = selectTv.getText().toString();
                // Empty text shows a hint toast and sends nothing; text made only of spaces passes
                // this check.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_input_key);
                    return;
                }
                ReqContentInfo params = new ReqContentInfo();
                params.setProgramName(name);
                mPresenter.getContentList(params);
                break;
            case R.id.tv_title_right:
                List<ContentInfo> result = searchAdapter.getData();
                // With no rows at all, the confirm button returns quietly and shows no message.
                if (result.isEmpty()) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (ContentInfo contentInfo : result) {
                    if (contentInfo.isCheck()) {
                        sb.append(contentInfo.getId()).append(",");
                    }
                }
                // An empty builder means no row was checked, since every checked row adds at least
                // a comma.
                if (StringUtils.isEmpty(sb.toString())) {
                    ToastUtils.showToastViewInCenter("选择内容为空");
                    return;
                }
                // For example, checked ids 3 and 7 build "3,7," and become "3,7" after the last
                // character is removed.
                sb.deleteCharAt(sb.length() - 1);//去掉最后一个逗号 “,”
                // getStringExtra gives null when the launching Intent has no mainId extra, and
                // that null is passed on unchanged.
                String mainId = getIntent().getStringExtra("mainId");
                mPresenter.batchSaveContent(sb.toString(), mainId);
                break;
            default:
                break;
        }
    }

    @Override
    public void contentListSuccess(ContentInfo data) {
        contentInfoList = data.getList();
        // setNewData replaces the rows the adapter already shows with these items.
        searchAdapter.setNewData(contentInfoList);
    }

    @Override
    public void saveContentSuccess(String msg) {
        // Both save callbacks return RESULT_OK with an empty Intent, so the calling screen learns
        // only that saving succeeded, not which items were saved.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void batchSaveContentSuccess() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void deleteSuccess(String data) {

    }

    @Override
    public void uploadFileSuccess(FileData data) {

    }

}
