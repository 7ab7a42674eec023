/*
 * Lists operation-guide entries from ToolUtils.getWorkInstructionJsonList and opens an entry's url
 * with a VIEW intent when it is tapped. Which list is loaded depends on a flag that is true only
 * for a logged-in user of type 1. The screen has no presenter, and the title-bar back icon
 * finishes it.
 */
package com.android.styy.work.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.adapter.WorkInstructionAdapter;
import com.android.styy.work.model.WorkInstructionBean;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * @描述:操作指南
 */
public class WorkInstructionActivity extends MvpBaseActivity {
    @BindView(R.id.work_guide_title)
    TextView txtTitle;
    @BindView(R.id.work_guide_rv)
    RecyclerView workGuideRV;
    private WorkInstructionAdapter mWorkInstructionAdapter;

    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, WorkInstructionActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_work_instruction;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean isLoadmore) {

    }

    @Override
    protected void initEvent() {
        // The title is set in code rather than taken from the layout.
        txtTitle.setText("操作指南");
        mWorkInstructionAdapter = new WorkInstructionAdapter();
        workGuideRV.setAdapter(mWorkInstructionAdapter);
        // Short-circuit evaluation means getUserType is read only when the user is logged in.
        List<WorkInstructionBean> jsonList = ToolUtils.getWorkInstructionJsonList(getContext(), isLogin() && getUserType() == 1);
        mWorkInstructionAdapter.setNewData(jsonList);
        mWorkInstructionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click lambda captures the same list given to the adapter. The check skips a null
            // list or a position past its end.
            if (jsonList != null && jsonList.size() > position) {
                // The stored url is parsed as given, with no validation before the intent is
                // built.
                Uri uri = Uri.parse(jsonList.get(position).getUrl());
                try {
                    // Any exception from startActivity, such as no app handling the uri, is
                    // caught, and the tap then does nothing.
                    startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    // no activity available to open the link
                }
            }
        });
    }

    @OnClick(R.id.iv_title_left)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }
}
