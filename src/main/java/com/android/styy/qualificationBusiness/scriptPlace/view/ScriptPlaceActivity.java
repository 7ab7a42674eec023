/*
 * Runs a six-step wizard for a script entertainment venue qualification, where the integer
 * operationType from the launching Intent picks apply (1), edit (2), change (3) or view (4).
 * initEvent reads the extras, builds the step fragments and a matching progress list, and for
 * types 2, 3 and 4 asks the presenter for existing data. The presenter answers through
 * detailsSuccess or changeSuccess, which push one ScriptPlace into every form fragment. The next
 * button checks the current fragment's ScriptPlace before jumpNextPage moves curPosition, which
 * indexes fragments and workProgressList together. In apply mode, step 3 waits for createSuccess
 * instead of advancing directly, and idTag, mainId and changeId carry server ids between the
 * callbacks and the final commitment step.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.qualificationBusiness.scriptPlace.contract.IScriptPlaceContract;
import com.android.styy.qualificationBusiness.scriptPlace.presenter.ScriptPlacePresenter;
import com.android.styy.qualificationBusiness.scriptPlace.res.ChangeScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.CommonMainDTO;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 剧本娱乐经营场所资质申请
 */
@SuppressLint("NonConstantResourceId")
public class ScriptPlaceActivity extends MvpBaseActivity<ScriptPlacePresenter> implements IScriptPlaceContract.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;

    @BindView(R.id.activity_fl)
    FrameLayout activityFl;
    @BindView(R.id.pre_btn)
    TextView preBtn;

    @BindView(R.id.next_btn)
    TextView nextBtn;

    @BindView(R.id.progress_rv)
    RecyclerView progressRv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Shows one entry per wizard step; the checked state of each entry in workProgressList marks
     * the steps reached so far.
     */
    ArtShowProgressAdapter progressAdapter;

    /**
     * Step fragments in wizard order. The index here matches curPosition and workProgressList, so
     * all three must keep the same length and order.
     */
    List<Fragment> fragments = new ArrayList<>();

    OrganizationTypeNewFragment organizationTypeNewFragment;

    BusinessLicenseInfoNewFragment businessLicenseInfoNewFragment;

    ScriptPlaceBaseInfoFragment scriptPlaceBaseInfoFragment;

    ScriptPlaceInfoFragment scriptPlaceInfoFragment;

    ScriptPlaceRecordFragment scriptPlaceRecordFragment;

    LetterCommitmentFragment commitmentFragment;

    @BindView(R.id.empty_layout)
    View emptyLayout;

    /**
     * Index of the visible step, from 0 to 5. Only jumpNextPage and the previous button change it.
     */
    int curPosition = 0;

    List<WorkProgress> workProgressList;

    /**
     * Shared model: initEvent creates it empty and hands the same instance to the first four
     * fragments. Step 3 replaces it with the info fragment's result, which step 5 and
     * getNewScriptPlace then read.
     */
    ScriptPlace scriptPlace;

    String businessId;
    String compCredentialsCode;
    /**
     * Server id of the ScriptPlace record. createSuccess, detailsSuccess or changeSuccess set it,
     * and getNewScriptPlace copies it into the change payload.
     */
    String idTag;
    String mainId;
    String changeId;

    /**
     * Per the jumpTo docs: 1 apply, 2 edit, 3 change, 4 view. It is -1 when the extra is absent,
     * which matches no switch case, so the title stays empty and nothing loads. createSuccess
     * switches it to 2.
     */
    int operationType;
    /**
     * Entries from license_type.json, used to map a legal credential type id to its display title.
     */
    private List<JsonBean> jsonBeanList;
    FileData fileData;
    /**
     * Set true when step 1 finds an attachment whose attach id is "100".
     */
    boolean isExit;

    /**
     * 跳转办理
     *
     * @param context
     * @param businessId
     * @param compCredentialsCode
     * @param operationType    1：办理，2：修改，3：变更，4：查看
     * @param fileData
     */
    public static void jumpTo(Context context, String businessId,  String compCredentialsCode,int operationType, FileData fileData) {
        // Only this overload passes compCredentialsCode and fileData; the others leave both null
        // in initEvent, and the licence fragment receives them as null.
        Intent intent = new Intent(context, ScriptPlaceActivity.class);
        intent.putExtra("businessId", businessId);
        intent.putExtra("operationType", operationType);
        intent.putExtra("compCredentialsCode", compCredentialsCode);
        intent.putExtra("fileData", fileData);
        context.startActivity(intent);
    }

    /**
     * 查看修改
     *
     * @param context
     */
    public static void jumpTo(Context context, String mainId, String businessId, int operationType) {
        // Leaves compCredentialsCode, fileData and changeId unset, so initEvent reads them as
        // null.
        Intent intent = new Intent(context, ScriptPlaceActivity.class);
        intent.putExtra("mainId", mainId);
        intent.putExtra("businessId", businessId);
        intent.putExtra("operationType", operationType);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, String mainId, String businessId, String changeId, int operationType) {
        // Logs the three ids before launching. changeId is what getChangeDetail later loads for
        // the change flow and the 021042 view flow.
        LogUtils.e("businessId: " + businessId, "mainId: " + mainId, "changeId: " + changeId);
        Intent intent = new Intent(context, ScriptPlaceActivity.class);
        intent.putExtra("mainId", mainId);
        intent.putExtra("changeId", changeId);
        intent.putExtra("businessId", businessId);
        intent.putExtra("operationType", operationType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right title action has no behaviour in OnClick, so it is hidden. INVISIBLE keeps its
        // layout space, so the title layout does not shift.
        tvTitleRight.setVisibility(View.INVISIBLE);
        initStatusBar(true, false);

    }

    @Override
    protected ScriptPlacePresenter initPresenter() {
        // The presenter gets this activity as its view and answers through createSuccess,
        // detailsSuccess and changeSuccess below.
        return new ScriptPlacePresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Loaded before anything else because the credential type lookups in detailsSuccess,
        // changeSuccess and getUpdateData iterate this list without a null check.
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        Intent intent = getIntent();
        if (intent != null) {
            mainId = intent.getStringExtra("mainId");
            changeId = intent.getStringExtra("changeId");
            businessId = intent.getStringExtra("businessId");
            compCredentialsCode = intent.getStringExtra("compCredentialsCode");
            // Defaults to -1 when the extra is missing.
            operationType = intent.getIntExtra("operationType", -1);
            fileData = (FileData) getIntent().getSerializableExtra("fileData");
        }

        String title = "";
        // Picks the title by mode. Only apply and view also record an event through
        // JOperateManager.
        switch (operationType) {
            case 1:
                title = "剧本娱乐经营场所资质申请";
                JOperateManager.onEvent("剧本娱乐场所备案_办理");
                break;
            case 2:
                title = "剧本娱乐经营场所资质修改";
                break;
            case 3:
                title = "剧本娱乐经营场所资质变更";
                break;
            case 4:
                title = "剧本娱乐经营场所资质查看";
                JOperateManager.onEvent("剧本娱乐场所备案_浏览");
                break;
        }
        titleTv.setText(title);
        // curPosition is still 0 on the first run, so the previous button and the spacer start
        // hidden until jumpNextPage shows them.
        if (curPosition == 0) {
            preBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
        progressAdapter = new ArtShowProgressAdapter();
        progressAdapter.bindToRecyclerView(progressRv);

        // Six progress entries, one per fragment added below and in the same order. jumpNextPage
        // and the previous button check and uncheck them by curPosition.
        workProgressList = new ArrayList<>();
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.FIRST));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.SECOND));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.THIRD));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.BusinessPremisesInformation));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.ScriptPlaceRecord));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.LetterCommitment));

        progressAdapter.setNewData(workProgressList);

        // Always null on this first pass, so a fresh ScriptPlace is created. The same instance
        // goes to the first four fragments, so their edits land on one object.
        if (scriptPlace == null) {
            scriptPlace = new ScriptPlace();
        }
        //机构类型
        organizationTypeNewFragment = OrganizationTypeNewFragment.getInstance(businessId, operationType, scriptPlace);
        //录入营业执照
        businessLicenseInfoNewFragment = BusinessLicenseInfoNewFragment.getInstance(businessId,compCredentialsCode,operationType, fileData, scriptPlace);
        //单位基本信息
        scriptPlaceBaseInfoFragment = ScriptPlaceBaseInfoFragment.getInstance(businessId, operationType, scriptPlace);
        //经营场所信息
        scriptPlaceInfoFragment = ScriptPlaceInfoFragment.getInstance(businessId, operationType, scriptPlace);
        //剧本场所记录
        scriptPlaceRecordFragment = ScriptPlaceRecordFragment.getInstance(businessId, operationType,mainId);
        //承诺信息
        commitmentFragment = LetterCommitmentFragment.getInstance(operationType, mainId, changeId);


        // The explicit indices 0 to 5 must match workProgressList and the curPosition cases in
        // OnClick.
        fragments.add(0, organizationTypeNewFragment);
        fragments.add(1, businessLicenseInfoNewFragment);
        fragments.add(2, scriptPlaceBaseInfoFragment);
        fragments.add(3, scriptPlaceInfoFragment);
        fragments.add(4, scriptPlaceRecordFragment);
        fragments.add(5, commitmentFragment);

        // Adds all six fragments to the container and shows index 0, with the others hidden.
        // showHide later switches between them by index.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);
        // Loads existing data for every mode except apply. Edit loads the record by mainId and
        // change loads the change record by changeId.
        switch (operationType) {
            case 2:
                mPresenter.detailsScriptPlace(mainId);
                break;
            case 3:
                mPresenter.getChangeDetail(changeId);
                break;
            case 4:
                // In view mode the business id picks the source: 021041 loads by mainId and 021042
                // loads by changeId. Any other id loads nothing, so the fragments keep the empty
                // model.
                if (StringUtils.equals(businessId, "021041")) {
                    mPresenter.detailsScriptPlace(mainId);
                } else if (StringUtils.equals(businessId, "021042")) {
                    mPresenter.getChangeDetail(changeId);
                }
                break;
        }
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_script_place;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Passes each result to every attached fragment, whichever of them started the request, so
        // each fragment must filter by requestCode itself.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment im : getSupportFragmentManager().getFragments()) {
                im.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.iv_title_left, R.id.next_btn, R.id.tv_title_right, R.id.pre_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            // No action; the view is hidden in onCreate.
            case R.id.tv_title_right:

                break;
            case R.id.next_btn:
                // Each case reads the fragment at curPosition and calls jumpNextPage only when
                // every check passes. A failed check shows a centred toast and returns, so the
                // step does not change.
                switch (curPosition) {
//                    单位类型
                    case 0:
                        if (organizationTypeNewFragment != null) {
                            // The return value is ignored, so step 0 always advances when the
                            // fragment exists.
                            organizationTypeNewFragment.getScriptPlace();
                            jumpNextPage();
                        }
                        break;
//                    录入营业执照
                    case 1:
                        if (businessLicenseInfoNewFragment != null) {
                            // This local shadows the field, so the field keeps pointing at the
                            // shared instance.
                            ScriptPlace scriptPlace = businessLicenseInfoNewFragment.getScriptPlace();
                            // View mode (4) and a null model skip all checks and advance directly.
                            if (scriptPlace != null && 4 != operationType) {
                                isExit = false;
                                List<FileData> businessMainAttachDTOList = scriptPlace.getBusinessMainAttachDTOList();
                                if (businessMainAttachDTOList != null && !businessMainAttachDTOList.isEmpty()) {
                                    for (FileData fileData : businessMainAttachDTOList) {
                                        // The licence upload check needs an attachment whose
                                        // attach id equals "100"; null entries are skipped.
                                        if (fileData != null && StringUtils.equals("100", fileData.getAttachId())) {
                                            isExit = true;
                                            break;
                                        }
                                    }
                                }
                                if (!isExit) {
                                    ToastUtils.showToastViewInCenter("请上传营业执照");
                                    return;
                                }

                                if (StringUtils.isEmpty(scriptPlace.getCompCredentialsCode())) {
                                    ToastUtils.showToastViewInCenter("请输入统一社会信用代码");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getFundBz())) {
                                    ToastUtils.showToastViewInCenter("请选择注册币种");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getRegFund())) {
                                    ToastUtils.showToastViewInCenter("请输入注册资本");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getIncorporationDate())) {
                                    ToastUtils.showToastViewInCenter("请选择成立日期");
                                    return;
                                }
                                // Validity start and end dates are required only when the licence
                                // is not marked as never expiring.
                                if (!scriptPlace.isNeverExpires()) {
                                    if (StringUtils.isEmpty(scriptPlace.getCredentialsValidityStart()) || StringUtils.isEmpty(scriptPlace.getCredentialsValidityEnd())) {
                                        ToastUtils.showToastViewInCenter("请选择营业期限");
                                        return;
                                    }
                                }
                                if (StringUtils.isEmpty(scriptPlace.getBusiScope())) {
                                    ToastUtils.showToastViewInCenter("请输入经营范围");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getEconomicType())) {
                                    ToastUtils.showToastViewInCenter("请选择经济类型");
                                    return;
                                }
                            }
                            jumpNextPage();
                        }
                        break;
//                    单位基本信息
                    case 2:
                        if (scriptPlaceBaseInfoFragment != null) {
                            // Also a local copy, so the field is not replaced at this step.
                            ScriptPlace scriptPlace = scriptPlaceBaseInfoFragment.getScriptPlace();
                            if (scriptPlace != null && 4 != operationType) {
                                if (StringUtils.isEmpty(scriptPlace.getCompName())) {
                                    ToastUtils.showToastViewInCenter("请输入单位名称");
                                    return;
                                }
                                // One toast covers all three legal representative fields: name,
                                // mobile and credential code.
                                if (StringUtils.isEmpty(scriptPlace.getLegalName()) || StringUtils.isEmpty(scriptPlace.getLegalMobile()) || StringUtils.isEmpty(scriptPlace.getLegalCredentialsCode())) {
                                    ToastUtils.showToastViewInCenter("请添加法定代表人/主要负责人");
                                    return;
                                }

                                if (StringUtils.isEmpty(scriptPlace.getRegAddress())) {
                                    ToastUtils.showToastViewInCenter("请选择住所");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getRegAddressDetail())) {
                                    ToastUtils.showToastViewInCenter("请输入详细地址");
                                    return;
                                }

                            }
                            jumpNextPage();
                        }
                        break;
//                    经营场所信息
                    case 3:
                        if (scriptPlaceInfoFragment != null) {
                            // Unlike steps 1 and 2, this assigns the field. Later steps and
                            // getNewScriptPlace therefore read this fragment's result, and a null
                            // result leaves the field null.
                            scriptPlace = scriptPlaceInfoFragment.getScriptPlace();
                            if (scriptPlace != null && 4 != operationType) {
                                if (StringUtils.isEmpty(scriptPlace.getPlaceName())) {
                                    ToastUtils.showToastViewInCenter("请输入经营场所名称");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getPlaceAddress())) {
                                    ToastUtils.showToastViewInCenter("请输入经营场所地址");
                                    return;
                                }

                                if (StringUtils.isEmpty(scriptPlace.getPlaceAddressDetail())) {
                                    ToastUtils.showToastViewInCenter("请输入经营场所详细地址");
                                    return;
                                }

                                if (StringUtils.isEmpty(scriptPlace.getFloor())) {
                                    ToastUtils.showToastViewInCenter("请输入楼层");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getBusiArea())) {
                                    ToastUtils.showToastViewInCenter("请输入经营场所面积");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getAddressBelong())) {
                                    ToastUtils.showToastViewInCenter("请选择场所归属");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getBusinessType())) {
                                    ToastUtils.showToastViewInCenter("请选择经营类型");
                                    return;
                                }
                                if (StringUtils.isEmpty(scriptPlace.getOperationMode())) {
                                    ToastUtils.showToastViewInCenter("请选择运营方式");
                                    return;
                                }
                                // Stamps the business id on the model before it is created or
                                // passed on.
                                scriptPlace.setBusinessId(businessId);
                                //1：办理 创建
                                if (1 == operationType) {
                                    mPresenter.createScriptPlace(scriptPlace);
                                } else {
                                    jumpNextPage();
                                }
                            } else {
                                // View mode or a null model advances with no checks and no save.
                                jumpNextPage();
                            }
                        }
                        break;
//                    剧本场所记录
                    case 4:
                        if (scriptPlaceRecordFragment != null) {
                            // mainId comes from the record fragment, which createSuccess,
                            // detailsSuccess or changeSuccess fill through setMainId. Without it
                            // the wizard cannot pass this step.
                            mainId = scriptPlaceRecordFragment.getMainId();
                            if (StringUtils.isEmpty(mainId)) {
                                ToastUtils.showToastViewInCenter("mainId为空");
                                return;
                            }
                            jumpNextPage();
                        }
                        break;
//                    承诺信息
                    case 5:
                        // The final step does not advance. It only hands a model to the commitment
                        // fragment.
                        if (commitmentFragment == null) {
                            return;
                        }
                        // Change mode sends a payload rebuilt by getNewScriptPlace with the New*
                        // fields filled; other modes pass the shared model as it is.
                        if (3 == operationType) {
                            scriptPlace = getNewScriptPlace();
                        }
                        commitmentFragment.setScriptPlace(scriptPlace);
                        break;
                }
                break;
            case R.id.pre_btn:
                // Clears the check on the step being left, before curPosition is decremented.
                workProgressList.get(curPosition).setCheck(false);
                if (curPosition < 0) {
                    return;
                }
                curPosition = curPosition - 1;
                progressAdapter.notifyDataSetChanged();
                // Shows the fragment at the new index and hides the rest.
                FragmentUtils.showHide(curPosition, fragments);

                // Shows again the next button and spacer that jumpNextPage hides when it reaches
                // the last step.
                if (fragments.size() != curPosition) {
                    nextBtn.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                // Back at the first step there is nothing to go back to, so the previous button
                // and spacer are hidden again.
                if (curPosition == 0) {
                    preBtn.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
                progressRv.scrollToPosition(curPosition);
                break;
        }
    }

    /**
     * Builds the change payload: a new ScriptPlace whose New* fields copy the current values of
     * the field scriptPlace, with all four change flags set to "1" and businessId, changeId and
     * idTag as identifiers. It reads the field directly, so step 3 must already have assigned it.
     * Latitude and longitude are turned into text with String.valueOf.
     */
    private ScriptPlace getNewScriptPlace() {
        LogUtils.e("---update param---");
        ScriptPlace place = new ScriptPlace();
        place.setBusinessId(businessId);
        place.setChangeId(changeId);
        place.setId(idTag);
        place.setIsChangeLegal("1");
        place.setIsChangeLicense("1");
        place.setIsChangePlace("1");
        place.setIsChangeScriptInfo("1");
        place.setNewCompName(scriptPlace.getCompName());
        place.setNewCompCredentialsCode(scriptPlace.getCompCredentialsCode());
        place.setNewDistrictCode(scriptPlace.getDistrictCode());
        place.setNewRegAddress(scriptPlace.getRegAddress());
        place.setNewRegAddressDetail(scriptPlace.getRegAddressDetail());
        place.setNewRegFund(scriptPlace.getRegFund());
        place.setNewEconomicType(scriptPlace.getEconomicType());
        place.setNewEconomicTypeOther(scriptPlace.getEconomicTypeOther());
        place.setNewIncorporationDate(scriptPlace.getIncorporationDate());
        place.setNewFundBz(scriptPlace.getFundBz());
        place.setNewBusiScope(scriptPlace.getBusiScope());
        place.setNewCredentialsValidityStart(scriptPlace.getCredentialsValidityStart());
        place.setNewCredentialsValidityEnd(scriptPlace.getCredentialsValidityEnd());
        place.setNewLegalName(scriptPlace.getLegalName());
        place.setNewLegalCredentialsType(scriptPlace.getLegalCredentialsType());
        place.setNewLegalCredentialsTypeStr(scriptPlace.getLegalCredentialsTypeStr());
        place.setNewLegalCredentialsCode(scriptPlace.getLegalCredentialsCode());
        place.setNewLegalMobile(scriptPlace.getLegalMobile());
        place.setNewPlaceName(scriptPlace.getPlaceName());
        place.setNewPlaceAddress(scriptPlace.getPlaceAddress());
        place.setNewPlaceAddressDetail(scriptPlace.getPlaceAddressDetail());
        place.setNewPlaceCode(scriptPlace.getPlaceCode());
        place.setNewFloor(scriptPlace.getFloor());
        place.setNewBusiArea(scriptPlace.getBusiArea());
        place.setNewAddressBelong(scriptPlace.getAddressBelong());
        place.setNewPlaceLatitude(String.valueOf(scriptPlace.getPlaceLatitude()));
        place.setNewPlaceLongitude(String.valueOf(scriptPlace.getPlaceLongitude()));
        place.setNewBusinessType(scriptPlace.getBusinessType());
        place.setNewOperationMode(scriptPlace.getOperationMode());
        place.setNewChainMode(scriptPlace.getChainMode());
        place.setNewBrandName(scriptPlace.getBrandName());
        place.setNewParentCompName(scriptPlace.getParentCompName());
        place.setNewParentCreditCode(scriptPlace.getParentCreditCode());
        return place;
    }

    /**
     * Copies the New* values of a change record onto the given ScriptPlace for the 021042 view
     * flow. isLegal falls back to "1" when the record has no CommonMainDTO.
     */
    private void getUpdateData(ChangeScriptPlace data, ScriptPlace scriptPlace) {
        //领取执照信息
        scriptPlace.setNewCompCredentialsCode(data.getNewCompCredentialsCode());
        //        注册币种
        scriptPlace.setNewFundBz(data.getNewFundBz());
        //        注册资本
        scriptPlace.setNewRegFund(data.getNewRegFund());
        //        成立日期
        scriptPlace.setNewIncorporationDate(data.getNewIncorporationDate());
        //        经营期限开始时间
        scriptPlace.setNewCredentialsValidityStart(data.getNewCredentialsValidityStart());
        //        经营期限结束时间
        scriptPlace.setNewCredentialsValidityEnd(data.getNewCredentialsValidityEnd());
        //        经营范围
        scriptPlace.setNewBusiScope(data.getNewBusiScope());
        //        经济类型
        scriptPlace.setNewEconomicType(data.getNewEconomicType());


        //法定代表人或主要负责人信息
        scriptPlace.setNewCompName(data.getNewCompName());
        //        是否法人
        scriptPlace.setIsLegal(data.getCommonMainDTO() == null ? "1" : data.getCommonMainDTO().getIsLegal());
        //        法人名称
        scriptPlace.setNewLegalName(data.getNewLegalName());
        //        法人证件类型
        scriptPlace.setNewLegalCredentialsType(data.getNewLegalCredentialsType());
        //        法人证件号码
        scriptPlace.setNewLegalCredentialsCode(data.getNewLegalCredentialsCode());
        //        法人手机号
        scriptPlace.setNewLegalMobile(data.getNewLegalMobile());


        //        注册地址
        scriptPlace.setNewRegAddress(data.getNewRegAddress());
        //        注册地址(详细地址)
        scriptPlace.setNewRegAddressDetail(data.getNewRegAddressDetail());


        //        纬度
        scriptPlace.setNewPlaceLatitude(data.getNewPlaceLatitude());
        //        经度
        scriptPlace.setNewPlaceLongitude(data.getNewPlaceLongitude());
        //        营业面积
        scriptPlace.setNewBusiArea(data.getNewBusiArea());
        //        场所归属
        scriptPlace.setNewAddressBelong(data.getNewAddressBelong());
        //        所属区县
        scriptPlace.setNewDistrictCode(data.getNewDistrictCode());

        //        法人证件类型字符串
        for (JsonBean jsonBean : jsonBeanList) {
            // Finds the display title of the new legal credential type by its id. When no entry
            // matches, the title is left unset; the first match wins.
            if (jsonBean != null) {
                if (StringUtils.equals(jsonBean.getId(), data.getNewLegalCredentialsType())) {
                    scriptPlace.setNewLegalCredentialsTypeStr(jsonBean.getTitle());
                    break;
                }
            }
        }
    }

    /**
     * Moves one step forward: increments curPosition and shows the previous button and spacer,
     * then hides the next button and spacer on the last index (5 with six fragments). Going past
     * the last index returns before any fragment or progress lookup, so those calls stay in range.
     * Example: from 4 it goes to 5, shows the commitment fragment, checks entry 5 and hides next.
     */
    private void jumpNextPage() {
        curPosition++;
        preBtn.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        if (fragments.size() - 1 == curPosition) {
            nextBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
        if (curPosition > fragments.size() - 1) {
            return;
        }
        FragmentUtils.showHide(curPosition, fragments);

        // Checks the reached step; the previous button unchecks it again on the way back.
        workProgressList.get(curPosition).setCheck(true);
        progressAdapter.notifyDataSetChanged();

        progressRv.scrollToPosition(curPosition);
    }

    @Override
    public void createSuccess(ScriptPlace place) {
        // After a successful create, the record id is kept and operationType becomes 2, so a later
        // pass through step 3 advances without creating again. The new mainId goes to the record
        // step, which step 4 requires.
        idTag = place.getId();
        operationType = 2;
        scriptPlaceRecordFragment.setMainId(place.getMainId());
        commitmentFragment.setScriptPlace(place);
        ToastUtils.showToastViewInCenter("创建成功");
        jumpNextPage();
    }

    /**
     * 修改/查看页面 获取详情数据
     */
    @Override
    public void detailsSuccess(ScriptPlace place) {
        // Stops on an empty response with a toast, leaving the fragments as they were.
        if (place == null) {
            ToastUtils.showToastViewInCenter("获取详情数据为空");
            return;
        }

        // Kept so a later change payload can refer to this record.
        idTag = place.getId();
        //        法人证件类型字符串
        for (JsonBean jsonBean : jsonBeanList) {
            if (jsonBean != null) {
                if (StringUtils.equals(jsonBean.getId(), place.getLegalCredentialsType())) {
                    place.setLegalCredentialsTypeStr(jsonBean.getTitle());
                    break;
                }
            }
        }

        // Pushes the same instance into all four form fragments, so they all edit one shared
        // object.
        organizationTypeNewFragment.setScriptPlace(place);
        businessLicenseInfoNewFragment.setScriptPlace(place);
        scriptPlaceBaseInfoFragment.setScriptPlace(place);
        scriptPlaceInfoFragment.setScriptPlace(place);
        scriptPlaceRecordFragment.setMainId(place.getMainId());
        commitmentFragment.setScriptPlace(place);

    }

    @Override
    public void changeSuccess(ChangeScriptPlace data) {
        if (data == null) {
            ToastUtils.showToastViewInCenter("获取详情数据为空");
            return;
        }
        // Returns silently when the main DTO or its nested ScriptPlace is missing, so the
        // fragments stay unfilled.
        CommonMainDTO commonMainDTO = data.getCommonMainDTO();
        if (commonMainDTO == null) {
            return;
        }
        List<FileData> uploadFiles = commonMainDTO.getCommonMainAttachDTOList();
        ScriptPlace scriptPlace = commonMainDTO.getCommonScriptPlaceDTO();
        if (scriptPlace == null) {
            return;
        }
        // The nested ScriptPlace receives the company, licence, legal representative and address
        // values held on the main DTO, so the form fragments can read them from one object.
        idTag = scriptPlace.getId();
        //领取执照信息
        scriptPlace.setCompCredentialsCode(commonMainDTO.getCompCredentialsCode());
        //        注册币种
        scriptPlace.setFundBz(commonMainDTO.getFundBz());
        //        注册资本
        scriptPlace.setRegFund(commonMainDTO.getRegFund());
        //        成立日期
        scriptPlace.setIncorporationDate(commonMainDTO.getIncorporationDate());
        //        经营期限开始时间
        scriptPlace.setCredentialsValidityStart(commonMainDTO.getCredentialsValidityStart());
        //        经营期限结束时间
        scriptPlace.setCredentialsValidityEnd(commonMainDTO.getCredentialsValidityEnd());
        //        经营范围
        scriptPlace.setBusiScope(commonMainDTO.getBusiScope());
        //        经济类型
        scriptPlace.setEconomicType(commonMainDTO.getEconomicType());
        //法定代表人或主要负责人信息
        scriptPlace.setCompName(commonMainDTO.getCompName());
        //        是否法人
        scriptPlace.setIsLegal(commonMainDTO.getIsLegal());
        //        法人名称
        scriptPlace.setLegalName(commonMainDTO.getLegalName());
        //        法人证件类型
        scriptPlace.setLegalCredentialsType(commonMainDTO.getLegalCredentialsType());
        //        法人证件号码
        scriptPlace.setLegalCredentialsCode(commonMainDTO.getLegalCredentialsCode());
        //        法人手机号
        scriptPlace.setLegalMobile(commonMainDTO.getLegalMobile());
        //        注册地址
        scriptPlace.setRegAddress(commonMainDTO.getRegAddress());
        //        注册地址(详细地址)
        scriptPlace.setRegAddressDetail(commonMainDTO.getRegAddressDetail());
        //        纬度
        scriptPlace.setRegLatitude(commonMainDTO.getRegLatitude());
        //        经度
        scriptPlace.setRegLongitude(commonMainDTO.getRegLongitude());
        //        营业面积
        scriptPlace.setBusiArea(commonMainDTO.getBusiArea());
        //        场所归属
        scriptPlace.setAddressBelong(commonMainDTO.getAddressBelong());
        //        所属区县
        scriptPlace.setDistrictCode(commonMainDTO.getDistrictCode());

        //        附件
        List<FileData> businessMainAttachDTOList = scriptPlace.getBusinessMainAttachDTOList();
        // Merges the main DTO's attachments into the place's own list, creating the list when it
        // is absent. Duplicates are not removed.
        if (businessMainAttachDTOList == null) {
            businessMainAttachDTOList = new ArrayList<>();
        }
        if (uploadFiles != null) {
            businessMainAttachDTOList.addAll(uploadFiles);
        }
        scriptPlace.setBusinessMainAttachDTOList(businessMainAttachDTOList);

        //        法人证件类型字符串
        for (JsonBean jsonBean : jsonBeanList) {
            // Same title lookup as in detailsSuccess, keyed here by the main DTO's credential
            // type.
            if (jsonBean != null) {
                if (StringUtils.equals(jsonBean.getId(), commonMainDTO.getLegalCredentialsType())) {
                    scriptPlace.setLegalCredentialsTypeStr(jsonBean.getTitle());
                    break;
                }
            }
        }

        // Only the 021042 view flow lays the proposed New* values on top of the current ones
        // before the fragments are filled.
        if (StringUtils.equals("021042", businessId)) {
            //            变更请求，状态为4（查看）
            if (4 == operationType) {
                getUpdateData(data, scriptPlace);
            }
        }

        // Hands the assembled model to every step, the same way detailsSuccess does.
        organizationTypeNewFragment.setScriptPlace(scriptPlace);
        businessLicenseInfoNewFragment.setScriptPlace(scriptPlace);
        scriptPlaceBaseInfoFragment.setScriptPlace(scriptPlace);
        scriptPlaceInfoFragment.setScriptPlace(scriptPlace);
        scriptPlaceRecordFragment.setMainId(scriptPlace.getMainId());
        commitmentFragment.setScriptPlace(scriptPlace);
    }
}
