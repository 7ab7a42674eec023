/*
 * Edits a SafePersonBean's name and license number and returns it to the caller as an activity
 * result. jumpTo passes the title and any existing bean; initEvent fills the two fields from that
 * bean, and the title's save button runs handleSaveClick. That method checks the license first and
 * then the name, writes both into the incoming or a new bean, and finishes with RESULT_OK. No
 * network work takes place: initPresenter returns null and getDataForNet is empty.
 */
package com.android.styy.onlinePerformance.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

public class EditSafePersonActivity extends MvpBaseActivity {

    /**
     * Request code for both jumpTo overloads; callers read the bean back from the
     * KEY_EDIT_SAFE_RESULT extra.
     */
    public static final int KEY_EDIT_SAFE_REQUEST = 10044;
    public static final String KEY_EDIT_SAFE_RESULT = "KEY_EDIT_SAFE_RESULT";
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
    private SafePersonBean mSafePersonBean;

    /**
     * The bean goes under "key_head_person", the same key that initEvent reads.
     */
    public static void jumpTo(Activity activity, String title, SafePersonBean safePersonBean) {
        Intent intent = new Intent(activity, EditSafePersonActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_head_person", safePersonBean);
        activity.startActivityForResult(intent, KEY_EDIT_SAFE_REQUEST);
    }

    /**
     * Starting through the fragment sends the result to the fragment's onActivityResult.
     */
    public static void jumpTo(Fragment fragment, String title, SafePersonBean safePersonBean) {
        Intent intent = new Intent(fragment.getContext(), EditSafePersonActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_head_person", safePersonBean);
        fragment.startActivityForResult(intent, KEY_EDIT_SAFE_REQUEST);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_sage_person_layout;
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        if (getIntent() != null) {
            if (getIntent().hasExtra("key_head_person")) {
                mSafePersonBean = (SafePersonBean) getIntent().getSerializableExtra("key_head_person");
            }
            // An existing person is shown in the form, so saving it again needs no field typed anew.
            if (mSafePersonBean != null) {
                nameEt.setText(mSafePersonBean.getName());
                licenseEt.setText(mSafePersonBean.getLicense());
            }
            String pageTitle = getIntent().getStringExtra("key_title");
            titleTv.setText(pageTitle);
        }
        ivTitleLeft.setOnClickListener(view -> {
            ActivityUtils.finishActivity(this);
        });
        // Hides the keyboard, then ignores a repeat tap flagged by ToolUtils.isFastClick before
        // saving.
        tvTitleRight.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            if (ToolUtils.isFastClick(v.getId())) return;
            handleSaveClick();
        });
    }

    /**
     * Checks the license number before the name; an empty value in either shows a toast and
     * returns with no result set.
     */
    private void handleSaveClick() {
        String name = nameEt.getText().toString().trim();
        String license = licenseEt.getText().toString().trim();
        if (StringUtils.isEmpty(license)) {
            ToastUtils.showToastViewInCenter("请输入安全负责人号码");
            return;
        }
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToastViewInCenter("请输入姓名");
            return;
        }

        // Without an incoming bean, a new bean is made here, so the result always carries a bean.
        if (mSafePersonBean == null) {
            mSafePersonBean = new SafePersonBean();
        }
        mSafePersonBean.setName(name);
        mSafePersonBean.setLicense(license);
        // Returns the edited bean under KEY_EDIT_SAFE_RESULT and closes the screen.
        Intent intent = new Intent();
        intent.putExtra(KEY_EDIT_SAFE_RESULT, mSafePersonBean);
        setResult(RESULT_OK, intent);
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean isShowHintDialog) {

    }

}
