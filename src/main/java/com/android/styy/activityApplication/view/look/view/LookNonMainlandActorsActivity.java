/*
 * Shows a read-only detail list for one non-mainland performer passed in the launching intent.
 * jumpTo puts the Participants object into the intent. onCreate reads it to set the title and hide
 * the right title button, and initEvent reads it again to build one row per detail field from
 * ActorsDetailsEnum constants. Attachments are sorted by attachment id into the license status,
 * license agreement and guardian-files rows. Tapping a file part of a row opens that row's URL,
 * and no presenter or network fetch is involved.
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
import com.android.styy.activityApplication.enumBean.ActorsDetailsEnum;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.view.look.adapter.LookActorsDetailsAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

//查看非内地演职员明细

@SuppressLint("NonConstantResourceId")
public class LookNonMainlandActorsActivity extends MvpBaseActivity {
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
    /**
     * Read from the intent under the key used by jumpTo; it is null when absent.
     */
    private Participants participants;

    /**
     * Participants is passed as a Serializable extra, and the activity reads it back with
     * getSerializableExtra under the same key.
     */
    public static void jumpTo(Context context,Participants participants){
        Intent intent = new Intent(context,LookNonMainlandActorsActivity.class);
        intent.putExtra("participants",participants);
        context.startActivity(intent);
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_look_actors_details;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter is created: all data comes from the intent.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏右上角
        tvTitleRight.setVisibility(View.INVISIBLE);
        participants = (Participants) getIntent().getSerializableExtra("participants");
        initStatusBar(true,false);
        // Without participants the title keeps its layout text; an empty join type gives an empty
        // title.
        if (participants==null){
            return;
        }
        titleTv.setText(TextUtils.isEmpty(participants.getJoinorType())?"":participants.getJoinorType());
    }

    @Override
    protected void initEvent() {
        participants = (Participants)
                getIntent().getSerializableExtra("participants");
        // A missing object returns early, so the list gets no adapter and no rows.
        if (participants==null){
            return;
        }
        detailsRv.setHasFixedSize(true);
        final List<Participants> detailsList = new ArrayList<>();
        // Each detail row takes an enum constant and stores the participant's value on it with
        // setContent. The constant is then wrapped in a Participants row below.
        ActorsDetailsEnum countryCode = ActorsDetailsEnum.PersonArea;
        countryCode.setContent(participants.getCountryCode());
        ActorsDetailsEnum secondName = ActorsDetailsEnum.PersonNameSecond;
        secondName.setContent(participants.getSecond_name());
        ActorsDetailsEnum artName = ActorsDetailsEnum.PersonNameNew;
        artName.setContent(participants.getArt_name());
        ActorsDetailsEnum startTime = ActorsDetailsEnum.LicenseStartTime;
        startTime.setContent(participants.getStartTime());
        ActorsDetailsEnum endTime = ActorsDetailsEnum.LicenseEndTime;
        endTime.setContent(participants.getEndTime());
        ActorsDetailsEnum name = ActorsDetailsEnum.NAME;
        name.setContent(participants.getName());
        ActorsDetailsEnum sex = ActorsDetailsEnum.SEX;
        sex.setContent(participants.getSex());
        ActorsDetailsEnum licenseType = ActorsDetailsEnum.LICENSE_TYPE;
        licenseType.setContent(participants.getLicenseType());
        ActorsDetailsEnum licenseNo = ActorsDetailsEnum.LICENSE_NO;
        licenseNo.setContent(participants.getLicenseNo());
        ActorsDetailsEnum job = ActorsDetailsEnum.JOB;
        job.setContent(participants.getJob());
        ActorsDetailsEnum birth = ActorsDetailsEnum.BIRTH;
        birth.setContent(participants.getBirth());
        List<FileData> attachs = participants.getAttachs();
        ActorsDetailsEnum states = ActorsDetailsEnum.LICENSE_STATUS;
        ActorsDetailsEnum scans = ActorsDetailsEnum.LICENSE_AGREEMENT;
        //监护人文件
        ActorsDetailsEnum guardians = ActorsDetailsEnum.GUARDIAN_FILES;
        states.setContent(null);
        states.setUrl(null);
        scans.setContent(null);
        scans.setUrl(null);
        guardians.setContent(null);
        guardians.setUrl(null);
        // Each attachment is matched by its exact id to one of three file rows, which receive its
        // name and URL. Attachments with other ids are ignored, and a later attachment with the
        // same id overwrites an earlier one.
        if (attachs!=null&&!attachs.isEmpty()){
            for (FileData file:attachs) {
                switch (file.getAttachId()){
                    case "D7752BFF68141FD8E040007F0100672C":
                        states.setContent(file.getAttachName());
                        states.setUrl(file.getAttach());
                        break;
                    case "D76A8CB5CAE702B5E040007F01002835":
                        scans.setContent(file.getAttachName());
                        scans.setUrl(file.getAttach());
                        break;
                    case "D7752BFF68151FD8E040007F0100672C":
                        guardians.setContent(file.getAttachName());
                        guardians.setUrl(file.getAttach());
                        break;
                }
            }
        }
        // Rows appear in this fixed order. The status and agreement rows are always added, even
        // when no attachment matched them.
        detailsList.add(new Participants(countryCode));
        detailsList.add(new Participants(secondName));
        detailsList.add(new Participants(artName));
        detailsList.add(new Participants(startTime));
        detailsList.add(new Participants(endTime));
        detailsList.add(new Participants(name));
        detailsList.add(new Participants(sex));
        detailsList.add(new Participants(licenseType));
        detailsList.add(new Participants(licenseNo));
        detailsList.add(new Participants(job));
        detailsList.add(new Participants(birth));
        detailsList.add(new Participants(states));
        detailsList.add(new Participants(scans));
        // The birth date is parsed as yyyy-MM-dd. The guardian-files row is appended as the last
        // row only when is18OneYearOld returns false for that date.
        boolean is18OneYear = ToolUtils.is18OneYearOld(TimeUtils.string2Date(participants.getBirth(), "yyyy-MM-dd"));
        if (!is18OneYear){
            detailsList.add(new Participants(guardians));
        }
        final LookActorsDetailsAdapter detailsAdapter = new LookActorsDetailsAdapter(null);
        detailsAdapter.bindToRecyclerView(detailsRv);
        // detailsList is both the adapter's data and the list the click handler indexes, so a
        // child click position maps straight to its row.
        detailsAdapter.setNewData(detailsList);
        detailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (ToolUtils.isFastClick(view.getId())){
                    return;
                }
                // Only the download text, the image and the image name open a file; other child
                // clicks do nothing. Repeat taps within the fast-click window are dropped before
                // this check.
                if (view.getId()==R.id.down_load_tv||
                        view.getId()==R.id.iv_img||
                        view.getId() ==R.id.tv_img_name){
                    Participants participants = detailsList.get(position);
                    if (participants==null||participants.detailsEnum==null){
                        return;
                    }
                    // Opens the URL stored on the row's enum constant, which was copied from the
                    // matched attachment.
                    ToolUtils.openFile(getContext(),participants.detailsEnum.getUrl());
                }
            }
        });
    }


    @Override
    protected void getDataForNet(boolean isShowDialog) {

    }

    /**
     * Only the left title icon acts, closing this screen; the right control is hidden, and its
     * click falls through without effect.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(LookNonMainlandActorsActivity.this);
        }
    }
}
