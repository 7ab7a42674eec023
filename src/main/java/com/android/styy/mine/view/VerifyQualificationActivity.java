/*
 * Lists the qualifications passed in by the caller, lets the user pick some, and sends the picked
 * ones to be verified and then bound. jumpTo puts a type code and a serializable list in the
 * intent. initEvent reads them, sets the title from the type code and hands the list to the
 * adapter. On the main button, handleVerifyClick joins the checked items into two comma-separated
 * strings for the presenter. A non-empty verifyQualificationSuccess callback opens a confirm
 * dialog that asks the presenter to bind. activeQualificationSuccess then closes the screen.
 */
package com.android.styy.mine.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.mine.adapter.QualificationListAdapter;
import com.android.styy.mine.contract.IVerifyQualificationContract;
import com.android.styy.mine.model.QualificationBean;
import com.android.styy.mine.presenter.VerifyQualificationPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>主体资质核验</p>
 *
 */
public class VerifyQualificationActivity extends MvpBaseActivity<VerifyQualificationPresenter> implements IVerifyQualificationContract.View {
    @BindView(R.id.tv_title)
    TextView mTxtToolTitle;

    @BindView(R.id.base_info_rv)
    RecyclerView mRecyclerView;

    /**
     * Built over the same dataList that handleVerifyClick scans for isCheck, so both work on the
     * same item objects.
     */
    QualificationListAdapter mQualificationListAdapter;
    private String typeCode;
    private List<QualificationBean> dataList;

    /**
     * Type codes matched in initEvent to choose the title; any other value leaves the title as it
     * was.
     */
    private static final String TYPE_ACCOUNT = "01";
    private static final String TYPE_CODE = "02";
    private static final String TYPE_SOCIAL_CODE = "03";


    /**
     * The list is an ArrayList so it can travel as a Serializable extra under "KEY_LIST_DATA".
     */
    public static void jumpTo(Context context, String typeCode, ArrayList<QualificationBean> dataBean) {
        Intent intent = new Intent(context, VerifyQualificationActivity.class);
        intent.putExtra("KEY_TYPE", typeCode);
        intent.putExtra("KEY_LIST_DATA", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected VerifyQualificationPresenter initPresenter() {
        return new VerifyQualificationPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_verify_qualification_layout;
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        if (getIntent() != null) {
            // Unchecked cast back from the Serializable extra. A missing list is replaced by an
            // empty one, so the adapter gets a non-null list and a verify click does nothing.
            dataList = (List<QualificationBean>) getIntent().getSerializableExtra("KEY_LIST_DATA");
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            typeCode = getIntent().getStringExtra("KEY_TYPE");
        }
        switch (this.typeCode) {
            case TYPE_ACCOUNT:
                mTxtToolTitle.setText("原账户激活");
                break;
            case TYPE_CODE:
                mTxtToolTitle.setText("激活码激活");
                break;
            case TYPE_SOCIAL_CODE:
                mTxtToolTitle.setText("统一信用码激活");
                break;
        }
        mQualificationListAdapter = new QualificationListAdapter(dataList);
        mQualificationListAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }


    @OnClick({R.id.iv_title_left, R.id.view_btn, R.id.view_cancel})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
            case R.id.view_cancel:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.view_btn:
                handleVerifyClick();
                break;

        }
    }

    /**
     * 处理核验按钮
     */
    private void handleVerifyClick() {
        // With no items there is nothing to pick, so the method returns without a toast.
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        // Both builders are filled together from the same checked items, so the nth id lines up
        // with the nth credential code. For example, checked items with ids 11 and 33 and codes X
        // and Z give "11,33" and "X,Z".
        StringBuilder codeBuilder = new StringBuilder();
        StringBuilder credentialsCodeBuilder = new StringBuilder();
        for (int i = 0; i < dataList.size(); i++) {
            QualificationBean b = dataList.get(i);
            if (b.isCheck()) {
                if (codeBuilder.length() > 0) {
                    codeBuilder.append(",");
                }
                codeBuilder.append(b.getMainId());
                if (credentialsCodeBuilder.length() > 0) {
                    credentialsCodeBuilder.append(",");
                }
                credentialsCodeBuilder.append(b.getCompCredentialsCode());
            }
        }
        // If no item is checked, this builder stays empty and the user gets a prompt instead of a
        // presenter call.
        if (credentialsCodeBuilder.length() == 0) {
            ToastUtils.showToastInCenter("请选择资质后再进行核验操作");
            return;
        }

        // The ids are passed first and the credential codes second.
        mPresenter.verifyQualification(codeBuilder.toString(), credentialsCodeBuilder.toString());
    }


    /**
     * A null or empty string shows nothing. Otherwise the dialog's confirm action passes the same
     * string on to bindQualification, and its cancel button triggers no action here.
     */
    @Override
    public void verifyQualificationSuccess(String codeBuilder) {
        if (!TextUtils.isEmpty(codeBuilder)) {
            new DialogCommon(mContext, R.style.dialog, () -> {
                mPresenter.bindQualification(codeBuilder);
            }, "是否绑定资质?", "取消", "确认").show();
        }
    }

    /**
     * Called after a successful bind; shows a toast and closes the screen.
     */
    @Override
    public void activeQualificationSuccess() {
        ToastUtils.showToastInCenter("绑定成功");
        ActivityUtils.finishActivity(this);
    }


}
