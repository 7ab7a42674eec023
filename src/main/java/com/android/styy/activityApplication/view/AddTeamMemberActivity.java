/*
 * Shows one PersonFragment inside frag_root_fl for entering a performer, and hands the entered
 * data back to the caller. When the launching intent carries a ReqPerformers under "member",
 * initEvent copies its fields into a Participants and gives that to the fragment, so the form
 * opens filled in. The right title button puts the fragment's participants back under the same
 * "member" key and finishes with RESULT_OK. Activity results are passed on to every attached
 * fragment, so the fragment can handle pickers it started.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IAddTeamMemberContract;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.AddTeamMemberPresenter;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.response.FileData;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增演员
 */
@SuppressLint("NonConstantResourceId")
public class AddTeamMemberActivity extends MvpBaseActivity<AddTeamMemberPresenter> implements IAddTeamMemberContract.View {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.frag_root_fl)
    FrameLayout fragRootFl;

    /**
     * Created in initEvent and read again in the right-button click, so that click depends on
     * initEvent having already run.
     */
    PersonFragment personFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText("文艺表演团体新增演员");
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_team_member;
    }

    @Override
    protected AddTeamMemberPresenter initPresenter() {
        return new AddTeamMemberPresenter(this);
    }

    @Override
    protected void initEvent() {
        // A missing extra gives null, which means this is a new entry with an empty form.
        ReqPerformers performers = (ReqPerformers) getIntent().getSerializableExtra("member");

        //Fragment List
        List<Fragment> fragments = new ArrayList<>();
        // The value 1 is passed to getInstance as is.
        personFragment = PersonFragment.getInstance(1);
         //如果有值说明从其他页面过来，否则就为新增
        if (performers!=null){
            // Fields are copied one by one; the work certificate begin and end dates become the
            // start and end times.
            Participants participants = new Participants();

            participants.setJoinorType(performers.getJoinorType());
            participants.setJoinorRegion(performers.getJoinorRegion());
            participants.setJoinorName(performers.getJoinorName());
            participants.setTranslated(performers.getTranslated());
            participants.setArtName(performers.getArtName());
            participants.setSex(performers.getSex());
            participants.setJoinorDuty(performers.getJoinorDuty());
            participants.setCertType(performers.getCertType());
            participants.setCertCode(performers.getCertCode());
            participants.setStartTime(performers.getWorkCertBegindate());
            participants.setEndTime(performers.getWorkCertEnddate());
            participants.setBirthday(performers.getBirthday());
            // A null or empty attachment list leaves both image fields unset.
            if (performers.getAttachs()!=null && !performers.getAttachs().isEmpty()){
                for (FileData mFileData : performers.getAttachs()){
                    //文件id为空或者null时跳过该文件
                    if (StringUtils.isEmpty(mFileData.getAttachId())){
                        continue;
                    }
                    //按文件id给对应图片赋值
                    switch (mFileData.getAttachId()) {
                        case "D76A8CB5CAE702B5E040007F01002835":
                            participants.setAgreementImg(mFileData.getAttachName());
                            break;
                        case "D7752BFF68141FD8E040007F0100672C":
                            participants.setIdentificationImg(mFileData.getAttachName());
                            break;
                    }
                }
            }
            // The data is set before the fragment is added to the manager.
            personFragment.setParticipants(participants);
        }

        fragments.add(0, personFragment);
        // The index 0 makes the first and only fragment in the list the one shown in frag_root_fl.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.frag_root_fl, 0);
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                // Finishes without setting a result, so the caller gets Android's default
                // RESULT_CANCELED.
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:

                Intent intent = new Intent();
                // The result travels under the same key as the input, but it now holds a
                // Participants rather than a ReqPerformers.
                intent.putExtra("member", personFragment.getParticipants());
                setResult(RESULT_OK, intent);
                ActivityUtils.finishActivity(this);

                break;
        }
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    public void saveSuccess() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Every fragment gets every result, so each one must check the request code itself and
        // ignore the ones it did not start.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
