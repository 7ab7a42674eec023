/*
 * Shows read-only details of one participating team, passed in as a serializable Participants
 * extra. The screen shows the joinor type as its title, the employee list, the approval number,
 * the company name, the headcount and the first agreement attachment, which can be opened. There
 * is no presenter or network load: onCreate and initEvent each read the extra and fill the views
 * from it.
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
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.response.Employee;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.view.look.adapter.LookTeamDetailsAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.annotations.Nullable;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LookTeamDetailsActivity extends MvpBaseActivity {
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
    @BindView(R.id.details_rv)
    RecyclerView detailsRv;
    @BindView(R.id.license_content_tv)
    TextView licenseContentTv;
    @BindView(R.id.team_content_tv)
    TextView teamContentTv;
    @BindView(R.id.person_content_tv)
    TextView personContentTv;
    @BindView(R.id.agreement_content_tv)
    TextView agreementContentTv;
    @BindView(R.id.agreement_tv_down)
    View agreementContentDown;
    /**
     * Left null when the extra is missing; the views then stay unfilled and the open-file click
     * returns early.
     */
    private Participants participants;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_look_team_details;
    }


    /**
     * The receiving side reads the extra with getSerializableExtra, so Participants travels as a
     * Serializable under the key "participants".
     */
    public static void jumpTo(Context context, Participants participants) {
        Intent intent = new Intent(context, LookTeamDetailsActivity.class);
        intent.putExtra("participants", participants);
        context.startActivity(intent);
    }


    @Override
    protected MvpBasePresenter initPresenter() {
        // The screen has no presenter because all of its data comes from the intent.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // INVISIBLE hides the right title view but keeps its space in the title bar.
        tvTitleRight.setVisibility(View.INVISIBLE);
        participants = (Participants) getIntent().getSerializableExtra("participants");
        initStatusBar(true, false);
        // Without the extra the title is left unset.
        if (participants == null) return;
        titleTv.setText(TextUtils.isEmpty(participants.getJoinorType()) ? "" : participants.getJoinorType());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        detailsRv.setHasFixedSize(true);
        LookTeamDetailsAdapter detailsAdapter = new LookTeamDetailsAdapter();
        detailsAdapter.bindToRecyclerView(detailsRv);

        // The extra is read again here instead of relying on onCreate, so this method works
        // whichever of the two runs first.
        participants = (Participants) getIntent().getSerializableExtra("participants");
        if (participants == null) return;
        List<Employee> employeeList = new ArrayList<>();
        if (participants.getShowGroupJoinorList() != null) {
            for (ReqPerformers data : participants.getShowGroupJoinorList()) {
                Employee employee = new Employee();
                employee.setSex(StringUtils.equals("男", data.getSex()) ? "1" : "2");
                employee.setSubject(data.getSubject());
                employee.setCardType(data.getCertType());
                employee.setCardCode(data.getCertCode());
                employee.setEmplName(data.getJoinorName());
                employee.setArtName(data.getArtName());
                employeeList.add(employee);
            }
        }
        detailsAdapter.setNewData(employeeList);

        licenseContentTv.setText(participants.getApprovalNum());
        teamContentTv.setText(participants.getTeam_name());
        // The headcount gets "人" appended, so a count of 5 shows "5人".
        personContentTv.setText(participants.getTeam_person() + "人");
        List<FileData> attachs = participants.getAttachs();
        // Only the first attachment is shown. With none, the text reads "暂无" and the download view
        // is removed from the layout.
        if (attachs == null || attachs.isEmpty()) {
            agreementContentTv.setText("暂无");
            agreementContentDown.setVisibility(View.GONE);
        } else {
            agreementContentTv.setText(attachs.get(0).getAttachName());
            agreementContentDown.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void getDataForNet(boolean isLoadMore) {

    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.agreement_tv_down})
    public void OnClick(View view) {
        // A tap on tv_title_right matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.agreement_tv_down:
            case R.id.agreement_content_tv:
                // This is the same null and empty check used when showing the agreement, so get(0)
                // below always has an element.
                if (participants == null || participants.getAttachs() == null
                        || participants.getAttachs().isEmpty()) return;
                ToolUtils.openFile(getContext(), participants.getAttachs().get(0).getAttach());
                break;
        }
    }
}
