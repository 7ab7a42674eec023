/*
 * Shows one company's name, credential code and legal-representative mobile in read-only text
 * views, taking the company from the launching intent. It is opened through newsInstance and has
 * no presenter or network loading. Its view fields are filled by
 * DirectReportUserDetailActivity_ViewBinding by id before initEvent reads them.
 */
package com.android.styy.directreport;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

public class DirectReportUserDetailActivity extends MvpBaseActivity {

    /**
     * Intent extra key, shared by newsInstance and initEvent.
     */
    private static final String KEY_COMPANY_DATA = "KEY_COMPANY_DATA";

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.et_company_text)
    TextView txtCompanyName;
    @BindView(R.id.et_company_code)
    TextView txtCompanyCode;
    @BindView(R.id.et_company_phone)
    TextView txtCompanyPhone;

    /**
     * The bean is read back with getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void newsInstance(Context context, DirectCompanyBean bean) {
        Intent intent = new Intent(context, DirectReportUserDetailActivity.class);
        intent.putExtra(KEY_COMPANY_DATA, bean);
        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter: every value shown comes from the intent.
        return null;
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);

        titleTv.setText("个人中心");
        // The title-bar back icon closes only this activity.
        ivTitleLeft.setOnClickListener(view -> ActivityUtils.finishActivity(this));

        if (getIntent() != null) {
            DirectCompanyBean bean = (DirectCompanyBean) getIntent().getSerializableExtra(KEY_COMPANY_DATA);
            txtCompanyName.setText(bean.getCompName());
            txtCompanyCode.setText(bean.getCompCredentialsCode());
            txtCompanyPhone.setText(bean.getLegalMobile());
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_direct_report_user_detail_layout;
    }

    /**
     * Left empty because nothing is fetched from the network.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {
    }
}
