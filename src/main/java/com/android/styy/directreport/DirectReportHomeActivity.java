/*
 * Shows the statistics direct-report home page. The static newInstance opens the page only for a
 * logged-in account that has at least one fillable report type. On start, initEvent runs initData,
 * which asks DirectReportManager for the fillable year, shows the support phone when one comes
 * back, requests company info from the presenter and loads the manager's dictionary. onClick then
 * attaches the listeners. The presenter answers in getHomeInfoSuccess, which stores the company
 * bean and requests quarterly info; the boolean answer in getDirectQuarterSuccess shows or hides
 * the quarterly section. The annual fill button reads the stored bean and the year from
 * DirectReportManager to decide whether to open the report list.
 */
package com.android.styy.directreport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.dialog.DialogAgreement;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogRemind;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.bean.DirectYearBean;
import com.android.styy.directreport.callback.DirectYearCallBack;
import com.android.styy.directreport.contract.IDirectHomeContract;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.directreport.presenter.DirectHomePresenter;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.mine.view.PerfectQualificationActivity;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.web.H5OriginalActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * 统计直报首页
 */
public class DirectReportHomeActivity extends MvpBaseActivity<DirectHomePresenter> implements IDirectHomeContract.View {


    //标题
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;

    //标题填报规则
    @BindView(R.id.iv_title_right_user)
    ImageView ivTitleUser;

    //企业填报信息
    @BindView(R.id.tv_direct_corporate)
    TextView tvCorporate;
    @BindView(R.id.tv_direct_government)
    TextView tvGovernment;
    @BindView(R.id.ic_direct_edit)
    ImageView icGovernmentEdit;

    @BindView(R.id.btn_direct_corporate)
    TextView tvCorporateBtn;
    @BindView(R.id.btn_direct_submit_look)
    TextView tvSubmitLookBtn;

    @BindView(R.id.txt_direct_info)
    TextView txtDirectTJF;

    @BindView(R.id.txt_direct_info1)
    TextView txtDirectGLBF;

    @BindView(R.id.txt_direct_des)
    TextView txtDirectTBSM;

    @BindView(R.id.txt_direct_leave_phone)
    TextView txtLeavePhone;

    @BindView(R.id.txt_direct_customer_service)
    TextView txtCustomerService;

    @BindView(R.id.cl_direct_quarter_title_view)
    View clDirectQuarterTitle;

    @BindView(R.id.btn_direct_quarter_corporate)
    View btnDirectQuarter;

    @BindView(R.id.btn_direct_quarter_submit_look)
    View btnDirectQuarterSubmit;

    @BindView(R.id.tv_direct_title_remind)
    View btnDirectTitleRemind;

    @BindView(R.id.tv_direct_quarter_title_remind)
    View btnDirectQuarterRemind;

    /**
     * Company info from the presenter's home-info call. It stays null until getHomeInfoSuccess
     * runs with a non-null bean, and while it is null the annual fill button does nothing.
     */
    private DirectCompanyBean mDirectCompanyBean;

    /**
     * 启动
     */
    public static void newInstance(Context context) {
        // Without login the user is sent to the login screen, and no request is made.
        if (!isLogin()) {
            LoginUtils.jumpLoginActivity(context);
            return;
        }
        // The page opens only if this response, parsed by DirectReportManager, lists at least one
        // fillable report type for the account.
        LoginNetDataManager.getInstance()
                .getLoginService()
                .getValidTableBusiness()
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        List<DirectEnumType> list = DirectReportManager.parseDirectEnumList(s);
                        // A null or empty list means the account has no qualification. A dialog
                        // offers activation, and confirming jumps to PerfectQualificationActivity.
                        // In this branch the home page itself is never started.
                        if (list == null
                                || list.size() == 0) {
                            DialogCommon.OkClick okClick = () -> PerfectQualificationActivity.jumpTo(context);
                            DialogCommon dialogCommon = new DialogCommon(context,
                                    R.style.dialog,
                                    okClick,
                                    "当前帐号暂无资质，需进行资质激活操作，即将跳转至“资质激活”模块。", "取消", "确认");
                            dialogCommon.show();
                            return;
                        }
                        Intent intent = new Intent(context, DirectReportHomeActivity.class);
                        context.startActivity(intent);
                    }

                    @Override
                    public void fail(String errorMsg) {
                        ToastUtils.showToastInCenter(errorMsg);
                    }
                });
    }

    @Override
    protected DirectHomePresenter initPresenter() {
        return new DirectHomePresenter(this);
    }

    @Override
    protected void initEvent() {
        // Requests are fired before the listeners are attached. The listeners read
        // mDirectCompanyBean and the year at click time, so they use whatever the requests have
        // delivered by then.
        initStatusBar(true, false);
        initData();
        onClick();
    }

    private void initData() {
        //获取可填报年度
        DirectReportManager
                .getInstance()
                .getDirectYear(new DirectYearCallBack() {
                    @Override
                    public void getDirectYearSuccess(DirectYearBean yearBean) {
                        // A missing bean or an empty phone leaves the phone line as the layout
                        // defines it.
                        if (yearBean == null || TextUtils.isEmpty(yearBean.getPhone())) {
                            return;
                        }
                        txtLeavePhone.setVisibility(View.VISIBLE);
                        txtLeavePhone.setText("客服联系电话：" + yearBean.getPhone());
                    }
                });
        // The answer arrives in getHomeInfoSuccess, which in turn triggers the quarterly request.
        mPresenter.getDirectHomeInfo();
        DirectReportManager.getInstance().initDirectDictionary();
    }

    private void onClick() {
        ivTitleLeft.setOnClickListener(v -> ActivityUtils.finishActivity(DirectReportHomeActivity.this));

        ivTitleUser.setOnClickListener(v -> {
            try {
                // The filling manual is handed to any app that handles ACTION_VIEW for this
                // address. startActivity throws when no such app exists, and the catch turns that
                // into a toast.
                String pdfUrl = "https://docs.example/protocol/tongjizhibaocaozuoshouce.pdf";//线上地址
                Uri mPdfUri = Uri.parse(pdfUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, mPdfUri);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showToastInCenter("未找到可打开该文档的应用");
            }
        });
        icGovernmentEdit.setOnClickListener(v -> ToastUtils.showToastInCenter("编辑管辖"));

        tvCorporateBtn.setOnClickListener(v -> {
            // Called with a null callback, the returned bean is used directly. A null result stops
            // the click with a hint to leave and re-enter the page.
            DirectYearBean yearBean = DirectReportManager.getInstance().getDirectYear(null);
            if (yearBean == null) {
                ToastUtils.showToastInCenter("请退出当前页面重新进入");
                return;
            }
            // Outside the filling window, a reminder shows the window as beginTime, a dash, then
            // endTime, and the list is not opened.
            if (!yearBean.isFilling()) {
                DialogRemind dialog = new DialogRemind(getContext(), "温馨提示", "填报时间为" + yearBean.getBeginTime() + "-" + yearBean.getEndTime());
                dialog.show();
                return;
            }
            // If home info has not arrived, or arrived as null, the click is ignored without any
            // feedback.
            if (mDirectCompanyBean == null) {
                return;
            }
            DirectReportListActivity.newInstance(getContext(), mDirectCompanyBean);
        });

        tvSubmitLookBtn.setOnClickListener(v -> {
            DirectSubmitLookActivity.newInstance(getContext(), mDirectCompanyBean);
        });

        txtDirectTJF.setOnClickListener(v -> {
            H5OriginalActivity.jumpTo(getContext(), "中华人名共和国统计法", "https://docs.example/protocol/republic.html");
        });

        txtDirectGLBF.setOnClickListener(v -> {
            H5OriginalActivity.jumpTo(getContext(), "文化和旅游统计管理办法", "https://docs.example/protocol/manage.html");
        });

        txtDirectTBSM.setOnClickListener(v -> {
            H5OriginalActivity.jumpTo(getContext(), "填报统计说明", "https://docs.example/protocol/directions.html");
        });

        // The annual remind link and the quarterly remind link open the same explanation page.
        btnDirectTitleRemind.setOnClickListener(v -> {
            H5OriginalActivity.jumpTo(getContext(), "填报统计说明", "https://docs.example/protocol/annualStatisticsDirections.html");
        });


        btnDirectQuarterRemind.setOnClickListener(v -> {
            H5OriginalActivity.jumpTo(getContext(), "填报统计说明", "https://docs.example/protocol/annualStatisticsDirections.html");
        });

        // The span covers characters 15 to 18 of the string resource, because the end index 19 is
        // exclusive. Clicks are handled by the listener on the whole TextView, which opens the
        // online consultation page.
        SpannableString ss = new SpannableString(getResources().getString(R.string.direct_customer_service_enter));
        ss.setSpan(new DialogAgreement.MyCheckTextView(), 15, 19,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtCustomerService.setText(ss);
        txtCustomerService.setOnClickListener(v -> {
            H5OriginalActivity.jumpTo(getContext(), "在线咨询", "https://tb.53kf.com/code/app/YOUR_APP_ID/7");
        });

        //季度监测
        btnDirectQuarter.setOnClickListener(v -> {
            String url = "https://manage.example/manage/quarterlyMonitoring/marketType";
            DirectAuditH5Activity.jumpTo(getContext(), url);
        });

        //季度提交查看
        btnDirectQuarterSubmit.setOnClickListener(v -> {
            String url = "https://manage.example/manage/quarterlyMonitoring/marketProgress";
            DirectAuditH5Activity.jumpTo(getContext(), url);
        });

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_direct_home_layout;
    }

    @Override
    protected void getDataForNet(boolean isCache) {

    }

    @Override
    public void getHomeInfoSuccess(DirectCompanyBean companyBean) {
        // The bean is stored before the null check, so a null answer also clears any company info
        // received earlier.
        mDirectCompanyBean = companyBean;
        if (mDirectCompanyBean == null) {
            return;
        }
        // Quarterly eligibility is looked up by the company's main id, and the answer comes back
        // in getDirectQuarterSuccess.
        mPresenter.getDirectQuarterInfo(companyBean.getMainId());

        tvCorporate.setText(mDirectCompanyBean.getCompName());
        tvGovernment.setText(mDirectCompanyBean.getRegAddress());

    }

    @Override
    public void getDirectQuarterSuccess(boolean result) {
        // true shows the quarterly title, both quarterly buttons and the quarterly remind link.
        // false sets all four to GONE, so they take no space. The inverted ternary on the last
        // line gives the same mapping.
        clDirectQuarterTitle.setVisibility(result ? View.VISIBLE : View.GONE);
        btnDirectQuarter.setVisibility(result ? View.VISIBLE : View.GONE);
        btnDirectQuarterSubmit.setVisibility(result ? View.VISIBLE : View.GONE);
        btnDirectQuarterRemind.setVisibility(!result ? View.GONE : View.VISIBLE);
    }
}
