/*
 * Final step of a script-place application: two commitment check boxes plus Save and Submit
 * buttons that hand the record to LetterCommitmentPresenter. The host creates the fragment through
 * getInstance with an operation type, main id and change id, and must call setScriptPlace with the
 * filled record before any click is acted on. A click is filtered for quick repeats, checked for a
 * record with a main id, and then routed by operation type: 1 and 2 save or submit the record as
 * it is, 3 first builds a separate change record, and 4 hides the buttons so the page is view
 * only. Both success callbacks close the form and reopen the work progress list.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.scriptPlace.contract.ILetterCommitmentContract;
import com.android.styy.qualificationBusiness.scriptPlace.presenter.LetterCommitmentPresenter;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.view.WorkProgressQueryActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

@SuppressLint("NonConstantResourceId")
public class LetterCommitmentFragment extends MvpBaseFragment<LetterCommitmentPresenter> implements ILetterCommitmentContract.View {

    @BindView(R.id.self_audit_commitment_letter_cb)
    CheckBox selfAuditCommitmentLetterCb;
    @BindView(R.id.copyright_legality_statement_cb)
    CheckBox copyrightLegalityStatementCb;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.commitment_letter_ll)
    LinearLayout commitmentLetterLl;

    /**
     * Record filled in by the earlier steps. It stays null until setScriptPlace runs, and
     * onViewClick refuses every click while it is null or has an empty main id.
     */
    ScriptPlace scriptPlace;

    String mainId;
    /**
     * Id of the change request. createChangeScriptPlace copies it into the change record, and
     * operation type 3 submits by it.
     */
    String changeId;


    /**
     * The three values travel in the argument Bundle so they survive the fragment being recreated.
     * initEvent reads them back by the same keys.
     */
    public static LetterCommitmentFragment getInstance(int operationType, String mainId, String changeId) {
        LetterCommitmentFragment fragment = new LetterCommitmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("operationType", operationType);
        bundle.putString("mainId", mainId);
        bundle.putString("changeId", changeId);
        fragment.setArguments(bundle);
        return fragment;

    }

    public ScriptPlace getScriptPlace() {
        return scriptPlace;
    }

    public void setScriptPlace(ScriptPlace scriptPlace) {
        this.scriptPlace = scriptPlace;
    }

    @Override
    protected LetterCommitmentPresenter initPresenter() {
        return new LetterCommitmentPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_letter_commitment;
    }


    @Override
    protected void initEvent() {
        // Reads the Bundle written by getInstance. A fragment made with a plain constructor has
        // null arguments, so it must be created through getInstance.
        mainId = getArguments().getString("mainId");
        changeId = getArguments().getString("changeId");
        operationType = getArguments().getInt("operationType");
        // Type 4 is view only. The action buttons and the letter block are hidden, and both boxes
        // are shown as already accepted.
        if (4 == operationType) {
            saveBtn.setVisibility(View.GONE);
            commitBtn.setVisibility(View.GONE);
            commitmentLetterLl.setVisibility(View.GONE);
            selfAuditCommitmentLetterCb.setChecked(true);
            copyrightLegalityStatementCb.setChecked(true);

        }
    }


    @OnClick({R.id.commit_btn, R.id.save_btn})
    public void onViewClick(View view) {
        // isFastClick reports a too-quick repeat on the same view id. Such taps are ignored so one
        // tap cannot send two requests.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }

        // Both buttons need a record that carries a main id. Otherwise the user gets a "check your
        // input" toast and nothing is sent.
        if (scriptPlace == null || StringUtils.isEmpty(scriptPlace.getMainId())) {
            ToastUtils.showToastViewInCenter("数据有误,请检查填写内容");
            return;
        }

        // changePlace starts as the record itself and is replaced only for type 3, the only case
        // that reads it.
        ScriptPlace changePlace = scriptPlace;
        //变更可操作时
        if (3 == operationType) {
            changePlace = createChangeScriptPlace();

        }


        switch (view.getId()) {

            //保存
            case R.id.save_btn:
                // Operation types other than 1, 2 and 3 fall through and send no save request. For
                // type 4 the buttons are already hidden.
                switch (operationType) {

                    //新建
                    case 1:
                        //编辑
                    case 2:
                        mPresenter.save(scriptPlace);
                        break;

                    //变更
                    case 3:
                        mPresenter.update(changePlace);
                        break;


                }
                break;

            //提交
            case R.id.commit_btn:
                // Submitting needs both commitments accepted, while saving skips this check.
                // check() shows the matching message and stops the submit otherwise.
                if (check()) {
                    switch (operationType) {

                        //新建
                        case 1:
                            //编辑
                        case 2:
                            // New and edited records are submitted by their main id alone, so they
                            // need to have been saved first.
                            mPresenter.submit(scriptPlace.getMainId());
                            break;
                        case 3:
                            // changePlace.getChangeId() is the changeId argument that
                            // createChangeScriptPlace set, not a value taken from the record.
                            mPresenter.updateSubmit(changePlace.getChangeId());
                            break;


                    }
                }
                break;
        }

    }

    /**
     * Builds a fresh change request from the current record. The business id, id, main id and the
     * four isChange flags are copied unchanged. Every current value goes into its matching New
     * field, so the request carries the edited state as the new one. For example, a record with
     * compName "A" gives newCompName "A".
     */
    private ScriptPlace createChangeScriptPlace() {
        ScriptPlace changeScriptPlace = new ScriptPlace();
        changeScriptPlace.setBusinessId(scriptPlace.getBusinessId());
        //变更id
        changeScriptPlace.setChangeId(changeId);
        //id
        changeScriptPlace.setId(scriptPlace.getId());
        changeScriptPlace.setMainId(scriptPlace.getMainId());
        //是否变更法定|经营者|分支机构
        changeScriptPlace.setIsChangeLegal(scriptPlace.getIsChangeLegal());
        //是否变更证件信息
        changeScriptPlace.setIsChangeLicense(scriptPlace.getIsChangeLicense());
        //是否变更地址
        changeScriptPlace.setIsChangePlace(scriptPlace.getIsChangePlace());
        //是否变更组织机构信息
        changeScriptPlace.setIsChangeScriptInfo(scriptPlace.getIsChangeScriptInfo());
        changeScriptPlace.setNewCompName(scriptPlace.getCompName());
        changeScriptPlace.setNewCompCredentialsCode(scriptPlace.getCompCredentialsCode());
        changeScriptPlace.setNewDistrictCode(scriptPlace.getDistrictCode());
        changeScriptPlace.setNewRegAddress(scriptPlace.getRegAddress());
        //组织机构详细地址
        changeScriptPlace.setNewRegAddressDetail(scriptPlace.getRegAddressDetail());
        //注册资金
        changeScriptPlace.setNewRegFund(scriptPlace.getRegFund());
        //经济类型
        changeScriptPlace.setNewEconomicType(scriptPlace.getEconomicType());
        // 经济类型其他
        changeScriptPlace.setNewEconomicTypeOther(scriptPlace.getEconomicTypeOther());
        //成立日期
        changeScriptPlace.setNewIncorporationDate(scriptPlace.getIncorporationDate());
        //币种
        changeScriptPlace.setNewFundBz(scriptPlace.getFundBz());
        //经营范围
        changeScriptPlace.setNewBusiScope(scriptPlace.getBusiScope());
        //有效期起，内、外资字段
        changeScriptPlace.setNewCredentialsValidityStart(scriptPlace.getCredentialsValidityStart());
        //有效期止
        changeScriptPlace.setNewCredentialsValidityEnd(scriptPlace.getCredentialsValidityEnd());
        // 法定代表人|经营者姓名
        changeScriptPlace.setNewLegalName(scriptPlace.getLegalName());
        //法定代表人|经营者证件类型,LicenseType字典（全）
        changeScriptPlace.setNewLegalCredentialsType(scriptPlace.getLegalCredentialsType());
        changeScriptPlace.setNewLegalCredentialsTypeStr(scriptPlace.getLegalCredentialsTypeStr());
        //法定代表人|经营者证件号码
        changeScriptPlace.setNewLegalCredentialsCode(scriptPlace.getLegalCredentialsCode());
        //法定代表人|经营者电话(经营场所负责人是这个)
        changeScriptPlace.setNewLegalMobile(scriptPlace.getLegalMobile());

        changeScriptPlace.setNewPlaceName(scriptPlace.getPlaceName());
        changeScriptPlace.setNewPlaceAddress(scriptPlace.getPlaceAddress());
        //经营场所详细地址
        changeScriptPlace.setNewPlaceAddressDetail(scriptPlace.getPlaceAddressDetail());
        changeScriptPlace.setNewPlaceCode(scriptPlace.getPlaceCode());
        //楼层号
        changeScriptPlace.setNewFloor(scriptPlace.getFloor());
        //面积
        changeScriptPlace.setNewBusiArea(scriptPlace.getBusiArea());
        //归属
        changeScriptPlace.setNewAddressBelong(scriptPlace.getAddressBelong());
        // The change record takes coordinates as text, so String.valueOf converts the record's
        // latitude and longitude.
        changeScriptPlace.setNewPlaceLatitude(String.valueOf(scriptPlace.getPlaceLatitude()));
        changeScriptPlace.setNewPlaceLongitude(String.valueOf(scriptPlace.getPlaceLongitude()));
        //经营方式
        changeScriptPlace.setNewBusinessType(scriptPlace.getBusinessType());
        //经营模式
        changeScriptPlace.setNewOperationMode(scriptPlace.getOperationMode());
        //经营形态
        changeScriptPlace.setNewChainMode(scriptPlace.getChainMode());
        //品牌名称
        changeScriptPlace.setNewBrandName(scriptPlace.getBrandName());
        //上级公司
        changeScriptPlace.setNewParentCompName(scriptPlace.getParentCompName());
        //上级信用代码
        changeScriptPlace.setNewParentCreditCode(scriptPlace.getParentCreditCode());
        return changeScriptPlace;
    }

    /**
     * The self-audit box is tested first. When both boxes are unchecked, only its message appears.
     */
    private boolean check() {
        if (!selfAuditCommitmentLetterCb.isChecked()) {
            ToastUtils.showToastResIdInCenter(R.string.sure_self_audit_commitment_letter);
            return false;

        }

        if (!copyrightLegalityStatementCb.isChecked()) {
            ToastUtils.showToastResIdInCenter(R.string.sure_copyright_legality_statement);
            return false;

        }
        return true;
    }

    /**
     * Saving and submitting end the same way: a toast, then finish().
     */
    @Override
    public void saveSuccess(ScriptPlace data) {
        ToastUtils.showToastViewInCenter("保存成功");
        finish();
    }

    @Override
    public void submitSuccess(String message) {
        ToastUtils.showToastViewInCenter("提交成功");
        finish();

    }

    /**
     * ScriptPlaceActivity and any open WorkProgressQueryActivity are closed before a new
     * WorkProgressQueryActivity starts. Doing it in this order keeps the new list from being
     * closed with the old one, and the user lands on a single, freshly loaded progress list.
     */
    private void finish(){
        ActivityUtils.finishActivity(ScriptPlaceActivity.class);
        ActivityUtils.finishActivity(WorkProgressQueryActivity.class);
        ActivityUtils.startActivity(WorkProgressQueryActivity.class);
    }
    /**
     * The loading, network-error and empty-state hooks are left empty, so the fragment shows
     * nothing for them.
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

    /**
     * Nothing is fetched here; the record arrives through setScriptPlace.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {


    }


}
