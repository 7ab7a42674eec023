/*
 * Collects the contact person for a record, letting the user switch between a project person and
 * an agent. Project-person data comes from base info fetched from the server; the agent is picked
 * from a fetched list. Data arrives through the DialogData argument, a TourMaterials event posted
 * on EventBus, and the presenter callbacks getListSuccess and success. The event supplies the
 * existing ShowRecordDTO and the activity id for the base-info request. Switching the radio group
 * clears all inputs and refills them from the chosen source, and getShowRecordDTO reads the inputs
 * back into the DTO for the caller.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IHandlerContract;
import com.android.styy.activityApplication.presenter.HandlerPresenter;
import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.response.CommonShowScreenDTO;
import com.android.styy.activityApplication.response.DialogData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.response.ShowRecordDTO;
import com.android.styy.activityApplication.response.TourMaterials;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Des: 经办人
 */
@SuppressLint("NonConstantResourceId")
public class HandlerFragment extends MvpBaseFragment<HandlerPresenter> implements IHandlerContract.View {


    @BindView(R.id.select_title_tv)
    TextView titleTv;
    @BindView(R.id.agent_select_tv)
    TextView selectTv;
    @BindView(R.id.agent_name_tv)
    TextView nameTv;
    @BindView(R.id.agent_name_et)
    EditText nameEt;
    @BindView(R.id.agent_email_tv)
    TextView emailTv;
    @BindView(R.id.agent_email_et)
    EditText emailEt;
    @BindView(R.id.agent_phone_tv)
    TextView phoneTv;
    @BindView(R.id.agent_phone_et)
    EditText phoneEt;
    @BindView(R.id.agent_tell_tv)
    TextView tellTv;
    @BindView(R.id.agent_tell_et)
    EditText tellEt;


    @BindView(R.id.agent_license_et)
    EditText licenseEt;

    @BindView(R.id.rg_person)
    RadioGroup rgPerson;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;

    @BindView(R.id.agent_ll)
    LinearLayout agentLl;
    @BindView(R.id.root_fl)
    FrameLayout rootView;

    /**
     * Set only by success; until it arrives setProjectData does nothing.
     */
    private ReqBaseInfo baseInfo;
    DialogData dialogData;
    ShowRecordDTO showRecordDTO;

    /**
     * Built on the first tap that finds a non-empty list, then reused on later taps.
     */
    private OptionsPickerView<Person> optionsPickerView3;

    /**
     * Filled by getListSuccess; while it is null or empty, tapping the select view only shows a
     * toast.
     */
    private List<Person> agentPersonList;
    /**
     * The agent picked in the picker. When null, setAgentData falls back to showRecordDTO and
     * getShowRecordDTO writes empty entrust id and card type.
     */
    private Person agentInfo;

    public static HandlerFragment getInstance(DialogData dialogData) {
        HandlerFragment handlerFragment = new HandlerFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable and cast back in initEvent, which needs these arguments to be
        // present.
        bundle.putSerializable("dialogData", dialogData);
        handlerFragment.setArguments(bundle);
        return handlerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so any TourMaterials event posted while the
        // fragment exists reaches getShowRecordDTO.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getShowRecordDTO(TourMaterials materials) {
        if (materials == null) {
            return;
        }
        // Stored before selectPerson so a later switch to the agent option can prefill from it
        // when no agent has been picked.
        showRecordDTO = materials.getShowRecordDTO();
        selectPerson();
        CommonShowScreenDTO commonShowScreenDTO = materials.getCommonShowScreenDTO();
        // Without a screen DTO there is no activity id, so the base-info request is skipped.
        if (commonShowScreenDTO == null) {
            return;
        }
        mPresenter.getBaseInfo(commonShowScreenDTO.getShowActivityId());
    }


    /**
     * 把界面上填写的经办人信息写入 ShowRecordDTO
     */
    public ShowRecordDTO getShowRecordDTO() {
        // Creates an empty DTO when no event supplied one, so callers always get a non-null
        // result.
        if (showRecordDTO == null) {
            showRecordDTO = new ShowRecordDTO();
        }
        // Entrust id and card type come only from the picked agent, never from the typed inputs or
        // the project person, and stay empty while the project-person option is checked.
        showRecordDTO.setEntrustId(agentInfo == null || rb1.isChecked() ? "" : agentInfo.getId());
        showRecordDTO.setProxyName(nameEt.getText().toString().trim());
        showRecordDTO.setProxyCardType(agentInfo == null || rb1.isChecked() ? "" : agentInfo.getProxyCardType());
        showRecordDTO.setProxyCardCode(licenseEt.getText().toString().trim());
        showRecordDTO.setContactMobile(phoneEt.getText().toString().trim());
        showRecordDTO.setContactTel(tellEt.getText().toString().trim());
        showRecordDTO.setEmail(emailEt.getText().toString().trim());
        return showRecordDTO;
    }

    @Override
    protected HandlerPresenter initPresenter() {
        return new HandlerPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_handler;
    }

    @Override
    protected void initEvent() {
        dialogData = (DialogData) getArguments().getSerializable("dialogData");
        selectPerson();
        selectTv.setOnClickListener(v -> {
            // Ignored while the project-person option is checked, since that person is not chosen
            // from a list.
            if (rb1.isChecked()) {
                return;
            }
            if (agentPersonList == null || agentPersonList.isEmpty()) {
                ToastUtils.showToastViewInCenter("未获取到代理人信息");
                return;
            }
            if (null == optionsPickerView3) {
                // options1 is the row index into agentPersonList, e.g. picking the third row
                // selects agentPersonList.get(2).
                optionsPickerView3 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v1) -> {
                    agentInfo = agentPersonList.get(options1);
                    setAgentData();
                })
                        .setDecorView(rootView)
                        .setOutSideCancelable(false)
                        .isRestoreItem(true)
                        .build();
                // The list is attached only when the picker is first built; a picker already built
                // keeps showing that list.
                optionsPickerView3.setPicker(agentPersonList);
            }
            optionsPickerView3.show(v, true);

        });
        getDataForNet(false);
    }

    private void selectPerson() {
        // Installing replaces any earlier listener, so calls from both initEvent and the event
        // handler leave one listener. It fires only on later checks, not when installed.
        rgPerson.setOnCheckedChangeListener((group, checkedId) -> {
            // Clearing first means a source with no data leaves the inputs empty rather than
            // showing the previous person's values.
            licenseEt.setText("");
            selectTv.setText("");
            emailEt.setText("");
            phoneEt.setText("");
            tellEt.setText("");
            nameEt.setText("");
            switch (checkedId) {
                case R.id.rb1:
                    titleTv.setText(StringUtils.getString(R.string.project_person));
                    nameTv.setText(StringUtils.getString(R.string.project_person_name));
                    setProjectData();
                    break;
                case R.id.rb2:
                    titleTv.setText(StringUtils.getString(R.string.handler_person));
                    nameTv.setText(StringUtils.getString(R.string.handler_person_name));
                    setAgentData();
                    break;
            }
        });
    }


    private void setAgentData() {
        // A picked agent takes priority over the saved record; with neither, the inputs stay as
        // they were cleared.
        if (agentInfo != null) {
            licenseEt.setText(agentInfo.getProxyCardCode());
            phoneEt.setText(agentInfo.getContactMobile());
            selectTv.setText(agentInfo.getProxyName());
            tellEt.setText(agentInfo.getContactTel());
            nameEt.setText(agentInfo.getProxyName());
            emailEt.setText(agentInfo.getEmail());
        } else if (showRecordDTO != null) {
            licenseEt.setText(showRecordDTO.getProxyCardCode());
            phoneEt.setText(showRecordDTO.getContactMobile());
            // ProxyName fills both the select view and the name input.
            selectTv.setText(showRecordDTO.getProxyName());
            tellEt.setText(showRecordDTO.getContactTel());
            nameEt.setText(showRecordDTO.getProxyName());
            emailEt.setText(showRecordDTO.getEmail());
        }
    }

    private void setProjectData() {
        // Called from both the radio switch and success, so it must tolerate base info not having
        // arrived yet.
        if (baseInfo == null) {
            return;
        }
        selectTv.setText(baseInfo.getProjectManager());
        licenseEt.setText(baseInfo.getProxyCardCode());
        nameEt.setText(baseInfo.getProjectManager());
        phoneEt.setText(baseInfo.getContactMobile());
        tellEt.setText(baseInfo.getContactTel());
        emailEt.setText(baseInfo.getCompEmail());
    }

    @Override
    protected void getDataForNet(boolean isLoadMore) {
        // Requests the agent list with the fixed argument "2"; the result arrives in
        // getListSuccess.
        mPresenter.getList("2");
    }

    @Override
    public void getListSuccess(Person person) {
        agentPersonList = person.getList();
    }

    /**
     * A failure leaves agentPersonList as it was, so the select view keeps showing the
     * missing-list toast.
     */
    @Override
    public void getListFail(String errorMsg) {
    }

    @Override
    public void success(ReqBaseInfo baseInfo) {
        // Fills the project-person inputs as soon as base info arrives, but only while the
        // project-person option is checked.
        this.baseInfo = baseInfo;
        if (rb1.isChecked()) {
            setProjectData();
        }
    }

    /**
     * Loading and error states are not shown by this fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }
}
