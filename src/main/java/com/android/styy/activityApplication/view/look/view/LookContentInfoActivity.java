/*
 * Shows one participant content entry: its name, its type looked up in a bundled program type
 * list, and its attachments as a list whose file names open the file. All data comes from the
 * Participants object that jumpTo passes through the intent. There is no presenter, and nothing is
 * loaded from the network.
 */
package com.android.styy.activityApplication.view.look.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.view.look.adapter.LookFilesInfoAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.annotations.Nullable;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LookContentInfoActivity extends MvpBaseActivity {

    @BindView(R.id.details_rv)
    RecyclerView detailsRv;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.name_content_tv)
    TextView nameContentTv;
    @BindView(R.id.type_content_tv)
    TextView typeContentTv;

    Participants participants;

    /**
     * Participants is put into the intent as a serializable extra, which initEvent reads back
     * under the same key.
     */
    public static void jumpTo(Context mContext, Participants participants) {
        Intent intent = new Intent(mContext, LookContentInfoActivity.class);
        intent.putExtra("participants", participants);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, which must already have bound the views for these calls to
        // reach them. The right title text is hidden but still takes up its layout space.
        tvTitleRight.setVisibility(View.INVISIBLE);
        initStatusBar(true, false);
        titleTv.setText("内容信息详情");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_look_content_info;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        participants = (Participants) getIntent().getSerializableExtra("participants");
        // Without the extra, the page stays empty and no attachment adapter is bound.
        if (participants == null) {
            return;
        }
        nameContentTv.setText(participants.getContentName());
        typeContentTv.setText(getContentType(participants.getContentType()));

        LookFilesInfoAdapter adapter = new LookFilesInfoAdapter();
        adapter.bindToRecyclerView(detailsRv);
        adapter.setNewData(participants.getAttachs());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the end of the attachment list, so a stale click
                // does nothing instead of throwing.
                if (participants == null || participants.getAttachs() == null || participants.getAttachs().size() <= position) {
                    return;
                }
                switch (view.getId()) {
                    // Both file name views open the same attachment, through ToolUtils.openFile
                    // with its attach value.
                    case R.id.file_name_tv:
                    case R.id.file_name_tv_down:
                        FileData bean = participants.getAttachs().get(position);
                        ToolUtils.openFile(mContext, bean.getAttach());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        // Only the back image finishes the page. The hidden right title text falls to the default
        // branch and does nothing.
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Reads program_type.json through ToolUtils on every call and scans it for the first entry
     * whose id equals type. With no match, including a null type against non-null ids, the
     * fallback label is returned. For example, type "3" returns the title of the entry with id
     * "3", if there is one.
     */
    private String getContentType(String type) {
        String name = "其他";
        List<JsonBean> fileList = ToolUtils.getJsonList(mContext, "program_type.json");
        for (JsonBean bean : fileList) {
            if (TextUtils.equals(type, bean.getId())) {
                name = bean.getTitle();
                break;
            }
        }
        return name;
    }
}
