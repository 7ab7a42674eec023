/*
 * Shows a centered, dialog-style window with one record's title, place, address, date range and
 * status. initEvent reads the activity id, title and type from the launching intent and asks the
 * presenter for the record. The presenter answers through getSuccess, which keeps the DialogData
 * and fills the labels. The materials link is revealed only for some status codes. Tapping it
 * passes the kept DialogData and type to ITourMaterialsActivity and closes this window; the close
 * button just finishes.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IDialogTourMaterialsContract;
import com.android.styy.activityApplication.presenter.DialogTourMaterialsPresenter;
import com.android.styy.activityApplication.request.ReqDialogData;
import com.android.styy.activityApplication.response.DialogData;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;

import io.reactivex.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class DialogTourMaterialsActivity extends MvpBaseActivity<DialogTourMaterialsPresenter>
        implements IDialogTourMaterialsContract.View {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tour_status_tv)
    TextView tourStatusTv;
    @BindView(R.id.tour_address_tv)
    TextView tourAddressTv;
    @BindView(R.id.tour_time_tv)
    TextView tourTimeTv;
    @BindView(R.id.tour_place_tv)
    TextView tourPlaceTv;
    @BindView(R.id.record_of_tour_materials_tv)
    TextView materialsTv;

    String showTitle;
    String showActivityId;
    /**
     * Set only by getSuccess with a non-null result; until then the materials click shows an error
     * toast instead of navigating.
     */
    DialogData dialogData;
    /**
     * Passed on unchanged to ITourMaterialsActivity; it is -1 when the intent carries no "type"
     * extra.
     */
    int type;

    //默认未提交
    String showStatus = "未提交";

    /**
     * @param title          活动名称
     * @param showActivityId 活动Id
     */
    public static void jumpTo(Context context, int type, String showActivityId, String title) {
        // These extra keys must match the ones initEvent reads back, or the activity starts with
        // null id and title and type -1.
        Intent intent = new Intent(context, DialogTourMaterialsActivity.class);
        intent.putExtra("showActivityId", showActivityId);
        intent.putExtra("showTitle", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_bg));
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Width is the screen width less 80 pixels, e.g. a 1080-pixel screen gives a 1000-pixel
        // window, and height is the full screen height.
        wl.width = ScreenUtils.getScreenWidth() - 80;//  屏幕宽度变化
        wl.height = ScreenUtils.getScreenHeight();
        // 设置重力
        wl.gravity = Gravity.CENTER;
        // 设置 dialog 的透明度
        wl.dimAmount = 0.25f;
        // Edits to the layout attributes reach the window only once they are set back here.
        getWindow().setAttributes(wl);

    }

    @Override
    protected DialogTourMaterialsPresenter initPresenter() {
        return new DialogTourMaterialsPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        showActivityId = getIntent().getStringExtra("showActivityId");
        showTitle = getIntent().getStringExtra("showTitle");
        type = getIntent().getIntExtra("type", -1);
        // Runs after the extras are read, because the request needs showActivityId.
        getDataForNet(false);
    }

    @Override
    protected void getDataForNet(boolean isLoadMore) {
        ReqDialogData reqDialogData = new ReqDialogData();
        // The process instance id is the fixed value "2" on every request; only the activity id
        // varies.
        reqDialogData.setProcessinstId("2");
        reqDialogData.setShowActivityId(showActivityId);
        mPresenter.getDialogData(reqDialogData);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_dialog_tour_materials;
    }

    @OnClick({R.id.close_tv, R.id.record_of_tour_materials_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.close_tv:
                finish();
                break;
            case R.id.record_of_tour_materials_tv:
                // The user may tap before the response arrives or after a null one, so navigation
                // waits for loaded data.
                if (dialogData == null) {
                    ToastUtils.showToastViewInCenter("数据出错了");
                    return;
                }
                ITourMaterialsActivity.jumpTo(mContext, type, dialogData);
                // Closing here keeps this dialog from remaining under the next screen.
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getSuccess(DialogData data) {
        // Hidden first on every response so only the statuses below can reveal it; a null response
        // leaves it hidden and the labels untouched.
        materialsTv.setVisibility(View.GONE);
        if (data == null) {
            return;
        }
        this.dialogData = data;
        titleTv.setText(showTitle);
        tourPlaceTv.setText(data.getPlaceName());
        tourAddressTv.setText(data.getPlaceAddress());
        // Joins the two dates with the 至 separator, e.g. begin A and end B display as "A至B".
        tourTimeTv.setText(data.getBeginDate() + "至" + data.getEndDate());

        // Codes "1", "4" and "5" share the not-submitted label and are the only ones that show the
        // materials link. Any unlisted code keeps whatever showStatus held before, which starts as
        // the not-submitted default.
        switch (data.getAppStatus()) {
            case "1":
            case "4":
            case "5":
                showStatus = "未提交";
                materialsTv.setVisibility(View.VISIBLE);
                break;
            case "2":
                showStatus = "材料已提交";
                break;
            case "6":
                showStatus = "已受理";
                break;
            case "7":
                showStatus = "受理未通过";
                break;
            case "16":
                showStatus = "已批准";
                break;
            case "17":
                showStatus = "未批准";
                break;
        }
        tourStatusTv.setText(showStatus);
    }
}
