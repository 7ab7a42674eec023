/*
 * Hosts a six-step form for one art-business application, either a blank one started with company
 * and file data or an existing record loaded by main id, with the business id choosing between the
 * 031021 and 031022 flows. initEvent reads the intent extras and installs the progress callback,
 * then getMainDetail asks the presenter for the record; the presenter answers through
 * getDetailSuccess or getChangeDetailSuccess, which push the map into each fragment. Saving
 * gathers the fragments' fields into one params map in saveDataClick. The save type travels
 * through the presenter and back to the success callbacks, which decide whether to toast, store
 * the new main id, submit or close.
 */
package com.android.styy.entertainment.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogApply;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.entertainment.contract.IEArtWorkInfoView;
import com.android.styy.entertainment.presenter.IEArtWorkInfoPresenter;
import com.android.styy.entertainment.view.fragment.EArtWorkBaseInfoFragment;
import com.android.styy.entertainment.view.fragment.EArtWorkLicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.EArtWorkProPersonFragment;
import com.android.styy.entertainment.view.fragment.EBusinessLicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.EHandlerInfoFragment;
import com.android.styy.entertainment.view.fragment.EOrganizationInfoFragment;
import com.android.styy.input.callback.ProgressCallback;
import com.android.styy.input.view.ProgressActivity;
import com.android.styy.qualificationBusiness.contract.ISubmitCallBack;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.work.model.WorkProgress;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：艺术品经营-详情
 */
public class EArtWorkInfoActivity extends ProgressActivity<IEArtWorkInfoPresenter> implements IEArtWorkInfoView {
    /**
     * Set only when jumpWithNew started the activity; otherwise both stay null and
     * initProgressData does not pass them to the business licence step.
     */
    private CompanyInfo companyInfo;
    private FileData fileData;
    /**
     * Assigned only in initProgressData for 031021 and 031022 and null for any other business id,
     * which is why every use below checks for null first.
     */
    private EOrganizationInfoFragment mEOrganizationInfoFragment;
    private EBusinessLicenseInfoFragment mEBusinessLicenseInfoFragment;
    private EArtWorkBaseInfoFragment mEArtWorkBaseInfoFragment;
    private EArtWorkLicenseInfoFragment mEArtWorkLicenseInfoFragment;
    private EArtWorkProPersonFragment mEArtWorkProPersonFragment;
    private EHandlerInfoFragment mEHandlerInfoFragment;
    /**
     * Handed to the presenter and given back unchanged to saveBusinessSuccess or
     * updateBusinessSuccess, where it picks the follow-up: stay on the form, submit, or close.
     */
    private static final int SAVE_ONLY = 1;
    private static final int SAVE_SUBMIT = 2;
    private static final int SAVE_EXIT = 3;

    /**
     * Starts a blank form: no key_main_id extra is put, so the first save goes through
     * saveBusinessMain, and the company and file data prefill the business licence step.
     */
    public static void jumpWithNew(Context context, String businessId, CompanyInfo companyInfo, FileData fileData) {
        Intent intent = new Intent(context, EArtWorkInfoActivity.class);
        intent.putExtra("key_business_id", businessId);
        intent.putExtra("key_companyInfo", companyInfo);
        intent.putExtra("key_fileData", fileData);
        context.startActivity(intent);
    }

    /**
     * Opens an existing record; with isLook true the steps are built read-only, the right-hand
     * save text is hidden, back and next are never intercepted, and swiping between steps is
     * enabled.
     */
    public static void jumpTo(Context context, String businessId, String mainId, boolean isLook) {
        Intent intent = new Intent(context, EArtWorkInfoActivity.class);
        intent.putExtra("key_business_id", businessId);
        intent.putExtra("key_main_id", mainId);
        intent.putExtra("key_is_look", isLook);
        context.startActivity(intent);
    }

    @Override
    protected void initEvent() {
        // Read first because setRightTextVisible and both callback handlers depend on the mode.
        isLook = getIntent().getBooleanExtra("key_is_look", false);
        setRightTextVisible(!isLook);
        if (getIntent().hasExtra("key_companyInfo")) {
            companyInfo = (CompanyInfo) (getIntent().getSerializableExtra("key_companyInfo"));
        }
        if (getIntent().hasExtra("key_fileData")) {
            fileData = (FileData) (getIntent().getSerializableExtra("key_fileData"));
        }
        // The title's right text does a plain save; for back and next, a false return is how the
        // handlers take over the action and show a dialog instead.
        setProgressCallback(new ProgressCallback() {
            @Override
            public void rightTextClick() {
                saveDataClick(SAVE_ONLY);
            }

            @Override
            public boolean isCanBackClose() {
                return handleBackClick();
            }

            @Override
            public boolean isCanNext() {
                return handleNextClick();
            }
        });
        super.initEvent();
        // Does nothing for a blank form, since getMainDetail returns early when there is no main
        // id.
        getMainDetail();
    }

    /**
     * Returns true when the caller may close at once: in read-only mode and for any business id
     * other than 031021 or 031022. For those two it shows a save prompt and returns false;
     * confirming saves with SAVE_EXIT, which closes only after the save succeeds, while cancelling
     * closes without saving.
     */
    private boolean handleBackClick() {
        if (isLook) {
            return true;
        } else {
            switch (mBusinessId) {
                case "031021":
                case "031022":
                    new DialogApply(mContext, new DialogApply.OnDialogListener() {
                        @Override
                        public void onOkListener() {
                            saveDataClick(SAVE_EXIT);
                        }

                        @Override
                        public void onCancel() {
                            ActivityUtils.finishActivity(EArtWorkInfoActivity.this);
                        }
                    }, "是否对填写的数据进行保存?").show();
                    return false;
                default:
                    return true;
            }
        }
    }

    /**
     * Only an editable 031021 form with no main id yet, at curPosition 3, stops to ask; answering
     * yes does a SAVE_ONLY save, whose success stores the new main id and gives it to the
     * professional-staff step. The method returns false, so this move is not made.
     */
    private boolean handleNextClick() {
        if (isLook) {
            return true;
        } else {
            if ("031021".equals(mBusinessId) && TextUtils.isEmpty(mMainId) && curPosition == 3) {
                new DialogCommon(mContext, R.style.dialog,
                        new DialogCommon.OkClick() {
                            @Override
                            public void ok() {
                                saveDataClick(SAVE_ONLY);
                            }
                        }, "是否对填写的数据进行保存?", "否", "是")
                        .show();
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void initProgressData() {
        // A missing business id leaves the form with no steps and no fragments.
        if (TextUtils.isEmpty(mBusinessId)) {
            return;
        }
        switch (mBusinessId) {
            case "031021":
            case "031022":
                // 031022 gets the change title and 031021 the filing title; both build the same
                // six progress entries, each followed by its fragment.
                setTitleText(("031022".equals(mBusinessId) ? "艺术品经营单位变更" : "艺术品经营单位备案"));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
                // The organisation step is always read-only for 031022 and follows isLook for
                // 031021.
                addWorkFragment(mEOrganizationInfoFragment =
                        EOrganizationInfoFragment.newsInstance(mBusinessId, !"031022".equals(mBusinessId) ? isLook : true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                mEBusinessLicenseInfoFragment = EBusinessLicenseInfoFragment.newsInstance(mBusinessId, isLook);
                // Prefill is handed over before the fragment is added, and only what jumpWithNew
                // supplied.
                if (companyInfo != null) {
                    mEBusinessLicenseInfoFragment.setCompanyInfo(companyInfo);
                }
                if (fileData != null) {
                    mEBusinessLicenseInfoFragment.setFileData(fileData);
                }
                addWorkFragment(mEBusinessLicenseInfoFragment);
                addWorkProgress(WorkProgress.newsInstance("基本信息", false));
                addWorkFragment(mEArtWorkBaseInfoFragment = EArtWorkBaseInfoFragment.newsInstance(mBusinessId, isLook));
                addWorkProgress(WorkProgress.newsInstance("许可/备案证明信息", false));
                addWorkFragment(mEArtWorkLicenseInfoFragment = EArtWorkLicenseInfoFragment.newsInstance(mBusinessId, isLook));
                addWorkProgress(WorkProgress.newsInstance("专业人员", false));
                // This step takes the main id rather than the business id, plus a flag that is
                // true for 031022; when a first save creates the record, saveBusinessSuccess
                // passes the new id through setMainId.
                addWorkFragment(mEArtWorkProPersonFragment =
                        EArtWorkProPersonFragment.newsInstance(mMainId, "031022".equals(mBusinessId), isLook));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.HandledBy));
                mEHandlerInfoFragment = EHandlerInfoFragment.newsInstance(mBusinessId, isLook);
                // The handler step's submit button is the only place in this class that starts a
                // SAVE_SUBMIT save.
                mEHandlerInfoFragment.setSubmitCallBack(new ISubmitCallBack() {
                    @Override
                    public void submitClick() {
                        saveDataClick(SAVE_SUBMIT);
                    }
                });
                addWorkFragment(mEHandlerInfoFragment);
                break;
            default:
                break;
        }
    }

    /**
     * 031021 loads details, answered in getDetailSuccess; 031022 loads change details, answered in
     * getChangeDetailSuccess; any other id, or an empty main id, loads nothing.
     */
    private void getMainDetail() {
        if (TextUtils.isEmpty(mMainId)) {
            return;
        }
        switch (mBusinessId) {
            case "031021":
                mPresenter.getDetails(mMainId);
                break;
            case "031022":
                mPresenter.getChangeDetails(mMainId);
                break;
            default:break;
        }
    }

    @Override
    protected IEArtWorkInfoPresenter initPresenter() {
        return new IEArtWorkInfoPresenter(this);
    }

    /**
     * Each fragment writes its own fields into the shared params map, and the boolean given to
     * three of them is true only for 031022. The professional-staff step is never read here, and
     * the organisation step is read only for 031021.
     */
    private void saveDataClick(int saveType) {
        Map<String, Object> params = new HashMap<>();
        switch (mBusinessId) {
            case "031021":
                if (mEOrganizationInfoFragment != null) {
                    mEOrganizationInfoFragment.getCurrentInfo(params);
                }
                if (mEBusinessLicenseInfoFragment != null) {
                    mEBusinessLicenseInfoFragment.getCurrentInfo(params, false);
                }
                if (mEArtWorkBaseInfoFragment != null) {
                    mEArtWorkBaseInfoFragment.getCurrentInfo(params, mMainId, false);
                }
                if (mEArtWorkLicenseInfoFragment != null) {
                    mEArtWorkLicenseInfoFragment.getCurrentInfo(params, false);
                }
                if (mEHandlerInfoFragment != null) {
                    mEHandlerInfoFragment.getCurrentInfo(params);
                }
                break;
            case "031022":
                if (mEBusinessLicenseInfoFragment != null) {
                    mEBusinessLicenseInfoFragment.getCurrentInfo(params, true);
                }
                if (mEArtWorkBaseInfoFragment != null) {
                    mEArtWorkBaseInfoFragment.getCurrentInfo(params, mMainId, true);
                }
                if (mEArtWorkLicenseInfoFragment != null) {
                    mEArtWorkLicenseInfoFragment.getCurrentInfo(params, true);
                }
                if (mEHandlerInfoFragment != null) {
                    mEHandlerInfoFragment.getCurrentInfo(params);
                }
                break;
            default:
                break;
        }
        // An empty map, such as for an unknown business id, sends nothing, so no success callback
        // follows.
        if (params.size() == 0) {
            return;
        }
        // Without a main id the record is created; with one it is updated, keyed as changeId when
        // isChange is set and as mainId otherwise.
        params.put("businessId", mBusinessId);
        if (TextUtils.isEmpty(mMainId)) {
            mPresenter.saveBusinessMain(params, saveType);
        } else {
            if (isChange) {
                params.put("changeId", mMainId);
            } else {
                params.put("mainId", mMainId);
            }
            mPresenter.updateBusinessMain(params, isChange, saveType);
        }
    }

    /**
     * Pushes the same detail map into every existing fragment except the professional-staff step.
     */
    @Override
    public void getDetailSuccess(Map<String, Object> detailMap) {
        if (mEOrganizationInfoFragment != null) {
            mEOrganizationInfoFragment.parseDetailInfo(detailMap);
        }
        if (mEBusinessLicenseInfoFragment != null) {
            mEBusinessLicenseInfoFragment.parseDetailInfo(detailMap);
        }
        if (mEArtWorkBaseInfoFragment != null) {
            mEArtWorkBaseInfoFragment.parseDetailInfo(detailMap);
        }
        if (mEArtWorkLicenseInfoFragment != null) {
            mEArtWorkLicenseInfoFragment.parseDetailInfo(detailMap);
        }
        if (mEHandlerInfoFragment != null) {
            mEHandlerInfoFragment.parseDetailInfo(detailMap);
        }
    }

    @Override
    public void getChangeDetailSuccess(Map<String, Object> changeMap) {
        if (mEOrganizationInfoFragment != null) {
            mEOrganizationInfoFragment.parseChangeDetailInfo(changeMap, false);
        }
        if (mEBusinessLicenseInfoFragment != null) {
            mEBusinessLicenseInfoFragment.parseChangeDetailInfo(changeMap, false);
        }
        if (mEArtWorkBaseInfoFragment != null) {
            mEArtWorkBaseInfoFragment.parseChangeDetailInfo(changeMap, false);
        }
        if (mEArtWorkLicenseInfoFragment != null) {
            mEArtWorkLicenseInfoFragment.parseChangeDetailInfo(changeMap, false);
        }
        if (mEArtWorkProPersonFragment != null) {
            // The staff step learns the read-only mode from an isLook key added to the presenter's
            // map before it parses it.
            changeMap.put("isLook", isLook);
            mEArtWorkProPersonFragment.parseUpdateDetail(changeMap);
        }
        if (mEHandlerInfoFragment != null) {
            mEHandlerInfoFragment.parseChangeDetailInfo(changeMap, false);
        }
    }

    /**
     * Only SAVE_ONLY and SAVE_EXIT act here.
     */
    @Override
    public void saveBusinessSuccess(int saveType, Map<String, Object> resultMap) {
        switch (saveType) {
            case SAVE_ONLY:
                ToastUtils.showToastViewInCenter("保存成功");
                // After a first SAVE_ONLY save the returned mainId becomes mMainId, so later saves
                // go through updateBusinessMain; the cast requires the value to be a String.
                if (null != resultMap && resultMap.containsKey("mainId")) {
                    mMainId = ((String) resultMap.get("mainId"));
                    if (mEArtWorkProPersonFragment != null) {
                        mEArtWorkProPersonFragment.setMainId(mMainId);
                    }
                    if (mEHandlerInfoFragment != null) {
                        mEHandlerInfoFragment.parseDetailInfo(resultMap);
                    }
                }
                break;
            case SAVE_EXIT:
                ToastUtils.showToastViewInCenter("保存成功");
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * For SAVE_SUBMIT, submit is sent only after the update succeeds and only when a main id
     * exists; the screen then closes in submitSuccess.
     */
    @Override
    public void updateBusinessSuccess(int saveType) {
        switch (saveType) {
            case SAVE_ONLY:
                ToastUtils.showToastViewInCenter("保存成功");
                break;
            case SAVE_SUBMIT:
                if (!TextUtils.isEmpty(mMainId)) {
                    mPresenter.submit(mMainId);
                }
                break;
            case SAVE_EXIT:
                ToastUtils.showToastViewInCenter("保存成功");
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void submitSuccess(Object result) {
        ToastUtils.showToastViewInCenter("提交成功");
        ActivityUtils.finishActivity(this);
    }

    /**
     * Swiping between steps is allowed only in read-only mode, so editable forms move by next and
     * back, where handleNextClick can step in.
     */
    @Override
    protected boolean isSupportSlideSwitch() {
        return isLook;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 防止fragment接受不到回调
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            // Every result goes to every attached fragment and then to the base class, so each
            // fragment must ignore request codes it did not start.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // System back uses the same check as the title's back; when a save prompt is shown,
        // nothing closes until the user answers it.
        if (handleBackClick()) {
            ActivityUtils.finishActivity(this);
        }
    }
}
