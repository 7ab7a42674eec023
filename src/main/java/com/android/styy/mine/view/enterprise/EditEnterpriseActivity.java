/*
 * Form screen that creates or edits one person record, opened through jumpTo with an optional
 * Enterprise and a handler number. initEvent reads those extras, picks the title from the handler
 * and from whether a record was passed, and fills the fields when editing. The license type is
 * chosen from a list loaded from license_type.json, and the picker stores the chosen id in
 * licenseTypeId for the save request. Saving checks the required fields, then calls addEnterprise
 * when no record was passed or updateEnterprise with the record's id otherwise. Either success
 * callback closes the screen.
 */
package com.android.styy.mine.view.enterprise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.mine.contract.IEditEnterpriseContract;
import com.android.styy.mine.presenter.EditEnterprisePresenter;
import com.android.styy.mine.response.EditEnterprise;
import com.android.styy.mine.response.Enterprise;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EditEnterpriseActivity extends MvpBaseActivity<EditEnterprisePresenter> implements IEditEnterpriseContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.agent_name_et)
    EditText agentNameEt;
    @BindView(R.id.agent_license_type_et)
    TextView agentLicenseTypeEt;
    @BindView(R.id.agent_license_et)
    EditText agentLicenseEt;
    @BindView(R.id.agent_phone_et)
    EditText agentPhoneEt;
    @BindView(R.id.agent_tell_et)
    EditText agentTellEt;
    @BindView(R.id.agent_email_et)
    EditText agentEmailEt;
    /**
     * Options for the license type picker, loaded once in initEvent; picker indexes and prefill
     * lookups both refer to this list.
     */
    private List<JsonBean> jsonBeanList;
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Set only in the picker callback, so it holds an id only after the user picks a type on this
     * screen.
     */
    private String licenseTypeId;
    @BindView(R.id.root_view)
    FrameLayout rootView;
    /**
     * Read from the intent extra; -1 when the extra is absent. It is sent back as a string in the
     * save request.
     */
    int handler;
    Enterprise enterprise;
    @BindView(R.id.rb_title_tv)
    TextView rbTitleTv;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.agent_license_type_ll)
    LinearLayout agentLicenseTypeLl;

    /**
     * enterprise may be null to open an empty form. initEvent reads it back with
     * getSerializableExtra.
     */
    public static void jumpTo(Context context, Enterprise enterprise, int handler) {
        Intent intent = new Intent(context, EditEnterpriseActivity.class);
        intent.putExtra("enterprise", enterprise);
        intent.putExtra("handler", handler);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
    }

    @Override
    protected EditEnterprisePresenter initPresenter() {
        return new EditEnterprisePresenter(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initEvent() {
        handler = getIntent().getIntExtra("handler", -1);
        enterprise = (Enterprise) getIntent().getSerializableExtra("enterprise");
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        // Handler 2 selects one title prefix and any other value, including -1, the other. The
        // suffix shows whether this is a new record or an edit.
        String main = 2 == handler ? "委托代理人" : "项目负责人";
        String title = main + (enterprise == null ? "新增" : "编辑");
        titleTv.setText(title);
        rbTitleTv.setText("性别");
        rb1.setText("男");
        rb2.setText("女");
        agentLicenseTypeLl.setOnClickListener(v -> {
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }
            // The picker is built on the first tap and reused, so isRestoreItem can keep the last
            // selection between opens.
            if (optionsPickerView == null) {
                optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v1) -> {
                    // options1 indexes jsonBeanList directly because that same list was given to
                    // setPicker.
                    licenseTypeId = jsonBeanList.get(options1).getId();
                    agentLicenseTypeEt.setText(jsonBeanList.get(options1).getPickerViewText());
                }).setDecorView(rootView)
                        .setOutSideCancelable(false)
                        .isRestoreItem(true)
                        .build();
                optionsPickerView.setPicker(jsonBeanList);
            }
            optionsPickerView.show(v, true);
        });
        ivTitleLeft.setOnClickListener(v -> ActivityUtils.finishActivity(this));
        tvTitleRight.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }
            getDataForNet(false);
        });
        if (enterprise != null) {
            agentNameEt.setText(enterprise.getProxyName());
            // Only the two listed sex values check a button; any other value leaves the radio
            // buttons as the layout set them.
            switch (enterprise.getProxySex()) {
                case "1":
                    rb1.setChecked(true);
                    rb2.setChecked(false);
                    break;
                case "2":
                    rb1.setChecked(false);
                    rb2.setChecked(true);
                    break;
            }
            // Shows the title of the type whose id equals the stored card type. If none matches,
            // the field stays blank; licenseTypeId is not set here either way.
            for (JsonBean jsonBean : jsonBeanList) {
                if (StringUtils.equals(jsonBean.getId(), enterprise.getProxyCardType())) {
                    agentLicenseTypeEt.setText(jsonBean.getTitle());
                    break;
                }
            }
            agentLicenseEt.setText(enterprise.getProxyCardCode());
            agentPhoneEt.setText(enterprise.getContactMobile());
            agentTellEt.setText(enterprise.getContactTel());
            agentEmailEt.setText(enterprise.getEmail());
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_enterprise;
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        String name = agentNameEt.getText().toString().trim();
        String agentLicenseType = agentLicenseTypeEt.getText().toString().trim();
        String license = agentLicenseEt.getText().toString().trim();
        String phone = agentPhoneEt.getText().toString().trim();
        String email = agentEmailEt.getText().toString().trim();
        String tell = agentTellEt.getText().toString().trim();
        // Sex is "1" when rb1 is checked or when neither button is checked, and "2" when only rb2
        // is.
        String sex = "1";
        if (rb1.isChecked()) {
            sex = "1";
        } else if (rb2.isChecked()) {
            sex = "2";
        }
        // The checks stop at the first empty required field with a toast and send nothing. The
        // telephone field is optional and is sent even when empty.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToastViewInCenter("请输入姓名");
            return;
        }
        // The type is checked through the displayed text, not through licenseTypeId.
        if (StringUtils.isEmpty(agentLicenseType)) {
            ToastUtils.showToastViewInCenter("请选择身份证件类型");
            return;
        }
        if (StringUtils.isEmpty(license)) {
            ToastUtils.showToastViewInCenter("请输入证件号码");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToastViewInCenter("请输入移动电话");
            return;
        }
        if (StringUtils.isEmpty(email)) {
            ToastUtils.showToastViewInCenter("请输入邮箱");
            return;
        }
        Enterprise request = new Enterprise(3);
        request.setProxyName(name);
        request.setProxySex(sex);
        request.setProxyCardType(licenseTypeId);
        request.setProxyCardCode(license);
        request.setContactMobile(phone);
        request.setContactTel(tell);
        request.setEmail(email);
        // The handler from the intent is sent as text; 2 becomes "2", and a missing extra becomes
        // "-1".
        request.setHandler(String.valueOf(handler));
        // Whether a record was passed in decides the call: none means add, otherwise update with
        // the original id copied onto the new request.
        if (enterprise == null) {
            mPresenter.addEnterprise(request);
        } else {
            request.setId(enterprise.getId());
            mPresenter.updateEnterprise(request);
        }
    }

    @Override
    public void addSuccess(EditEnterprise response) {
        // Closes the screen without returning a result. The list screen picks up the change
        // through its refresh in onResume.
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void updateSuccess(String response) {
        ActivityUtils.finishActivity(this);
    }
}
