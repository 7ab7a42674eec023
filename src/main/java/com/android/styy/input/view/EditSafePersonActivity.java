/*
 * Lets the user edit a person's name and number and returns them to the caller in a
 * SafePersonBean. A caller starts it with either jumpTo, passing a title and an optional bean.
 * initEvent fills the form from that bean and wires the back and save buttons. handleSaveClick
 * checks both fields, writes them into the bean and finishes with RESULT_OK; no presenter is used
 * and nothing is loaded from the network.
 */
package com.android.styy.input.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.input.model.SafePersonBean;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * @des 安全负责人编辑界面
 */
public class EditSafePersonActivity extends MvpBaseActivity {

    /**
     * Request code of both jumpTo overloads; the result bean is put under KEY_EDIT_SAFE_RESULT.
     */
    public static final int KEY_EDIT_SAFE_REQUEST = 10044;
    public static final String KEY_EDIT_SAFE_RESULT = "KEY_EDIT_SAFE_RESULT";

    public static void jumpTo(Activity activity, String title, SafePersonBean bean) {
        Intent intent = new Intent(activity, EditSafePersonActivity.class);
        intent.putExtra("key_title", title);
        // The bean travels under the key_head_person key, which initEvent reads back.
        intent.putExtra("key_head_person", bean);
        activity.startActivityForResult(intent, KEY_EDIT_SAFE_REQUEST);
    }

    /**
     * Starting from the fragment makes the fragment's own onActivityResult receive the result.
     */
    public static void jumpTo(Fragment fragment, String title, SafePersonBean bean) {
        Intent intent = new Intent(fragment.getContext(), EditSafePersonActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_head_person", bean);
        fragment.startActivityForResult(intent, KEY_EDIT_SAFE_REQUEST);
    }

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.agent_name_et)
    EditText nameEt;

    @BindView(R.id.agent_license_et)
    EditText licenseEt;

    /**
     * Bean given by the caller, or created on save; the edited name and number are written into
     * it.
     */
    private SafePersonBean mSafePersonBean;


    @Override
    protected void initEvent() {

        initStatusBar(true, false);

        // The passed bean fills the form and is reused as the object to write into when saving.
        if (getIntent() != null) {

            if (getIntent().hasExtra("key_head_person"))
                mSafePersonBean = (SafePersonBean) getIntent().getSerializableExtra("key_head_person");

            if (mSafePersonBean != null) {
                nameEt.setText(mSafePersonBean.getName());
                licenseEt.setText(mSafePersonBean.getLicense());
            }

            String titleStr = getIntent().getStringExtra("key_title");
            titleTv.setText(titleStr);
        }

        ivTitleLeft.setOnClickListener(v -> {
            ActivityUtils.finishActivity(EditSafePersonActivity.this);
        });

        tvTitleRight.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);

            // Taps for which ToolUtils.isFastClick returns true for this view id are dropped, so a
            // quick repeat tap does not run handleSaveClick again.
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }

            handleSaveClick();
        });


    }

    /**
     * The number is checked before the name, so with both fields empty only the number toast
     * appears; the bean is touched only after both checks pass.
     */
    private void handleSaveClick() {
        String nameStr = nameEt.getText().toString().trim();
        String liceneseStr = licenseEt.getText().toString().trim();

        if (StringUtils.isEmpty(liceneseStr)) {
            ToastUtils.showToastViewInCenter("请输入安全负责人号码");
            return;
        }

        if (StringUtils.isEmpty(nameStr)) {
            ToastUtils.showToastViewInCenter("请输入姓名");
            return;
        }


        // Reusing the passed bean keeps any of its fields that this screen does not edit.
        if (mSafePersonBean == null) {
            mSafePersonBean = new SafePersonBean();
        }

        mSafePersonBean.setName(nameStr);
        mSafePersonBean.setLicense(liceneseStr);
        // The caller reads the bean back under KEY_EDIT_SAFE_RESULT.
        Intent intent = new Intent();
        intent.putExtra(KEY_EDIT_SAFE_RESULT, mSafePersonBean);
        setResult(RESULT_OK, intent);
        ActivityUtils.finishActivity(this);


    }


    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_sage_person_layout;
    }

    /**
     * This screen has no presenter, so null is returned.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }
}
