/*
 * Screen that shows a performance's details and creates a live or replay session for it. The
 * performance arrives as a serialized LiveDataBean extra and is turned into label/value rows shown
 * by LiveCreateInfoAdapter. The user picks live or replay (replay is preselected) and enters a
 * session count. The confirm button checks the count and calls the presenter. On a session with a
 * live id, the screen opens the push screen for live or an upload web page for replay, then
 * closes.
 */
package com.android.styy.activityPush.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityPush.adapter.LiveCreateInfoAdapter;
import com.android.styy.activityPush.contract.ILiveCreateContract;
import com.android.styy.activityPush.model.LiveBaseInfoBean;
import com.android.styy.activityPush.model.LiveDataBean;
import com.android.styy.activityPush.model.LiveSessionBean;
import com.android.styy.activityPush.presenter.LiveCreatePresenter;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.utils.StringUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName LiveCreateActivity
 * @Description 创建直播/回放
 */
public class LiveCreateActivity extends MvpBaseActivity<LiveCreatePresenter> implements ILiveCreateContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.base_info_rv)
    RecyclerView mBaseInfoRV;
    @BindView(R.id.session_et)
    EditText mEditSession;
    @BindView(R.id.btn_type_live)
    View typeLive;
    @BindView(R.id.btn_type_replay)
    View typeReplay;
    @BindView(R.id.view_btn)
    TextView txtBtn;

    /**
     * The rows are filled once in initEvent before the adapter is built over this same list.
     */
    private List<LiveBaseInfoBean> mBaseInfoList = new ArrayList<>();

    private LiveCreateInfoAdapter mLiveCreateInfoAdapter;

    /**
     * Stays null when the extra is missing or is not a LiveDataBean; then no rows are shown and a
     * create attempt ends in the "info missing" toast.
     */
    private LiveDataBean mLiveDataBean;

    /**
     * Read both when building the request and again in createLiveSuccess to pick the destination
     * screen.
     */
    private boolean isTypeReplay = true;

    /**
     * The bean is stored under "key_live_data", which initEvent reads back with
     * getSerializableExtra.
     */
    public static void jumpTo(Context context, LiveDataBean bean) {
        Intent intent = new Intent(context, LiveCreateActivity.class);
        intent.putExtra("key_live_data", bean);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_live_create_layout;
    }

    @Override
    protected LiveCreatePresenter initPresenter() {
        return new LiveCreatePresenter(this);
    }


    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        tvTitle.setText("创建直播");
        // Any failure while reading the extra, such as a wrong type, is swallowed and leaves
        // mLiveDataBean null.
        try {
            if (getIntent() != null) {
                mLiveDataBean = (LiveDataBean) getIntent().getSerializableExtra("key_live_data");
            }
        } catch (Exception ignored) {

        }

        // The list has to be filled before the adapter below is created and bound to the
        // RecyclerView.
        initBaseInfoList();
        mLiveCreateInfoAdapter = new LiveCreateInfoAdapter(mBaseInfoList);
        mLiveCreateInfoAdapter.bindToRecyclerView(mBaseInfoRV);

        // Applies the default replay selection to the buttons and the button text on first
        // display.
        updateTypeView();
    }

    /**
     * 赋值基础信息
     */
    private void initBaseInfoList() {
        // Without a bean the list stays empty and the RecyclerView shows nothing.
        if (null == mLiveDataBean) {
            return;
        }

        mBaseInfoList.add(new LiveBaseInfoBean("演出名称：", StringUtils.stringToNone(mLiveDataBean.getShowName())));

        // Date range example: begin A with end B gives "A~B", begin only gives "A~", end only
        // gives "B", and neither gives an empty string.
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(mLiveDataBean.getShowBegindate()) ? "" : mLiveDataBean.getShowBegindate());
        if (sb.length() > 0) {
            sb.append("~");
        }
        sb.append(TextUtils.isEmpty(mLiveDataBean.getShowEnddate()) ? "" : mLiveDataBean.getShowEnddate());
        mBaseInfoList.add(new LiveBaseInfoBean("演出日期：", StringUtils.stringToNone(sb.toString())));

        mBaseInfoList.add(new LiveBaseInfoBean("演出类别：", StringUtils.stringToNone(DictionaryManager.getInstance().getActivityType(mLiveDataBean.getShowRegionType()))));
        mBaseInfoList.add(new LiveBaseInfoBean("演出类型：", StringUtils.stringToNone(DictionaryManager.getInstance().getActivityPerType(mLiveDataBean.getShowType()))));
        // Region "1" is shown as 中国, and any other value is shown raw, without the stringToNone
        // step the other rows get.
        mBaseInfoList.add(new LiveBaseInfoBean("表演团体/个人主要国别或地区：", TextUtils.equals("1", mLiveDataBean.getJoinorRegion()) ? "中国" : mLiveDataBean.getJoinorRegion()));
        mBaseInfoList.add(new LiveBaseInfoBean("项目负责人：", StringUtils.stringToNone(mLiveDataBean.getProjectManager())));
        mBaseInfoList.add(new LiveBaseInfoBean("证件号码：", StringUtils.stringToNone(mLiveDataBean.getCompCredentialsCode())));
        mBaseInfoList.add(new LiveBaseInfoBean("申请单位名称：", StringUtils.stringToNone(mLiveDataBean.getCompName())));
        mBaseInfoList.add(new LiveBaseInfoBean("演出许可证号：", StringUtils.stringToNone(mLiveDataBean.getApprovalNum())));
        mBaseInfoList.add(new LiveBaseInfoBean("观众人数：", StringUtils.stringToNone(mLiveDataBean.getNumType())));
        mBaseInfoList.add(new LiveBaseInfoBean("邮箱：", StringUtils.stringToNone(mLiveDataBean.getCompEmail())));
        mBaseInfoList.add(new LiveBaseInfoBean("参演人员：", StringUtils.stringToNone(mLiveDataBean.getJoinorCount())));
    }

    /**
     * Exactly one type button is selected at a time, and the action button text follows the mode.
     */
    private void updateTypeView() {
        typeLive.setSelected(!isTypeReplay);
        typeReplay.setSelected(isTypeReplay);
        txtBtn.setText(isTypeReplay ? "上传回放" : "创建直播");
    }

    private void handleCreateClick() {
        // Example: input "  3 " trims to "3" and sends a count of 3, while "0" or "-2" stops at
        // the "greater than 0" toast.
        String trimS = mEditSession.getText().toString().trim();
        if (TextUtils.isEmpty(trimS)) {
            ToastUtils.showToastInCenter("请输入演出场次");
            return;
        }

        // A non-numeric or too-large count throws in parseInt and shows a toast.
        try {
            int count = Integer.parseInt(trimS);
            if (count <= 0) {
                ToastUtils.showToastInCenter("演出场次需要大于0");
                return;
            }
            // A null mLiveDataBean throws here and lands in the catch below, so nothing is sent.
            mPresenter.createLive(mLiveDataBean.getShowActivityId(), count, isTypeReplay);
        } catch (NumberFormatException e) {
            ToastUtils.showToastInCenter("请输入正确的演出场次");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastInCenter("演出信息缺失，无法创建");
        }

    }

    @OnClick({R.id.iv_title_left, R.id.view_btn, R.id.btn_type_live, R.id.btn_type_replay})
    public void OnClick(View view) {
        // The keyboard is hidden before every handled click, so the session field's keyboard
        // closes whichever control is tapped.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.view_btn:
                handleCreateClick();
                break;
            case R.id.btn_type_live:
                isTypeReplay = false;
                updateTypeView();
                break;
            case R.id.btn_type_replay:
                isTypeReplay = true;
                updateTypeView();
                break;
        }
    }

    /**
     * Nothing is loaded on open; the only request is the one the create button sends.
     */
    @Override
    protected void getDataForNet(boolean showLoading) {

    }

    @Override
    public void createLiveSuccess(LiveSessionBean data) {
        // A missing or empty live id leaves the user on this screen with no message.
        if (null == data || TextUtils.isEmpty(data.getLiveId())) {
            return;
        }
        // The branch uses the mode selected when the response arrives.
        if (!isTypeReplay) {
            LivePushActivity.jumpTo(this, data.getLiveId());
        } else {
            // The page address carries the new live id and first=1.
            String H5_URL = "http://live.example/manage/playbackUpload?id=" + data.getLiveId() + "&first=1";
            LiveVideoUploadH5Activity.jumpTo(this, H5_URL, true);
        }

        // Closing here means going back from the next screen does not return to this form.
        finish();
    }


}
