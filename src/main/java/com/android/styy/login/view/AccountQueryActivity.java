/*
 * Account lookup screen. The user types a unified social credit code, the presenter queries it,
 * and the answer returns through queryAccountSuccess or queryAccountFailed, each of which shows a
 * DialogRemind. A found account is shown as the company name plus a masked phone, with advice on
 * changing the number. No match offers a register button that opens BusinessRegisterActivity and
 * closes this screen. The views are ButterKnife fields filled by AccountQueryActivity_ViewBinding.
 */
package com.android.styy.login.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.dialog.DialogRemind;
import com.android.styy.login.contract.IAccountQueryView;
import com.android.styy.login.model.AccountBackBean;
import com.android.styy.login.presenter.AccountQueryPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 账户查询
 */
public class AccountQueryActivity extends MvpBaseActivity<AccountQueryPresenter> implements IAccountQueryView {

    /**
     * Plain launcher with no extras; the screen needs no input from the caller.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, AccountQueryActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_approval_num)
    EditText editApprovalNum;
    @BindView(R.id.account_query_tv)
    View btnQuery;
    @BindView(R.id.iv_title_left)
    View backView;

    @Override
    protected AccountQueryPresenter initPresenter() {
        return new AccountQueryPresenter(this, this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_account_query_layout;
    }

    /**
     * Nothing is loaded when the screen opens; the only request is the one started by the query
     * button.
     */
    @Override
    protected void getDataForNet(boolean reLogin) {

    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);

        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(AccountQueryActivity.this);
            }
        });


        // The input is trimmed first, so an entry of only spaces counts as empty and shows a toast
        // instead of sending a query.
        btnQuery.setOnClickListener(view -> {
            String approvalNum = editApprovalNum.getText().toString().trim();

            if (TextUtils.isEmpty(approvalNum)) {
                ToastUtils.showToastViewInCenter("请输入统一社会信用码");
                return;
            }

            mPresenter.queryAccount(approvalNum);
        });


    }

    @Override
    public void queryAccountSuccess(AccountBackBean bean) {

        // A null bean, or one without a phone, is treated as no match. The cancel button,
        // relabelled to register, opens business registration and closes this screen, while the
        // confirm callback is left empty.
        if (bean == null || TextUtils.isEmpty(bean.getPhone())) {
            new DialogRemind(getContext(), "查询结果", "未查询到相关信息关联的账号，请检查内容是否正确")
                    .setCancelStr("立即注册")
                    .setDialogClickListener(new DialogRemind.DialogClickListener() {


                        @Override
                        public void onCancelClick() {
                            ActivityUtils.startActivity(BusinessRegisterActivity.class);
                            ActivityUtils.finishActivity(AccountQueryActivity.this);
                        }

                        @Override
                        public void onConfirmClick() {

                        }
                    })
                    .show();
            return;
        }

        String compName = bean.getCompName();
        // The phone is masked with maskPhoneNumber rather than LoginUtils.getShowPhone, so the
        // last four digits stay visible.
        String phone = maskPhoneNumber(bean.getPhone());

        StringBuilder builder = new StringBuilder()
                .append("企业名称：").append(compName).append("\n")
                .append("手机号：").append(phone).append("\n\n")
                .append("提示：原手机正常使用，请登录后在设置中修改手机号。\n")
                .append("原手机无法使用，请联系当地审批部门修改手机号。\n");

        // This dialog has no click listener, so it only informs and leads nowhere.
        new DialogRemind(getContext(), "查询结果", builder.toString())
                .show();


    }

    /**
     * Called when the query itself fails. It shows the same no-match text and register shortcut as
     * a successful query with no phone.
     */
    @Override
    public void queryAccountFailed() {

        StringBuilder builder = new StringBuilder()
                .append("未查询到相关信息关联的账号，请检查内容是否正确\n");


        new DialogRemind(getContext(), "查询结果", builder.toString())
                .setCancelStr("立即注册")
                .setDialogClickListener(new DialogRemind.DialogClickListener() {


                    @Override
                    public void onCancelClick() {
                        ActivityUtils.startActivity(BusinessRegisterActivity.class);
                        ActivityUtils.finishActivity(AccountQueryActivity.this);
                    }

                    @Override
                    public void onConfirmClick() {

                    }
                })
                .show();
    }

    /**
     * Keeps the first three and last four characters: for example, 12345678901 becomes
     * 123****8901.
     */
    private String maskPhoneNumber(String phone) {
        if (phone != null && phone.length() == 11) {
            // 替换中间 4 位为 "****"
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        return phone; // 如果不是 11 位，原样返回
    }
}
