/*
 * Binds each qualification record to a list row showing company name, expiry status, business type
 * label, licence or credit-code number, validity text and action buttons. Business type labels are
 * looked up in the JsonBean list passed to the constructor. State codes become readable labels in
 * setCompState. Clicks on the change, renew, cancel and view buttons are registered here, for the
 * host to handle through the adapter's child-click listener.
 */
package com.android.styy.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyQualificationsAdapter extends BaseQuickAdapter<MyQualifications, BaseViewHolder> {
    /**
     * Holds the id-to-title pairs used by setType; it is iterated without a null check, so the
     * constructor needs a non-null list.
     */
    List<JsonBean> jsonBeanList;

    public MyQualificationsAdapter(List<JsonBean> jsonBeans) {
        super(R.layout.item_my_qualifications);
        jsonBeanList = jsonBeans;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyQualifications item) {
        if (item == null) {
            return;
        }
        // The result drives both the status text and the enabled state of the status label, using
        // the same yyyy-MM-dd pattern as the renewal check below.
        boolean valid = ToolUtils.isDateAfterNow(item.getApprovalEndTime(), "yyyy-MM-dd");
        TextView textContinue = helper.getView(R.id.continue_tv);
        TextView textChange = helper.getView(R.id.change_tv);
        TextView textCancel = helper.getView(R.id.cancellation_tv);
        TextView textLook = helper.getView(R.id.look_tv);

        // An empty or "0" state counts as active: change and cancel show, and renewal depends on
        // business type and expiry date. Any other state hides all three actions.
        if (StringUtils.isEmpty(item.getCompState()) || StringUtils.equals(item.getCompState(), "0")) {
            textChange.setVisibility(View.VISIBLE);
            textCancel.setVisibility(View.VISIBLE);

            // This business id never offers renewal, whatever its expiry date.
            if (StringUtils.equals("021041", item.getBusinessId())) {
                textContinue.setVisibility(View.INVISIBLE);
            } else {
                if (StringUtils.isEmpty(item.getApprovalEndTime())) {
                    textContinue.setVisibility(View.INVISIBLE);
                } else {
                    try {
                        // Gives the milliseconds left until the start of the expiry day. For
                        // example, an end date 10 days away gives about 864,000,000 ms, which is
                        // inside the 2,592,000,000 ms window, so renewal shows.
                        long millis = TimeUtils.string2Millis(item.getApprovalEndTime(), "yyyy-MM-dd") - System.currentTimeMillis();
                        // renewal is offered only within 30 days before expiry
                        if (millis <= 0 || millis > 30L * 24 * 60 * 60 * 1000) {
                            textContinue.setVisibility(View.INVISIBLE);
                        } else {
                            textContinue.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // An unparseable end date hides renewal instead of letting the exception
                        // break the row bind.
                        textContinue.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {
            textContinue.setVisibility(View.INVISIBLE);
            textChange.setVisibility(View.INVISIBLE);
            textCancel.setVisibility(View.INVISIBLE);
        }
        // The status reads "未过期" when valid or when there is no end date, but the label is enabled
        // only when valid. The number shows the approval number when present, else the credit
        // code. empty_view stays visible only under the last row.
        helper.setText(R.id.qualifications_title_tv, item.getCompName())
                .setText(R.id.qualifications_state_tv, valid || StringUtils.isEmpty(item.getApprovalEndTime()) ? "未过期" : "已过期")
                .setEnabled(R.id.qualifications_state_tv, valid)
                .setText(R.id.type_tv, setType(item.getBusinessId()))
                .setText(R.id.number_type_tv, StringUtils.isEmpty(item.getApprovalNum()) ? "信用代码: " : "许可证号码: ")
                .setText(R.id.license_no_tv, StringUtils.isEmpty(item.getApprovalNum()) ? item.getCompCredentialsCode() : item.getApprovalNum())
                .setText(R.id.time_tv, item.getApprovalBeginTime())
                .setText(R.id.term_tv, setCompState(item.getCompState(), item))
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                .setVisible(R.id.cancellation_tv, StringUtils.isEmpty(item.getCompState()) || StringUtils.equals(item.getCompState(), "0"))
                .addOnClickListener(R.id.change_tv)
                .addOnClickListener(R.id.continue_tv)
                .addOnClickListener(R.id.cancellation_tv)
                .addOnClickListener(R.id.look_tv);

        if (StringUtils.equals("ONLINE", "ONLINE")) {
            textContinue.setVisibility(View.GONE);
            textChange.setVisibility(View.GONE);
            textCancel.setVisibility(View.GONE);
            textLook.setVisibility(View.GONE);
        } else {
            if ("021021".equals(item.getBusinessId())) {
                textContinue.setVisibility(View.GONE);
                textChange.setVisibility(View.GONE);
                textCancel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the title of the first bean whose id equals the business id, the raw id itself when
     * none matches, and "" for an empty id.
     */
    public String setType(String type) {
        if (StringUtils.isEmpty(type)) return "";
        for (JsonBean bean : jsonBeanList) {
            if (StringUtils.equals(type, bean.getId())) {
                return bean.getTitle();
            }
        }
        return type;
    }

    /**
     * A missing end date wins over every state and yields "永久有效". An active state yields
     * "begin至end". The switch is reached only with a non-empty state other than "0"; codes 1, 2, 3
     * and 7 get labels, and any other code is returned unchanged.
     */
    public String setCompState(String state, MyQualifications item) {
        if (StringUtils.isEmpty(item.getApprovalEndTime())) {
            return "永久有效";
        } else {
            if (StringUtils.isEmpty(state) || StringUtils.equals("0", state)) {
                return item.getApprovalBeginTime() + "至" + item.getApprovalEndTime();
            }
        }

        switch (state) {
            case "1":
                state = "已吊销";
                break;
            case "2":
                state = "已注销";
                break;
            case "3":
                state = "已自动注销";
                break;
            case "7":
                state = "已停业";
                break;
        }
        return state;
    }
}
