/*
 * Shows the details of one participant passed in as a Serializable extra: the title is set to its
 * joinor type, and LookActorsDetailsAdapter displays a list of label/value rows. Each row wraps an
 * ActorsDetailsEnum constant whose content and url are filled from the participant; three of these
 * are filled from attachments matched by attach id. The guardian row is added only when the birth
 * date is judged under 18. Tapping a row's download link, image or file name opens that row's url.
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

@SuppressLint("NonConstantResourceId")
public class LookActorsDetailsActivity extends MvpBaseActivity{
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.details_rv)
    RecyclerView detailsRv;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;


    /**
     * Read from the intent in both onCreate and initEvent; when it is null, neither the title nor
     * the rows are set.
     */
    private Participants participants;

    public static void jumpTo(Context context, Participants vo) {
        Intent intent = new Intent(context, LookActorsDetailsActivity.class);
        intent.putExtra("participants", vo);
        context.startActivity(intent);
    }


    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_look_actors_details;
    }

    @Override
    protected void getDataForNet(boolean isBindLife) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvTitleRight.setVisibility(View.INVISIBLE);
        participants = (Participants) getIntent().getSerializableExtra("participants");

        initStatusBar(true, false);
        if (participants==null){
            return;
        }
        String joinorType = participants.getJoinorType();
        titleTv.setText(TextUtils.isEmpty(joinorType)?"":participants.getJoinorType());
    }



    @Override
    protected void initEvent() {
        participants = (Participants) getIntent().getSerializableExtra("participants");
        if (participants ==null){
            return;
        }
        detailsRv.setHasFixedSize(true);
        List<Participants> list = new ArrayList<>();
        // Values are written onto the shared enum constants themselves, not onto copies made for
        // this screen, and each Participants row below wraps one of those constants.
        ActorsDetailsEnum nameEnum = ActorsDetailsEnum.NAME;
        nameEnum.setContent(participants.getName());
        ActorsDetailsEnum sexEnum = ActorsDetailsEnum.SEX;
        sexEnum.setContent(participants.getSex());
        ActorsDetailsEnum licenseTypeEnum = ActorsDetailsEnum.LICENSE_TYPE;
        licenseTypeEnum.setContent(participants.getLicenseType());
        ActorsDetailsEnum licenseNoEnum = ActorsDetailsEnum.LICENSE_NO;
        licenseNoEnum.setContent(participants.getLicenseNo());
        ActorsDetailsEnum jobEnum = ActorsDetailsEnum.JOB;
        jobEnum.setContent(participants.getJob());
        ActorsDetailsEnum birthEnum = ActorsDetailsEnum.BIRTH;
        birthEnum.setContent(participants.getBirth());
        ActorsDetailsEnum license_statusEnum = ActorsDetailsEnum.LICENSE_STATUS;
        ActorsDetailsEnum licence_agreementEnum = ActorsDetailsEnum.LICENSE_AGREEMENT;
        ActorsDetailsEnum guardian_filesEnum = ActorsDetailsEnum.GUARDIAN_FILES;
        license_statusEnum.setContent(null);
        license_statusEnum.setUrl(null);
        licence_agreementEnum.setContent(null);
        licence_agreementEnum.setUrl(null);
        guardian_filesEnum.setContent(null);
        guardian_filesEnum.setUrl(null);

        List<FileData> attachs = participants.getAttachs();
        if (attachs!=null&& !attachs.isEmpty()){
            // Each attachment fills the row that matches its id. Attachments with other ids are
            // ignored, and a later attachment with the same id overwrites an earlier one.
            for (FileData file : attachs){
                switch (file.getAttachId()){
                    case "D7752BFF68151FD8E040007F0100672C"://监护关系证明
                        guardian_filesEnum.setContent(file.getAttachName());
                        guardian_filesEnum.setUrl(file.getAttach());
                        break;
                    case "D76A8CB5CAE702B5E040007F01002835"://未成年人演出、比赛、节目推销活动同意书
                        licence_agreementEnum.setContent(file.getAttachName());
                        licence_agreementEnum.setUrl(file.getAttach());
                        break;
                    case "D7752BFF68141FD8E040007F0100672C"://未成年人用工情况证明
                        license_statusEnum.setContent(file.getAttachName());
                        license_statusEnum.setUrl(file.getAttach());
                        break;
                }
            }
        }

        // Rows always appear in this fixed order; for adults the two file rows come last.
        list.add(new Participants(nameEnum));
        list.add(new Participants(sexEnum));
        list.add(new Participants(licenseTypeEnum));
        list.add(new Participants(licenseNoEnum));
        list.add(new Participants(jobEnum));
        list.add(new Participants(birthEnum));
        list.add(new Participants(license_statusEnum));//用工
        list.add(new Participants(licence_agreementEnum));//同意书
        // The birth string is parsed with the pattern yyyy-MM-dd, e.g. 2010-05-01. When the helper
        // reports not 18, the guardian-relation row is appended as the final row.
        boolean is18OneYearOld = ToolUtils.is18OneYearOld(TimeUtils.string2Date(participants.getBirth(), "yyyy-MM-dd"));
        if (!is18OneYearOld){//未成年
            list.add(new Participants(guardian_filesEnum));
        }

        // Created with null data and then filled through setNewData, so the adapter shows the same
        // list that the click handler below indexes into.
        LookActorsDetailsAdapter adapter = new LookActorsDetailsAdapter(null);
        adapter.setNewData(list);
        adapter.bindToRecyclerView(detailsRv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that the helper treats as fast repeats on the same view id are ignored, so
                // one tap opens a file only once.
                if (ToolUtils.isFastClick(view.getId())){
                    return;
                }
                // Only a row's file views open anything; position indexes list, and the url comes
                // from that row's enum constant.
                if (view.getId()==R.id.down_load_tv || view.getId()==R.id.iv_img || view.getId()== R.id.tv_img_name){
                    Participants item = list.get(position);
                    if (item==null || item.detailsEnum==null){
                        return;
                    }
                    ToolUtils.openFile(getContext(), item.detailsEnum.getUrl());
                }
            }
        });
    }


    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        // Only the back icon is handled; the right title view is bound but hidden in onCreate, and
        // clicking it does nothing.
        if (view.getId()== R.id.iv_title_left){
            ActivityUtils.finishActivity(this);
        }
    }
}
