/*
 * A form screen for adding or editing one theater record, with one editable adapter row per field
 * held in mBaseList. initEvent reads the intent extras and builds the adapter. initBaseList then
 * creates the rows, and parseTheaterInfo copies the incoming record into them; that order matters
 * because parseTheaterInfo needs the rows. The right title action checks the rows and copies them
 * into the record. It then calls the presenter's add when a mainId came in and edit otherwise.
 * addSuccess and editSuccess set RESULT_OK and close the screen.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.qualificationBusiness.adapter.AddTheaterInfoAdapter;
import com.android.styy.qualificationBusiness.contract.ITheaterInfoContract;
import com.android.styy.qualificationBusiness.enumBean.TheaterInfoEnum;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.android.styy.qualificationBusiness.presenter.TheaterInfoPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TheaterInfoActivity extends MvpBaseActivity<TheaterInfoPresenter> implements ITheaterInfoContract.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.line_view)
    View lineView;
    private String businessId;
    /**
     * The record being edited: either the serialized TheaterInfo extra or a new one created on
     * save. Save writes into this same object.
     */
    TheaterInfo professional;
    /**
     * When present, it marks the screen as adding and is stamped onto the record before it is
     * sent.
     */
    private String mainId;
    /**
     * Row models in display order. Each wraps a TheaterInfoEnum whose typeKey names the field and
     * whose content holds the entered text.
     */
    private List<TheaterInfo> mBaseList = new ArrayList<>();
    AddTheaterInfoAdapter adapter;

    /**
     * titleTv is used after super.onCreate, which is expected to have set the content view and
     * bound the views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText("剧场信息");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_professional;
    }

    @Override
    protected TheaterInfoPresenter initPresenter() {
        return new TheaterInfoPresenter(this, mContext);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initEvent() {
        mainId = getIntent().getStringExtra("mainId");
        // A non-empty mainId labels the action as adding ("新增"), otherwise as editing ("编辑").
        // handleSaveClick uses the same test to choose add or edit.
        tvTitleRight.setText(!StringUtils.isEmpty(mainId) ? "新增" : "编辑");
        businessId = getIntent().getStringExtra("businessId");
        isChange = getIntent().getBooleanExtra("isChange", false);
        // A missing extra leaves professional null. parseTheaterInfo then does nothing, and the
        // rows start without content.
        professional = (TheaterInfo) getIntent().getSerializableExtra("TheaterInfo");
        isLook = getIntent().getBooleanExtra("isLook", false);
        if (isLook) {
            // INVISIBLE, unlike GONE, keeps the title bar layout while hiding the save action in
            // view-only mode.
            tvTitleRight.setVisibility(View.INVISIBLE);
        }
        adapter = new AddTheaterInfoAdapter(isLook);
        adapter.bindToRecyclerView(rv);
        initBaseList();
        parseTheaterInfo();

    }


    /**
     * Each row gets its own TheaterInfoEnum from newsInstance, and the order here is the order
     * shown. A second call would append a second set of rows to mBaseList.
     */
    private void initBaseList() {
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.TheaterName)));
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.SiteArea)));
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.AuditoriumNum)));
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.StageArea)));
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.StageOpeningHigh)));
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.StageOpeningWidth)));
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.StageDepth)));
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.BoomStroke)));
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.CertificateNo)));
        mBaseList.add(new TheaterInfo(TheaterInfoEnum.newsInstance(TheaterInfoEnum.Organ)));
        adapter.setNewData(mBaseList);
    }

    /**
     * Copies fields by typeKey, not by list position. Numeric fields pass through
     * DirectReportManager.removeZeros before display, while keys 1 and 11 are shown as stored. Any
     * key without a case keeps its default content.
     */
    private void parseTheaterInfo() {
        if (professional == null) return;
        if (mBaseList == null || mBaseList.size() <= 0) return;
        for (int i = 0; i < mBaseList.size(); i++) {
            TheaterInfoEnum professionalEnum = mBaseList.get(i).getProfessionalEnum();
            switch (professionalEnum.getTypeKey()) {
                case 1:
                    professionalEnum.setContent(professional.getName());
                    break;
                case 2:
                    professionalEnum.setContent(DirectReportManager.removeZeros(professional.getSpectators()));
                    break;
                case 3:
                    professionalEnum.setContent(DirectReportManager.removeZeros(professional.getStageArea()));
                    break;
                case 5:
                    professionalEnum.setContent(DirectReportManager.removeZeros(professional.getPlaceArea()));
                    break;
                case 6:
                    professionalEnum.setContent(DirectReportManager.removeZeros(professional.getStageHigh()));
                    break;
                case 7:
                    professionalEnum.setContent(DirectReportManager.removeZeros(professional.getStageWidth()));
                    break;
                case 8:
                    professionalEnum.setContent(DirectReportManager.removeZeros(professional.getStageLength()));
                    break;
                case 9:
                    professionalEnum.setContent(DirectReportManager.removeZeros(professional.getPostLength()));
                    break;
                case 10:
                    professionalEnum.setContent(DirectReportManager.removeZeros(professional.getSafetyCode()));
                    break;
                case 11:
                    professionalEnum.setContent(professional.getSafetyOffice());
                    break;

            }
        }
        // Content is set on the row enums in place, so the adapter needs only a refresh, not new
        // data.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        // The keyboard is hidden before the fast-click check, so even an ignored click closes it.
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) {
            return;

        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                handleSaveClick();
                break;
        }
    }

    /**
     * Walks the adapter rows in order. The first required field that is empty shows a centered
     * toast and stops the save, leaving fields from earlier rows already written into
     * professional. Required keys are 1, 2, 3, 5, 10 and 11; keys 6 to 9 are copied even when
     * empty.
     */
    private void handleSaveClick() {

        if (professional == null) professional = new TheaterInfo();
        // mainId is set only when one came in; an edited record keeps its own.
        if (!StringUtils.isEmpty(mainId)) professional.setMainId(mainId);
        for (TheaterInfo theaterInfo : adapter.getData()) {
            String text = theaterInfo.getProfessionalEnum().getContent();
            switch (theaterInfo.getProfessionalEnum().getTypeKey()) {
                case 1:
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToastInCenter("请填写剧场名称");
                        return;
                    }
                    professional.setName(text);
                    break;
                case 2:
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToastInCenter("请填写观众席位数");
                        return;
                    }
                    // Entered numbers go through removeZeros before storage, the same as when they
                    // are loaded for display.
                    professional.setSpectators(DirectReportManager.removeZeros(text));
                    break;
                case 3:
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToastInCenter("请填写舞台面积");
                        return;
                    }
                    professional.setStageArea(DirectReportManager.removeZeros(text));
                    break;
                case 5:
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToastInCenter("请填写场所面积");
                        return;
                    }
                    professional.setPlaceArea(DirectReportManager.removeZeros(text));
                    break;
                case 6:
                    professional.setStageHigh(DirectReportManager.removeZeros(text));
                    break;
                case 7:
                    professional.setStageWidth(DirectReportManager.removeZeros(text));
                    break;
                case 8:
                    professional.setStageLength(DirectReportManager.removeZeros(text));
                    break;
                case 9:
                    professional.setPostLength(DirectReportManager.removeZeros(text));
                    break;

                case 10:
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToastInCenter("请填写消防合格证明编号");
                        return;
                    }
                    professional.setSafetyCode(DirectReportManager.removeZeros(text));
                    break;
                case 11:
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showToastInCenter("请填写消防验收机关");
                        return;
                    }
                    professional.setSafetyOffice(text);
                    break;

            }

        }
        // Uses the same mainId test as the title label: with a mainId the record is added,
        // otherwise it is edited. isChange is passed on to the presenter.
        if (!StringUtils.isEmpty(mainId)) {
            mPresenter.addManagement(professional, isChange);
        } else {
            mPresenter.editManagement(professional, isChange);
        }
    }

    @Override
    protected void getDataForNet(boolean showLoading) {

    }

    @Override
    public void uploadSuccess(FileData fileData) {

    }

    @Override
    public void addSuccess(String msg) {
        // RESULT_OK tells a caller that started this screen for a result that the save succeeded.
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);

    }

    @Override
    public void delSuccess(String msg) {

    }

    @Override
    public void editSuccess(String msg) {
        // Reports success and closes, the same as addSuccess.
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void listSuccess(TheaterInfo professional) {

    }
}
