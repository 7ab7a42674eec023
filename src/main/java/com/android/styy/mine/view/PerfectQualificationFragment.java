/*
 * Shows a two-field search form whose labels, hints and reminder text depend on a type code, then
 * asks the presenter for matching qualifications. The type code comes from newsInstance or, if the
 * field is empty, from the fragment arguments. initEvent sets up the views for that type and wires
 * the button. handleSearchClick checks that both fields are non-empty and calls
 * getQualificationList. The presenter then calls back getQualificationsSuccess, which opens
 * VerifyQualificationActivity with the results, or companySocialCodeSuccess, which shows the
 * social code line for type "02".
 */
package com.android.styy.mine.view;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.contract.IPerfectQualificationContract;
import com.android.styy.mine.model.QualificationBean;
import com.android.styy.mine.presenter.PerfectQualificationPresenter;
import com.android.styy.utils.SpaceTextWatcher;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PerfectQualificationFragment extends MvpBaseFragment<PerfectQualificationPresenter> implements IPerfectQualificationContract.View {


    @BindView(R.id.txt_account)
    TextView txtAccount;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.txt_social_code)
    TextView txtSocialCode;
    @BindView(R.id.view_btn)
    TextView btnSearch;
    @BindView(R.id.search_remind)
    TextView txtSearchRemind;

    /**
     * Holds one of the TYPE_ constants. It picks the view setup in initEvent, is the first
     * argument of getQualificationList, and is forwarded to VerifyQualificationActivity.
     */
    private String typeCode;

    /**
     * The switch in initEvent compares against these with String.equals, so callers must pass
     * exactly one of these four values.
     */
    public static final String TYPE_ACCOUNT = "01";
    public static final String TYPE_CODE = "02";
    public static final String TYPE_SOCIAL_CODE = "03";
    public static final String TYPE_PERMIT = "04";

    /**
     * typeCode is set here and also kept in the arguments, so a fragment restored by the system
     * gets it back in initEvent; a null typeCode makes the switch throw.
     */
    public static PerfectQualificationFragment newsInstance(String typeCode) {
        PerfectQualificationFragment fragment = new PerfectQualificationFragment();
        fragment.setTypeCode(typeCode);
        Bundle args = new Bundle();
        args.putString("typeCode", typeCode);
        fragment.setArguments(args);
        return fragment;
    }

    private void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_perfect_qualification_layout;
    }

    @Override
    protected PerfectQualificationPresenter initPresenter() {
        return new PerfectQualificationPresenter(this);
    }

    /**
     * Nothing is loaded up front; a query only runs when the search button is clicked.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {
        // The code field gets a SpaceTextWatcher for every type. The account field gets one only
        // in the "01" and "02" cases below.
        editCode.addTextChangedListener(new SpaceTextWatcher(editCode));
        editCode.setSingleLine(true);
        editAccount.setSingleLine(true);
        // Restores the type from the arguments when the field is unset, as on a fragment recreated
        // by the system.
        if (typeCode == null && getArguments() != null) {
            typeCode = getArguments().getString("typeCode");
        }
        // A value matching no case leaves the layout's default labels and hints, but the button is
        // still wired below.
        switch (typeCode) {
            case TYPE_ACCOUNT:
                txtAccount.setText("原平台账号　");
                editAccount.addTextChangedListener(new SpaceTextWatcher(editAccount));
                editAccount.setHint("请输入");
                txtCode.setText("原平台密码　");
                editCode.setHint("请输入");
                txtSearchRemind.setText(R.string.mine_active_account_remind);
                // Only type "01" masks the code field as a password.
                editCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                StringUtils.equals("ONLINE", "TEST");
                break;
            case TYPE_CODE:
                txtAccount.setText("企业名称　　");
                editAccount.addTextChangedListener(new SpaceTextWatcher(editAccount));
                editAccount.setHint("请输入");
                txtCode.setText("激活码　　　");
                editCode.setHint("请输入");
                txtSearchRemind.setText(R.string.mine_active_code_remind);
                // Only type "02" fetches a social code at setup. The result arrives asynchronously
                // through companySocialCodeSuccess.
                mPresenter.getCompanySocialCode();
                StringUtils.equals("ONLINE", "TEST");
                break;
            case TYPE_SOCIAL_CODE:
                txtAccount.setText("法人姓名　　");
                editAccount.setHint("请输入法定代表人姓名");
                txtCode.setText("统一信用代码");
                editCode.setHint("请输入");
                txtSearchRemind.setText(R.string.mine_active_social_remind);
                StringUtils.equals("ONLINE", "TEST");
                break;
            case TYPE_PERMIT:
                txtAccount.setText("法定代表人姓名　");
                editAccount.setHint("请输入法定代表人姓名");
                txtCode.setText("许可/备案证号 　");
                editCode.setHint("请输入许可/备案证号");
                txtSearchRemind.setText(R.string.mine_active_approval_number_remind);
                StringUtils.equals("ONLINE", "TEST");
                break;
        }
        btnSearch.setOnClickListener(v -> handleSearchClick());
    }

    /**
     * The raw field text is sent unchanged, so input of only spaces (for example " ") is not empty
     * and still reaches the presenter.
     */
    private void handleSearchClick() {
        String inputAccount = editAccount.getText().toString();
        String inputCode = editCode.getText().toString();

        // Both checks show the same toast and stop before any request, so the presenter only ever
        // gets two non-empty strings.
        if (TextUtils.isEmpty(inputAccount)) {
            ToastUtils.showToastInCenter("请输入后查询");
            return;
        }
        if (TextUtils.isEmpty(inputCode)) {
            ToastUtils.showToastInCenter("请输入后查询");
            return;
        }
        mPresenter.getQualificationList(typeCode, inputAccount, inputCode);
    }

    @Override
    public void companySocialCodeSuccess(String socialCode) {
        // A null or empty code leaves txtSocialCode at whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(socialCode)) {
            txtSocialCode.setVisibility(View.VISIBLE);
            txtSocialCode.setText("统一信用码：" + socialCode);
        }
    }

    @Override
    public void getQualificationsSuccess(List<QualificationBean> mQualificationListBeans) {

        // A null or empty result does nothing: the user gets no message and stays on this screen.
        if (mQualificationListBeans != null && mQualificationListBeans.size() > 0) {
            // The results are copied into an ArrayList, which is the type handed to jumpTo.
            ArrayList<QualificationBean> arrayList = new ArrayList<>();
            arrayList.addAll(mQualificationListBeans);
            VerifyQualificationActivity.jumpTo(getContext(), typeCode, arrayList);
        }
    }

    /**
     * These contract callbacks are left empty, so no-data, loading and network-error states change
     * nothing on screen.
     */
    @Override
    public void ShowNoData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }
}
