/*
 * Shows one script record from an approval as a read-only list of labelled rows. jumpTo puts the
 * record into the intent as an extra. initEvent sets up the title bar, reads the record back,
 * binds the adapter to the row list and builds the rows from the record's fields. Coded fields
 * become display text through DictionaryManager and ScriptTypeManager. The left title icon closes
 * the screen.
 */
package com.android.styy.approvalDetail.view.script;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.manager.ScriptTypeManager;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核-剧本娱乐活动备案信息  ApprovalScriptInfoDetailActivity
 */
public class ApprovalScriptInfoDetailActivity extends MvpBaseActivity {
    /**
     * Intent extra key shared by jumpTo and initEvent.
     */
    private static final String KEY_DATA = "key_script_data";
    private ApprovalInfoAdapter mApprovalInfoAdapter;
    private List<ApprovalFormInfo> mBaseList;

    @BindView(R.id.title_tv)
    TextView mTxtTitle;
    @BindView(R.id.tv_title_right)
    TextView mRightView;
    @BindView(R.id.base_info_rv)
    RecyclerView mRvInfo;
    private ScriptPlaceRecord mScriptPlaceRecord;

    /**
     * The record must be Serializable, since initEvent reads it back with getSerializableExtra and
     * casts it.
     */
    public static void jumpTo(Context context, ScriptPlaceRecord data) {
        Intent intent = new Intent(context, ApprovalScriptInfoDetailActivity.class);
        intent.putExtra(KEY_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_toolbar_recycler_layout;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        mTxtTitle.setText("剧本/脚本(密室逃脱)内容信息");
        // INVISIBLE hides the right title view but keeps its space in the bar.
        mRightView.setVisibility(View.INVISIBLE);
        // Without the extra the record stays null, and initBaseList then adds no rows, leaving the
        // list empty.
        if (getIntent() != null && getIntent().hasExtra(KEY_DATA)) {
            mScriptPlaceRecord = (ScriptPlaceRecord) getIntent().getSerializableExtra(KEY_DATA);
        }
        mBaseList = new ArrayList<>();
        mApprovalInfoAdapter = new ApprovalInfoAdapter(mBaseList);
        mApprovalInfoAdapter.bindToRecyclerView(mRvInfo);
        initBaseList();
    }


    private void initBaseList() {
        if (mBaseList == null || mScriptPlaceRecord == null) {
            return;
        }
        // The sort code is looked up in the dictionary under key_script_class; age range, category
        // and type are converted through ScriptTypeManager in the same way.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("剧本分类").setValue(DictionaryManager.getInstance().getTypeString("key_script_class", mScriptPlaceRecord.getScriptSort())));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("剧本/脚本名称").setValue(mScriptPlaceRecord.getScriptName()));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("作者").setValue(mScriptPlaceRecord.getAuthor()));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("适龄范围").setValue(ScriptTypeManager.getAgeRange(mScriptPlaceRecord.getAgeRange())));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("类别").setValue(ScriptTypeManager.getCategory(mScriptPlaceRecord.getCategory())));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("类型").setValue(ScriptTypeManager.getScriptType(mScriptPlaceRecord.getScriptType())));
        // The introduction uses row type 3, unlike the type 1 rows above, so the adapter treats it
        // as a different row kind.
        mBaseList.add(new ApprovalFormInfo(3).setTitle("剧本/脚本简介").setValue(mScriptPlaceRecord.getIntroduction()));
    }


    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        // The keyboard is hidden before the id check, so this happens on any bound click.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }
}
