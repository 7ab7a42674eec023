/*
 * Screen for the commitment step of a tour filing. It shows a fixed commitment text and gathers
 * the filing data that arrives as EventBus events. The subscriber methods store a TourMaterials
 * object and a file list, then adjust that object with later record and screen events. Those later
 * events take effect only if a TourMaterials event came first. The save and commit buttons run
 * check(), which requires the ticked checkbox and the stored data and attaches the files, and then
 * pass the data to the presenter.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.ITourMaterialsCommitContract;
import com.android.styy.activityApplication.presenter.TourMaterialsCommitPresenter;
import com.android.styy.activityApplication.request.ReqTourRecord;
import com.android.styy.activityApplication.response.CommonShowScreenDTO;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.ShowRecordDTO;
import com.android.styy.activityApplication.response.ShowScreenDTO;
import com.android.styy.activityApplication.response.TourMaterials;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.view.WorkProgressQueryActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * function: 巡演备案材料提交
 */
@SuppressLint("NonConstantResourceId")
public class TourMaterialsCommitFragment extends MvpBaseFragment<TourMaterialsCommitPresenter> implements ITourMaterialsCommitContract.View {

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.select_ckb)
    CheckBox selectCkb;
    @BindView(R.id.save_btn)
    TextView saveTv;
    @BindView(R.id.commit_btn)
    TextView commitTv;
    /**
     * Set only by the TourMaterials subscriber; while it is null, check() blocks both save and
     * commit.
     */
    TourMaterials tourMaterials;
    /**
     * May still be null when a button is pressed; check() replaces null with an empty list before
     * attaching it.
     */
    List<FileData> fileDataList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscriber methods get
        // events for the fragment's whole lifetime and the default bus does not keep the fragment
        // after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getTourMaterials(TourMaterials tourMaterials) {
        // A null event leaves any earlier value in place.
        if (tourMaterials == null) return;
        this.tourMaterials = tourMaterials;
    }

    @Subscribe
    public void getFileData(List<FileData> fileDataList) {
        // Stored as delivered, including null; check() deals with a null list later.
        this.fileDataList = fileDataList;
    }

    @Subscribe
    public void getReqTourRecord(ReqTourRecord reqTourRecord) {
        if (reqTourRecord == null) return;
        String address = reqTourRecord.getDetailsAddress();
        String show_time = reqTourRecord.getShowCount();
        // The record is dropped if no TourMaterials has arrived yet, and it is not replayed when
        // one arrives later.
        if (tourMaterials == null) return;
        ShowScreenDTO showScreenDTO = tourMaterials.getShowScreenDTO();
        // Empty strings leave the current screen count and address unchanged, so only non-empty
        // fields overwrite them.
        if (!StringUtils.isEmpty(show_time)) {
            showScreenDTO.setScreenCount(show_time);
        }
        if (!StringUtils.isEmpty(address)) {
            showScreenDTO.setPlaceAddressDetail(address);
        }
    }

    @Subscribe
    public void getShowRecordDTO(ShowRecordDTO dto) {
        // Follows the same ordering rule as the record event: it is ignored until tourMaterials is
        // set.
        if (dto != null && tourMaterials != null) tourMaterials.setShowRecordDTO(dto);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_tour_materials_commit;
    }

    @Override
    protected TourMaterialsCommitPresenter initPresenter() {
        return new TourMaterialsCommitPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Fixed commitment text shown in contentTv; the user confirms it through selectCkb before
        // check() allows any action.
        String text = "一、真实性承诺书\n\n(一)《营业性演出管理条例实施细则》第二十八条规定，营业性演出经营主体举办营业性演出，应当履行办理演出申报手续、安排演出节目内容 、确\n" +
                "定演出票价、自觉接受演出所在地文化主管部门的监督管理等具体义务。据此,本机构承诺，知晓并遵照上述法律规定,依法获得文化行政部门演出项\n" +
                "目批准文件的本演出经纪机构是本次演出的法定演出经营主体,对演出活动承担举办责任。\n\n" +
                "(二)举办涉外或者涉港、澳、台营业性演出,由本机构负责统一办理外国或者港、澳、台文艺表演团体、个人的入出境手续,巡回演出的将负责演出团体\n" +
                "全程联络和节目安排。\n\n" +
                "(三)《营业性演出管理条例》第二十六条规定,营业性演出不得有下列情形：\n\n" +
                "1、反对宪法确定的基本原则的;\n\n" +
                "2、危害国家统一、主权和领土完整，危害国家安全，或者损害国家荣誉和利益的;\n\n" +
                "3、煽动民族仇恨，民族歧视,侵害民族风俗习惯，伤害民族感情,破坏民族团结,违反宗教政策的;\n\n" +
                "4、扰乱社会秩序,破坏社会稳定的;\n\n" +
                "5、危害社会公德或民族优秀文化传统的;\n\n" +
                "6、宣传淫秽、色情、邪教、迷信或者渲染暴力的;\n\n" +
                "7、侮辱或者诽谤他人,侵害他人合法权益的;\n\n" +
                "8、表演方式恐怖、残忍,摧残演员身心健康的;\n\n" +
                "9、利用人体缺陷或者以展示人体变异等方式招徕观众的;\n\n" +
                "10、法律、行政法规禁止的其他情形。 本机构承诺知晓并遵守上述规定。本机构加强对演出人员、演出行为及演出现场的管理，并做好各项安全工作\n" +
                ",设置现场监督人员，做好监督记录。一经发现有违反法律、法规或者不按审批内容进行演出的行为，立即采取有效措施进行处置、消除影响,并向监管\n" +
                "部门报告。并将要求演出方对违规行为承担相应的违约责任。\n\n" +
                "(四)本机构承诺严格按照文化行政部门审批许可内容组织演出，演出人员及文艺表演团体现场表演符合文化行政部门审定内容,符合演出地观众的欣赏\n" +
                "习惯和公序良俗,演出服装、舞台设计、表演形式、大屏幕VCR内容等不出现违反法律法规的情形。\n\n" +
                "( 五)本机构承诺，在演出过程中，除因不可抗力不能演出的外，本机构及演出团体、个人不中止或者停止演出,演员不退出演出,演员不以假唱欺骗观\n" +
                "众;演职人员保证没有携带、吸食毒品及在演出前饮用含有酒精饮料等影响演出质量的行为。\n\n" +
                "二、近2年内无违反《营业性演出管理条例》及其实施细则的声明。";
        contentTv.setText(text);
    }

    @OnClick({R.id.save_btn, R.id.commit_btn})
    public void OnClick(View view) {
        int id = view.getId();
        // Returns without doing anything when ToolUtils.isFastClick reports a repeated tap for
        // this id.
        if (ToolUtils.isFastClick(id)) return;
        switch (id) {
            case R.id.commit_btn:
                // check() returns true when the action must stop, so this line returns on failure.
                if (check()) return;
                mPresenter.submit(tourMaterials);
                break;
            case R.id.save_btn:
                if (check()) return;
                // After check passes, nothing is sent if CommonShowScreenDTO is null; otherwise
                // appStatus "1" calls save and any other value, including null, calls update.
                CommonShowScreenDTO commonShowScreenDTO = tourMaterials.getCommonShowScreenDTO();
                if (commonShowScreenDTO != null) {
                    String appStatus = commonShowScreenDTO.getAppStatus();
                    if (StringUtils.equals("1", appStatus)) {
                        mPresenter.save(tourMaterials);
                    } else {
                        mPresenter.update(tourMaterials);
                    }
                }
                break;
        }
    }

    /**
     * Runs its tests in order: the unticked checkbox is reported first, even when no data has
     * arrived. On success it attaches the file list to tourMaterials as a side effect, so every
     * save, update or submit carries the current files.
     */
    private boolean check() {
        if (!selectCkb.isChecked()) {
            ToastUtils.showToastViewInCenter("请勾选并确认承诺书");
            return true;
        }
        if (tourMaterials == null) {
            ToastUtils.showToastViewInCenter("保存数据为空");
            return true;
        }
        if (fileDataList == null) {
            fileDataList = new ArrayList<>();
        }
        tourMaterials.setBusinessMainAttachDTOList(fileDataList);
        return false;
    }

    /**
     * The loading, error and no-data callbacks are empty, so those states change nothing on
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    protected void getDataForNet(boolean showLoading) {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void saveSuccess(String msg) {
        // Save and submit report the same analytics event name.
        JOperateManager.onEvent("巡演材料备案_办理");
        ToastUtils.showToastViewInCenter(msg);
    }

    @Override
    public void submitSuccess(String msg) {
        JOperateManager.onEvent("巡演材料备案_办理");
        ToastUtils.showToastViewInCenter(msg);
        // Closes the filing activity and any open WorkProgressQueryActivity, then starts a new
        // one, so the user ends up on a freshly loaded progress screen.
        ActivityUtils.finishActivity(ITourMaterialsActivity.class);
        ActivityUtils.finishActivity(WorkProgressQueryActivity.class);
        ActivityUtils.startActivity(WorkProgressQueryActivity.class);
    }
}
