/*
 * Lets the user enter or edit a person's name, identity document type, document number and mobile
 * phone for a ScriptPlace, then returns the result to the caller. initEvent reads the ScriptPlace
 * passed by jumpTo, loads the document types from license_type.json, prefills the fields and wires
 * the clicks. The document type comes from a lazily built options picker that keeps both the shown
 * text and its id. The right title button runs getDataForNet, which checks the four fields in
 * order, writes them into the same ScriptPlace (or a new one) and finishes with RESULT_OK,
 * carrying the object under the "scriptPlace" key. No presenter or network request is involved.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EditPersonActivity extends MvpBaseActivity {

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
    @BindView(R.id.agent_license_type_ll)
    LinearLayout agentLicenseTypeLl;
    @BindView(R.id.root_view)
    FrameLayout rootView;

    /**
     * Document-type options loaded from license_type.json in initEvent; the picker and the prefill
     * loop both index into this list, so it must be loaded before either runs.
     */
    private List<JsonBean> jsonBeanList;
    /**
     * Created on the first tap of the type row and reused afterwards, so its list is set only
     * once.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Id of the chosen document type, set by the picker or by the prefill match; it is stored on
     * the ScriptPlace, while the shown text goes into the Str field.
     */
    private String licenseTypeId;
    String title;//标题文字
    ScriptPlace enterprise;

    /**
     * Passes the ScriptPlace as a Serializable extra under "scriptPlace", the key initEvent reads;
     * a null enterprise opens the screen in add mode. The edited ScriptPlace comes back to the
     * activity's onActivityResult under requestCode.
     */
    public static void jumpTo(Activity activity, ScriptPlace enterprise, int requestCode) {
        Intent intent = new Intent(activity, EditPersonActivity.class);
        intent.putExtra("scriptPlace", enterprise);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        enterprise = (ScriptPlace) getIntent().getSerializableExtra("scriptPlace");
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        // Edit mode needs an existing object with a non-empty legal name; a ScriptPlace with an
        // empty name still gets the add title, though its other fields are prefilled below.
        title = (null != enterprise && !StringUtils.isEmpty(enterprise.getLegalName())) ? "编辑" : "新增";
        titleTv.setText(title);
        agentLicenseTypeLl.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            // Returns before building or showing the picker when ToolUtils.isFastClick reports a
            // repeated tap on this view id.
            if (ToolUtils.isFastClick(view.getId())) return;
            if (optionsPickerView == null) {
                // options1 is the picked row index into jsonBeanList; for example, picking row 0
                // stores that entry's id and shows its picker text.
                optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                    licenseTypeId = jsonBeanList.get(options1).getId();
                    agentLicenseTypeEt.setText(jsonBeanList.get(options1).getPickerViewText());
                }).setDecorView(rootView)
                        .setOutSideCancelable(false)
                        .isRestoreItem(true)
                        .build();
                optionsPickerView.setPicker(jsonBeanList);
            }
            optionsPickerView.show(view, true);
        });
        ivTitleLeft.setOnClickListener(view -> ActivityUtils.finishActivity(this));
        tvTitleRight.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            if (ToolUtils.isFastClick(view.getId())) return;
            getDataForNet(false);
        });

        if (null != enterprise) {
            agentNameEt.setText(enterprise.getLegalName());
            // Matches the stored type id against the list ids; when nothing matches, licenseTypeId
            // stays null and the type text stays empty, so saving asks the user to choose a type.
            for (JsonBean item : jsonBeanList) {
                if (StringUtils.equals(item.getId(), enterprise.getLegalCredentialsType())) {
                    licenseTypeId = item.getId();
                    agentLicenseTypeEt.setText(item.getTitle());
                    break;
                }
            }
            agentLicenseEt.setText(enterprise.getLegalCredentialsCode());
            agentPhoneEt.setText(enterprise.getLegalMobile());
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_person;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter: this screen only collects input and returns it through the result intent.
        return null;
    }


    @Override
    protected void getDataForNet(boolean isLoadMore) {
        String name = agentNameEt.getText().toString().trim();
        String licenseType = agentLicenseTypeEt.getText().toString().trim();
        String licenseCode = agentLicenseEt.getText().toString().trim();
        String phoneNum = agentPhoneEt.getText().toString().trim();
        // Checks run in field order and stop at the first failure, each with its own toast; values
        // are trimmed first, so blank-only input counts as empty.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToastViewInCenter("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(licenseType)) {
            ToastUtils.showToastViewInCenter("请选择身份证件类型");
            return;
        }
        if (StringUtils.isEmpty(licenseCode)) {
            ToastUtils.showToastViewInCenter("请输入证件号码");
            return;
        }
        if (StringUtils.isEmpty(phoneNum)) {
            ToastUtils.showToastViewInCenter("请输入移动电话");
            return;
        }
        // A non-empty phone must also match the simple mobile-number pattern of RegexUtils.
        if (!RegexUtils.isMobileSimple(phoneNum)) {
            ToastUtils.showToastResIdInCenter(R.string.input_mobile);
            return;
        }

        // In edit mode the object that was passed in is updated; in add mode a fresh ScriptPlace
        // is created here.
        if (null == enterprise) {
            enterprise = new ScriptPlace();
        }
        enterprise.setLegalName(name);
        enterprise.setLegalMobile(phoneNum);
        enterprise.setLegalCredentialsCode(licenseCode);
        // Both the id and the shown text of the type are stored, so the caller has the id and the
        // display text without another lookup.
        enterprise.setLegalCredentialsType(licenseTypeId);
        enterprise.setLegalCredentialsTypeStr(licenseType);
        Intent intent = new Intent();
        intent.putExtra("scriptPlace", enterprise);
        // The caller receives the filled ScriptPlace under the same "scriptPlace" key used on the
        // way in.
        setResult(RESULT_OK, intent);
        finish();
    }

}
