/*
 * Hosts a multi-step form for setting up or changing an entertainment venue, or for a
 * game-equipment producer or importer, picking its steps by the business id 021011, 021012 or
 * 021021. initProgressData builds matching pairs of step labels and fragments. initEvent reads the
 * launch extras, hooks the save, back and next buttons and, when a main id exists, asks the
 * presenter for the stored detail, which getDetailSuccess or getChangeDetailSuccess hands to each
 * page. Each save walks the pages in order, letting each add its fields to one shared map and
 * stopping when a page returns null; the presenter then creates or updates the record. The SAVE_*
 * value passed along comes back in the success callbacks and decides whether to stay, finish, or
 * go on to the amount check and submission.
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
import com.android.styy.entertainment.contract.IEVenuesInfoView;
import com.android.styy.entertainment.presenter.IEVenuesInfoPresenter;
import com.android.styy.entertainment.view.fragment.EBaseInfoFragment;
import com.android.styy.entertainment.view.fragment.EBusinessLicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.EHandlerInfoFragment;
import com.android.styy.entertainment.view.fragment.ELicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.EMaterialInfoFragment;
import com.android.styy.entertainment.view.fragment.EOrganizationInfoFragment;
import com.android.styy.input.callback.ProgressCallback;
import com.android.styy.input.view.ProgressActivity;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.view.InvestorInfoFragment;
import com.android.styy.work.model.WorkProgress;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 娱乐场所设立 || 变更 || 生产Activity
 */
public class EVenuesInfoActivity extends ProgressActivity<IEVenuesInfoPresenter> implements IEVenuesInfoView {

    /**
     * One field per step page, created in initProgressData only for the business ids that use that
     * step; the others stay null, which is why every use below checks for null first.
     */
    private EOrganizationInfoFragment mEOrganizationInfoFragment;   //1 组织机构信息
    private EBusinessLicenseInfoFragment mEBusinessLicenseInfoFragment; //2 营业执照信息
    private EBaseInfoFragment mEBaseInfoFragment;   //3 场所基本情况信息
    private ELicenseInfoFragment mELicenseInfoFragment; //4 许可/备案证明情况
    private EMaterialInfoFragment mMaterialInfoFragment; //5 材料信息
    private InvestorInfoFragment mInvestorInfoFragment; //6 投资方信息（设立/变更才有）
    private EHandlerInfoFragment mEHandlerInfoFragment; //7 经办人信息

    //填写完营业执照信息
    private CompanyInfo companyInfo;
    /**
     * Company and file data carried over from the page that launched this one through jumpWithNew;
     * both stay null when the activity is opened through jumpTo.
     */
    private FileData fileData;

    /**
     * The save type travels through the presenter and comes back as the type argument of
     * saveBusinessSuccess or updateBusinessSuccess, where it picks the follow-up action.
     */
    private static final int SAVE_ONLY = 1;  //保存
    private static final int SAVE_SUBMIT = 2;  //保存并提交
    private static final int SAVE_EXIT = 3;  //保存并退出

    /**
     * 功能描述: 新增保存引导
     *
     * @param context       上下文
     * @param mBusinessId   业务ID
     * @param companyInfo   上一步填写的企业信息
     * @param mLicenseFound 上一步提交的文件信息
     */
    public static void jumpWithNew(Context context, String mBusinessId, CompanyInfo companyInfo, FileData mLicenseFound) {
        // Sets neither key_main_id nor key_is_look, so initEvent reads isLook as false and the
        // form opens editable for a new entry.
        Intent jump = new Intent(context, EVenuesInfoActivity.class);
        jump.putExtra("key_business_id", mBusinessId);
        jump.putExtra("key_companyInfo", companyInfo);
        jump.putExtra("key_fileData", mLicenseFound);
        context.startActivity(jump);
    }

    /**
     * 功能描述: 保存查看修改
     *
     * @param mContext    上下文
     * @param mBusinessId 业务ID
     * @param mainId      详情主键id
     * @param isLook      是否仅查看
     */
    public static void jumpTo(Context mContext, String mBusinessId, String mainId, boolean isLook) {
        // Carries no company or file data; the pages are filled instead from the detail that
        // getMainDetail requests for mainId.
        Intent jump = new Intent(mContext, EVenuesInfoActivity.class);
        jump.putExtra("key_business_id", mBusinessId);
        jump.putExtra("key_main_id", mainId);
        jump.putExtra("key_is_look", isLook);
        mContext.startActivity(jump);
    }

    @Override
    protected IEVenuesInfoPresenter initPresenter() {
        return new IEVenuesInfoPresenter(this);
    }

    @Override
    protected void initEvent() {
        // In view-only mode the top save text is hidden, so rightTextClick and its save path
        // cannot be reached.
        isLook = getIntent().getBooleanExtra("key_is_look", false);
        setRightTextVisible(!isLook);    //是否仅查看
        // The extras are checked with hasExtra first, so a jumpTo launch leaves companyInfo and
        // fileData null instead of casting a missing value.
        if (getIntent().hasExtra("key_companyInfo"))
            companyInfo = (CompanyInfo) getIntent().getSerializableExtra("key_companyInfo");   //上级页面保存的企业信息

        if (getIntent().hasExtra("key_fileData"))
            fileData = (FileData) getIntent().getSerializableExtra("key_fileData");     //上级页面提交的文件信息
        /**1 头部保存点击监听**/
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
        // Extras and the progress callback are set before the base setup runs, and the detail
        // request comes after it.
        super.initEvent();
        //2 登记基本情况
        getMainDetail();
    }

    /**
     * 功能描述: 底部返回按钮的点击事件处理
     */
    private boolean handleBackClick() {
        // Returning true lets the caller close at once; only an editable form for the three known
        // business ids asks about saving first.
        if (isLook) return true;     //如果为仅查看，底部的返回按钮，默认不能弹框，能;
        switch (mBusinessId) {
            case "021011":
            case "021012":
            case "021021": {     //娱乐营业场所设立 || 变更 || 游戏游艺设备生产、进口
                // Cancel closes without saving; OK saves with SAVE_EXIT, whose success callbacks
                // show a toast and then close the page, so closing waits for the save to succeed.
                new DialogApply(mContext, new DialogApply.OnDialogListener() {
                    @Override
                    public void onCancel() {
                        ActivityUtils.finishActivity(EVenuesInfoActivity.this);
                    }

                    @Override
                    public void onOkListener() {
                        saveDataClick(SAVE_EXIT);
                    }
                }, "是否对填写的数据进行保存?").show();

                // False keeps the page open while the dialog decides what happens.
                return false;
            }
        }

        return true;
    }

    /**
     * 功能描述: 底部保存加下一步 按钮 的点击事件处理
     */
    private boolean handleNextClick() {
        // In view-only mode pages are not validated, so next always moves on.
        if (isLook) return true;     //如果为仅查看，底部的下一步，默认不能弹框，可以
        switch (mBusinessId) {
            case "021011":
            case "021012": {        //娱乐营业场所设立 || 变更

                // curPosition counts pages in the order initProgressData adds them, starting at 0
                // with the organization page, so 1 is the business licence page being left.
                if (curPosition == 1) {
                    /**2 处理数据，设立和变更时，投资方信息有一个金额数据需要从此页面获取**/
                    if (mEBusinessLicenseInfoFragment != null) {
                        // A null map means the licence page refused its data, and returning false
                        // keeps the user on that page.
                        Map<String, Object> map = mEBusinessLicenseInfoFragment.getCurrentInfo(null, false);
                        if (map == null) return false;
                        if (mInvestorInfoFragment != null) {     //填充金额和币种数据
                            // The investor page works with the registered fund and its currency
                            // taken from the licence page, so these are copied over each time the
                            // user leaves the licence page.
                            mInvestorInfoFragment.setRegFund((String) map.get("regFund")); //金额
                            mInvestorInfoFragment.setFundBz((String) map.get("fundBz"));   //币种
                        }
                    }
                }
                if (curPosition == 2) {
                    /**3 处理数据，至场所信息填写页面。**/
                    if (mEBaseInfoFragment != null
                            && mEBaseInfoFragment.getCurrentInfo(null, mMainId, false) == null)
                        return false;
                }
                // Page 3 is the permit/filing page; the investor page comes next.
                if (curPosition == 3) {
                    /**4 处理数据，至许可/备案证明页面。判断是否为新增，是则弹框提示。**/
                    if (mELicenseInfoFragment != null
                            && mELicenseInfoFragment.getCurrentInfo(null, false) == null)
                        return false;

                    // With no main id the record has not been saved yet; the user is asked to
                    // save, and next is blocked. A successful SAVE_ONLY stores the returned
                    // mainId, so the following next click passes this check.
                    if (TextUtils.isEmpty(mMainId)) {
                        new DialogCommon(mContext, R.style.dialog, new DialogCommon.OkClick() {
                            @Override
                            public void ok() {
                                saveDataClick(SAVE_ONLY);
                            }
                        }, "是否对填写的数据进行保存?", "否", "是").show();
                        return false;
                    }
                }

                break;
            }
            // This business has only four pages (organization, licence, base info, handler), so
            // the save prompt happens on leaving page 2, the last page before the handler.
            case "021021": {      //游戏游艺设备生产、进口

                if (curPosition == 1) {
                    /**2 处理数据，至营业执照填写页面**/
                    if (mEBusinessLicenseInfoFragment != null
                            && mEBusinessLicenseInfoFragment.getCurrentInfo(null, false) == null)
                        return false;
                }
                if (curPosition == 2) {
                    /**3 处理数据，至场所基本情况填写页面**/
                    if (mEBaseInfoFragment != null
                            && mEBaseInfoFragment.getCurrentInfo(null, mMainId, false) == null)
                        return false;
                    if (TextUtils.isEmpty(mMainId)) {
                        new DialogCommon(mContext, R.style.dialog, new DialogCommon.OkClick() {
                            @Override
                            public void ok() {
                                saveDataClick(SAVE_ONLY);
                            }
                        }, "是否对填写的数据进行保存?", "否", "是").show();
                        return false;
                    }
                }
                break;
            }
        }
        // Unknown business ids and pages without checks always allow moving on.
        return true;
    }

    /**
     * 功能描述: 填充数据
     */
    @Override
    public void initProgressData() {
        /**1 步骤选择**/
        switch (mBusinessId) {
            case "021011":
            case "021012": {    //娱乐营业场所设立 || 变更
                setTitleText("021011".equals(mBusinessId) ? "娱乐场所设立" : "娱乐场所变更");
                /**1 组织机构信息**/
                addWorkProgress(WorkProgress.newsInstance("组织机构", true));
                // For a change (021012) the organization page is always read-only, whatever isLook
                // is; for a set-up (021011) it follows isLook. It is also left out of the change
                // save in saveDataClick.
                mEOrganizationInfoFragment = EOrganizationInfoFragment.newsInstance(mBusinessId, !"021012".equals(mBusinessId) ? isLook : true);
                addWorkFragment(mEOrganizationInfoFragment);
                /**2 营业执照信息**/
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                // Data from the previous page is pushed into the licence page before it is added,
                // so a new entry starts with that company and file information.
                mEBusinessLicenseInfoFragment = EBusinessLicenseInfoFragment.newsInstance(mBusinessId, isLook);
                //上个页面填写的企业信息
                if (companyInfo != null)
                    mEBusinessLicenseInfoFragment.setCompanyInfo(companyInfo);
                //上个页面提交的文件信息
                if (fileData != null)
                    mEBusinessLicenseInfoFragment.setFileData(fileData);

                addWorkFragment(mEBusinessLicenseInfoFragment);
                /**3 基本情况**/
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                mEBaseInfoFragment = EBaseInfoFragment.newsInstance(mBusinessId, isLook);
                addWorkFragment(mEBaseInfoFragment);
                /**4 许可/备案证明情况**/addWorkProgress(WorkProgress.newsInstance("许可/备案证明信息", false));
                mELicenseInfoFragment = ELicenseInfoFragment.newsInstance(mBusinessId, isLook);
                addWorkFragment(mELicenseInfoFragment);

                /**6 投资方信息**/
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
                // The investor page gets mMainId now; for a new entry that id is empty until
                // saveBusinessSuccess passes the saved one through setMainId.
                mInvestorInfoFragment = InvestorInfoFragment.getInstance(mBusinessId, mMainId, isLook);
                addWorkFragment(mInvestorInfoFragment);

                /**9 经办人信息**/
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                // The handler page is the last step, and its submit action runs a SAVE_SUBMIT
                // save, which leads to submission in updateBusinessSuccess.
                mEHandlerInfoFragment = EHandlerInfoFragment.newsInstance(mBusinessId, isLook)
                        .setSubmitCallBack(() -> saveDataClick(SAVE_SUBMIT));

                addWorkFragment(mEHandlerInfoFragment);
                break;
            }
            // Same pages as a set-up but without permit and investor steps, so no investor amount
            // is copied and no amount check is possible for this business.
            case "021021": {      //游戏游艺设备生产、进口
                setTitleText("游戏游艺设备生产企业、进口单位");
                /**1 组织机构信息**/
                addWorkProgress(WorkProgress.newsInstance("组织机构", true));
                mEOrganizationInfoFragment = EOrganizationInfoFragment.newsInstance(mBusinessId, isLook);
                addWorkFragment(mEOrganizationInfoFragment);
                /**2 营业执照信息**/
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                mEBusinessLicenseInfoFragment = EBusinessLicenseInfoFragment.newsInstance(mBusinessId, isLook);
                //上个页面填写的企业信息
                if (companyInfo != null)
                    mEBusinessLicenseInfoFragment.setCompanyInfo(companyInfo);
                //上个页面提交的文件信息
                if (fileData != null)
                    mEBusinessLicenseInfoFragment.setFileData(fileData);

                addWorkFragment(mEBusinessLicenseInfoFragment);
                /**3 基本情况**/
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                mEBaseInfoFragment = EBaseInfoFragment.newsInstance(mBusinessId, isLook);
                addWorkFragment(mEBaseInfoFragment);

                /**9 经办人信息**/
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                mEHandlerInfoFragment = EHandlerInfoFragment.newsInstance(mBusinessId, isLook)
                        .setSubmitCallBack(() -> saveDataClick(SAVE_SUBMIT));

                addWorkFragment(mEHandlerInfoFragment);
                break;
            }
        }
    }

    /**
     * 功能描述:获取用户详情信息，设立、进口是详情，变更是变更详情
     */
    private void getMainDetail() {
        // An empty main id means a new entry, so there is nothing to load and the pages keep what
        // initProgressData gave them.
        if (TextUtils.isEmpty(mMainId)) return;     //为空则为新增

        switch (mBusinessId) {
            case "021011":
            case "021021": {     //设立、进口
                mPresenter.getDetails(mMainId);
                break;
            }
            case "021012": {    //变更
                // isChange makes later saves send changeId instead of mainId and tells
                // updateBusinessMain that this is a change record.
                isChange = true;
                mPresenter.getChangeDetails(mMainId);
                break;
            }
        }
    }

    /**
     * 功能描述:获取用户详情信息，设立、进口是详情
     */
    @Override
    public void getDetailSuccess(Map<String, Object> map) {
        // Each existing page parses its own part of the same detail map. The investor page is not
        // given this map; it takes part only in the change detail path.
        if (mEOrganizationInfoFragment != null)
            mEOrganizationInfoFragment.parseDetailInfo(map);

        if (mEBusinessLicenseInfoFragment != null)  //解析营业执照信息，和企业信息
            mEBusinessLicenseInfoFragment.parseDetailInfo(map);

        if (mEBaseInfoFragment != null)     //解析 场所信息
            mEBaseInfoFragment.parseDetailInfo(map);

        if (mELicenseInfoFragment != null)  //许可备案证明信息
            mELicenseInfoFragment.parseDetailInfo(map);

        if (mMaterialInfoFragment != null)        // 材料信息
            mMaterialInfoFragment.parseDetailInfo(map);


        if (mEHandlerInfoFragment != null)      //经办人信息
            mEHandlerInfoFragment.parseDetailInfo(map);

    }

    /**
     * 功能描述: 获取变更详情信息
     */
    @Override
    public void getChangeDetailSuccess(Map<String, Object> map) {
        if (mEOrganizationInfoFragment != null)
            mEOrganizationInfoFragment.parseChangeDetailInfo(map, false);

        if (mEBusinessLicenseInfoFragment != null)      //解析营业执照信息 和企业信息
            mEBusinessLicenseInfoFragment.parseChangeDetailInfo(map, false);

        if (mEBaseInfoFragment != null)       //解析场所信息
            mEBaseInfoFragment.parseChangeDetailInfo(map, false);

        if (mELicenseInfoFragment != null)      //许可备案信息
            mELicenseInfoFragment.parseChangeDetailInfo(map, false);

        // isLook is written into the shared map after the pages above have parsed it, so only the
        // investor page and the pages after it can see that key.
        if (mInvestorInfoFragment != null) {        //投资信息
            map.put("isLook", isLook);
            mInvestorInfoFragment.parseUpdateDetail(map);
        }

        if (mMaterialInfoFragment != null)        // 材料信息
            mMaterialInfoFragment.parseChangeDetailInfo(map, false);

        if (mEHandlerInfoFragment != null)      //经办人信息
            mEHandlerInfoFragment.parseChangeDetailInfo(map, false);

    }

    /**
     * 功能描述: 保存数据（新增 修改）
     *
     * @param saveType 保存方式
     */
    private void saveDataClick(int saveType) {
        // One map is passed from page to page; each getCurrentInfo adds its fields and returns the
        // map, or null when its data is refused, which aborts the whole save.
        Map<String, Object> map = null;
        switch (mBusinessId) {
            case "021011": {      //娱乐营业场所设立
                /**1 获取组织机构信息**/
                if (mEOrganizationInfoFragment != null)
                    map = mEOrganizationInfoFragment.getCurrentInfo(null);

                /**2 获取营业执照信息**/
                if (mEBusinessLicenseInfoFragment != null)
                    map = mEBusinessLicenseInfoFragment.getCurrentInfo(map, false);
                if (map == null) return;

                /**3 获取场所信息**/
                if (mEBaseInfoFragment != null)
                    map = mEBaseInfoFragment.getCurrentInfo(map, mMainId, false);
                if (map == null) return;

                /**4 获取许可备案信息**/
                if (mELicenseInfoFragment != null)
                    map = mELicenseInfoFragment.getCurrentInfo(map, false);
                if (map == null) return;

                if (mMaterialInfoFragment != null)        // 材料信息
                    map = mMaterialInfoFragment.getCurrentInfo(map, false);
                if (map == null) return;

                /**7 获取经办人信息**/
                if (mEHandlerInfoFragment != null)
                    map = mEHandlerInfoFragment.getCurrentInfo(map);

                break;
            }
            // The change save passes true as the flag to each page and starts the map at the
            // licence page, since the organization page is read-only here.
            case "021012": {      //娱乐营业场所变更，组织机构信息不参与保存
                /**2 获取营业执照信息**/
                if (mEBusinessLicenseInfoFragment != null)
                    map = mEBusinessLicenseInfoFragment.getCurrentInfo(null, true);
                if (map == null) return;

                /**3 获取场所信息**/
                if (mEBaseInfoFragment != null)
                    map = mEBaseInfoFragment.getCurrentInfo(map, mMainId, true);
                if (map == null) return;

                /**4 获取许可备案信息**/
                if (mELicenseInfoFragment != null)
                    map = mELicenseInfoFragment.getCurrentInfo(map, true);
                if (map == null) return;

                if (mMaterialInfoFragment != null)        // 材料信息
                    map = mMaterialInfoFragment.getCurrentInfo(map, true);

                /**7 获取经办人信息**/
                if (mEHandlerInfoFragment != null)
                    map = mEHandlerInfoFragment.getCurrentInfo(map);

                break;
            }
            // Only the four pages of this business contribute; no permit or investor data is
            // gathered.
            case "021021": {      //游戏游艺设备生产、进口
                /**1 组织机构信息**/
                if (mEOrganizationInfoFragment != null)
                    map = mEOrganizationInfoFragment.getCurrentInfo(null);

                /**2 获取营业执照信息**/
                if (mEBusinessLicenseInfoFragment != null)
                    map = mEBusinessLicenseInfoFragment.getCurrentInfo(map, false);
                if (map == null) return;

                /**3 获取场所信息**/
                if (mEBaseInfoFragment != null)
                    map = mEBaseInfoFragment.getCurrentInfo(map, mMainId, false);
                if (map == null) return;

                /**9 获取经办人信息**/
                if (mEHandlerInfoFragment != null)
                    map = mEHandlerInfoFragment.getCurrentInfo(map);

                break;
            }
        }
        // An empty map means no page contributed anything, so nothing is sent.
        if (map == null || map.size() == 0) return;
        map.put("businessId", mBusinessId);
        // Example: the first save of a new entry has no main id and calls saveBusinessMain; once
        // saveBusinessSuccess stores the returned mainId, later saves carry mainId (or changeId in
        // change mode) and go through updateBusinessMain.
        if (TextUtils.isEmpty(mMainId)) {
            mPresenter.saveBusinessMain(map, saveType);
        } else {
            if (isChange) {
                map.put("changeId", mMainId);
            } else {
                map.put("mainId", mMainId);
            }
            mPresenter.updateBusinessMain(map, isChange, saveType);
        }
    }

    @Override
    public void saveBusinessSuccess(int type, Map<String, Object> map) {
        switch (type) {
            case SAVE_ONLY: {
                ToastUtils.showToastViewInCenter("保存成功");
                //保存之后刷新经办人信息
                if (mEHandlerInfoFragment != null) {
                    // A fresh map is filled only with the licence page's current values, which
                    // include the legal representative, and handed to the handler page so it shows
                    // them after the save.
                    HashMap<String, Object> newCurrentInfoMap = new HashMap<>();
                    //在营业执照 获取 法人信息
                    mEBusinessLicenseInfoFragment.getCurrentInfo(newCurrentInfoMap, false);
                    //在经办人信息fragment 赋值 法人信息
                    mEHandlerInfoFragment.parseDetailInfo(newCurrentInfoMap);
                }


                // Keeping the new mainId turns the next save into an update and lets the investor
                // page work with the saved record.
                if (map != null && map.containsKey("mainId")) {
                    mMainId = (String) map.get("mainId");
                    if (mInvestorInfoFragment != null) {
                        mInvestorInfoFragment.setMainId(mMainId);
                    }
                }
                break;
            }
            case SAVE_SUBMIT: {
                break;
            }
            case SAVE_EXIT: {
                ToastUtils.showToastViewInCenter("保存成功");
                ActivityUtils.finishActivity(this);
                break;
            }
        }
    }

    @Override
    public void updateBusinessSuccess(int type) {
        switch (type) {
            case SAVE_ONLY: {
                ToastUtils.showToastViewInCenter("保存成功");
                break;
            }
            // A submit always follows a save. When the investor page needs its amount checked,
            // submission waits for checkAmountResult; otherwise it submits at once. With no main
            // id nothing is sent.
            case SAVE_SUBMIT: {//先进行投资金额校验，再提交
                if (!TextUtils.isEmpty(mMainId)) {
                    if (mInvestorInfoFragment != null && mInvestorInfoFragment.isNeedCheckAmount()) {
                        mPresenter.checkAmount(mMainId);
                    } else {
                        mPresenter.submit(mMainId);
                    }
                }
                break;
            }
            case SAVE_EXIT: {
                ToastUtils.showToastViewInCenter("保存成功");
                ActivityUtils.finishActivity(this);
                break;
            }
        }
    }

    /**
     * Reached after the amount check answers; it goes straight on to submitting the current record
     * by mMainId.
     */
    @Override
    public void checkAmountResult(String mainId, Object result) {
        mPresenter.submit(mMainId);
    }

    @Override
    public void submitSuccess(Object msg) {
        if (msg != null)
            ToastUtils.showToastViewInCenter(String.valueOf(msg));
        else
            ToastUtils.showToastViewInCenter("提交成功");
        // The string event tells any EventBus subscriber listening for it to reload the work
        // progress list before this page closes.
        EventBus.getDefault().post("refresh_work_progress_list");

        //推进流程成功 关闭当前页面
        ActivityUtils.finishActivity(this);
    }

    /**
     * The activity receives results for requests started by its pages, so each attached fragment
     * is given the result, and each one decides whether the request code is its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        /* 重写此方法将结果传递给指定Fragment的onActivityResult中  */
        if (getSupportFragmentManager().getFragments() != null
                && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * android 实体返回键的处理
     */
    @Override
    public void onBackPressed() {
        // The hardware back key follows the same rule as the back button: close at once only when
        // handleBackClick allows it, otherwise the save dialog decides.
        if (handleBackClick()) {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * Swiping between steps is allowed only in view-only mode; while editing, pages change through
     * next and back, whose handlers validate the data.
     */
    @Override
    protected boolean isSupportSlideSwitch() {  //查看模式则支持滑动
        return isLook;
    }
}
