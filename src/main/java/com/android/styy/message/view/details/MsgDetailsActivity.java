/*
 * Shows a single message's details as a list of labelled rows. jumpTo starts the screen with a
 * message id extra, and initEvent reads that id, binds MsgDetailsAdapter to the RecyclerView and
 * asks MsgDetailsPresenter for the details. The presenter answers through detailsSuccess, which
 * fills each row's enum constant from the MyMsg response. It translates the business and message
 * type ids into titles from local JSON lists, then refreshes the list and broadcasts the response
 * on EventBus.
 */
package com.android.styy.message.view.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.message.adapter.MsgDetailsAdapter;
import com.android.styy.message.contract.IMsgDetailsContract;
import com.android.styy.message.enumBean.MsgDetailsEnum;
import com.android.styy.message.presenter.MsgDetailsPresenter;
import com.android.styy.message.response.MsgDetails;
import com.android.styy.message.response.MyMsg;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 消息详情
 */
@SuppressLint("NonConstantResourceId")
public class MsgDetailsActivity extends MvpBaseActivity<MsgDetailsPresenter> implements IMsgDetailsContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.msg_details_rv)
    RecyclerView msgDetailsRv;

    String msgId;
    MsgDetailsAdapter adapter;

    /**
     * The extra key "msgId" must match the key read in initEvent; a null id is passed through and
     * later makes getDataForNet do nothing.
     */
    public static void jumpTo(Context context, String msgId) {
        Intent intent = new Intent(context, MsgDetailsActivity.class);
        intent.putExtra("msgId", msgId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // tvTitle is used right after super.onCreate, so the base activity must have set and bound
        // the layout by then, or this line throws.
        super.onCreate(savedInstanceState);


        initStatusBar(false, false);
        tvTitle.setText("消息详情");
    }

    @Override
    protected MsgDetailsPresenter initPresenter() {
        return new MsgDetailsPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_msg_details;
    }

    @Override
    protected void initEvent() {
        // Read once here; getDataForNet depends on this field being set before it runs.
        msgId = getIntent().getStringExtra("msgId");
        msgDetailsRv.setHasFixedSize(true);
        adapter = new MsgDetailsAdapter();
        adapter.bindToRecyclerView(msgDetailsRv);

        // getDataForNet ignores loadMore, so false only satisfies the signature.
        getDataForNet(false);
    }

    @Override
    protected void getDataForNet(boolean loadMore) {
        // A null or empty id skips the request, leaving the rows as the adapter created them.
        if (!StringUtils.isEmpty(msgId)) {
            mPresenter.messageDetails(msgId);
        }
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
        }

    }

    @Override
    public void detailsSuccess(MyMsg details) {
        // Rows are updated only when both the adapter and the response exist; with an empty
        // adapter list the loop runs zero times.
        if (adapter != null && details != null) {
            for (MsgDetails bean : adapter.getData()) {
                MsgDetailsEnum detailsEnum = bean.getDetailsEnum();
                // Each setContent call writes onto the enum constant itself, so the value is held
                // by that constant rather than by the bean, and enum cases not listed keep their
                // previous content.
                switch (detailsEnum) {
                    case Name:
                        detailsEnum.setContent(details.getCompName());
                        break;
                    case TypeBusiness:
                        String businessId = details.getBusinessId();
                        // Fallback kept when no entry matches; e.g. businessId "3" matching the
                        // entry with id "3" shows that entry's title instead.
                        String businessType = "业务类型未知";
                        // The list is re-read on every response and scanned in order, and the
                        // break makes the first matching id win.
                        List<JsonBean> businessList = ToolUtils.getJsonList(mContext, "business_type.json");
                        for (JsonBean bean2 : businessList) {
                            if (StringUtils.equals(businessId, bean2.getId())) {
                                businessType = bean2.getTitle();
                                break;
                            }
                        }
                        detailsEnum.setContent(businessType);
                        break;
                    case MsgType:
                        // Same lookup as for business type, but against msg_type.json keyed by
                        // messType, with its own fallback text.
                        String msgType = "暂无类型";
                        String messType = details.getMessType();
                        List<JsonBean> msgTypeList = ToolUtils.getJsonList(mContext, "msg_type.json");
                        for (JsonBean bean2 : msgTypeList) {
                            if (StringUtils.equals(messType, bean2.getId())) {
                                msgType = bean2.getTitle();
                                break;
                            }
                        }
                        detailsEnum.setContent(msgType);
                        break;
                    case Mechanism:
                        detailsEnum.setContent(details.getDeptName());
                        break;
                    case CreateTime:
                        detailsEnum.setContent(details.getCreatime());
                        break;
                    case MsgContent:
                        detailsEnum.setContent(details.getMessContent());
                        break;
                }
            }
            // One full refresh after all rows are written, since setContent changes the enum
            // values without notifying the adapter.
            adapter.notifyDataSetChanged();
        }
        // Posted even when the checks above skipped the update, so subscribers receive whatever
        // the presenter delivered.
        EventBus.getDefault().post(details);
    }
}
