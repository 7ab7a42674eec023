/*
 * Shows the approval detail for an individual broker in one of four business types, picked by the
 * business id string: filing "011041", change "011042", cancel "011043" or continue "011044".
 * initProgressData sets the title, adds progress steps and fragments for most types, then asks the
 * presenter for the detail by main id. The success callbacks pass the bean to handleApprovalDetail
 * or handleChangeApprovalDetail, which bind it to the fragments created earlier. The change type
 * has no pages until its detail arrives, because flags in that response decide which comparison
 * pages exist.
 */
package com.android.styy.approvalDetail.view.perform.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.android.styy.approvalDetail.contract.IApprovalPerDetailContract;
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;
import com.android.styy.approvalDetail.presenter.ApprovalPerDetailPresenter;
import com.android.styy.approvalDetail.view.ApprovalProgressActivity;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerInfoFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerPersonalBrokeFragment;
import com.android.styy.input.fragment.ChangeDetailFragment;
import com.android.styy.work.model.WorkProgress;

public class ApprovalPersonalBrokersActivity extends ApprovalProgressActivity<ApprovalPerDetailPresenter>
    implements IApprovalPerDetailContract.View {

    /**
     * Filing pages, assigned only when mBusinessId is "011041". For every other id they stay null,
     * and the null checks in handleApprovalDetail depend on that.
     */
    private ApprovalPerPersonalBrokeFragment mBusinessInfoFragment;
    private ApprovalPerPersonalBrokeFragment mBaseInfoFragment;

    // 变更详情
    private ChangeDetailFragment mBusinessChangeFragment;
    /**
     * Assigned only when the change detail has the matching flag set to "1", so either field may
     * stay null.
     */
    private ChangeDetailFragment mBaseInfoChangeFragment;

    // 注销
    private ApprovalPerInfoFragment mCancelBaseInfoFragment;
    private ApprovalPerInfoFragment mCancelProxyInfoFragment;

    // 延续
    private ApprovalPerInfoFragment mContinueBaseInfoFragment;
    private ApprovalPerInfoFragment mContinueProxyInfoFragment;

    /**
     * Starts this screen with the three ids as string extras under the keys key_main_id,
     * key_business_id and key_inst_id. A caller that builds its own Intent must use these same
     * keys.
     */
    public static void jumpTo(Context context, String mainId, String businessId, String instId) {
        Intent intent = new Intent(context, ApprovalPersonalBrokersActivity.class);
        intent.putExtra("key_main_id", mainId);
        intent.putExtra("key_business_id", businessId);
        intent.putExtra("key_inst_id", instId);
        context.startActivity(intent);
    }

    @Override
    protected boolean isSupportSlideSwitch() {
        return true;
    }

    @Override
    protected ApprovalPerDetailPresenter initPresenter() {
        return new ApprovalPerDetailPresenter(this);
    }

    @Override
    public void initProgressData() {
        // A null mBusinessId would throw NullPointerException here, since a String switch calls
        // hashCode. An id that matches no case adds no steps and sends no request. Each branch
        // adds its progress steps in the same order as its fragments.
        switch (mBusinessId) {
            case "011041": { // 备案

                setTitleText("个体演出经纪人备案");

                addWorkProgress(WorkProgress.newsInstance("营业执照信息", true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));

                mBusinessInfoFragment = ApprovalPerPersonalBrokeFragment.newsInstance(2);
                addWorkFragment(mBusinessInfoFragment);

                mBaseInfoFragment = ApprovalPerPersonalBrokeFragment.newsInstance(3);
                addWorkFragment(mBaseInfoFragment);

                // The request goes out after the fragment fields are assigned, so the callback
                // finds them set.
                mPresenter.getApprovalPerMarketDetail(mMainId);

                break;
            }

            case "011042": { // 变更

                setTitleText("个体演出经纪人备案变更");

                // Only the request is sent here. Steps and pages are built in
                // handleChangeApprovalDetail once the change flags are known.
                mPresenter.getApprovalPerMarketChangeDetail(mMainId);

                break;
            }

            case "011043": { // 注销

                setTitleText("个体演出经纪人备案注销");

                // The first step of each branch is built with the true flag. Here it reuses the
                // titles of THIRD.
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

                mCancelBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(7);
                addWorkFragment(mCancelBaseInfoFragment);

                mCancelProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6);
                addWorkFragment(mCancelProxyInfoFragment);

                mPresenter.getApprovalPerMarketCancelDetail(mMainId);

                break;
            }


            case "011044": { // 延续

                setTitleText("个体演出经纪人备案延续");

                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

                mContinueBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(8);
                addWorkFragment(mContinueBaseInfoFragment);

                mContinueProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6);
                addWorkFragment(mContinueProxyInfoFragment);

                mPresenter.getApprovalPerMarketContinueDetail(mMainId);

                break;
            }
        }
    }

    @Override
    public void getPerDetailSuccess(ApprovalPerMarketResBean bean) {
        // A null bean is ignored, and the pages stay unbound.
        if(bean != null) {
            handleApprovalDetail(bean);
        }
    }

    @Override
    public void getPerChangeDetailSuccess(ApprovalPerMarketResBean bean) {
        if(bean != null) {
            handleChangeApprovalDetail(bean);
        }
    }

    /**
     * 处理综合数据
     */
    private void handleApprovalDetail(ApprovalPerMarketResBean bean) {
        // Binds the detail to the fragments built in initProgressData for the filing, cancel and
        // continue ids. The change branch does nothing because change data is handled by
        // handleChangeApprovalDetail.
        if(bean == null)
            return;

        switch (mBusinessId) {
            case "011041": { // 备案

                if(mBusinessInfoFragment != null) {
                    mBusinessInfoFragment.bindPerMarketData(bean);
                }
                if(mBaseInfoFragment != null) {
                    // The base info page gets the nested broker DTO rather than the whole bean,
                    // after parseBrokerBean copies the legal fields and attachments onto it. If
                    // the nested DTO is null, the fragment receives null.
                    mBaseInfoFragment.bindPerMarketData(parseBrokerBean(bean, bean.getBusinessBrokerDto()));
                }
                break;
            }

            case "011042": { // 变更

                break;
            }

            case "011043": { // 注销


                if(mCancelBaseInfoFragment != null) {
                    mCancelBaseInfoFragment.bindPerMarketData(bean);
                }
                if(mCancelProxyInfoFragment != null) {
                    mCancelProxyInfoFragment.bindPerMarketData(bean);
                }

                break;
            }


            case "011044": { // 延续

                if(mContinueBaseInfoFragment != null) {
                    mContinueBaseInfoFragment.bindPerMarketData(bean);
                }
                if(mContinueProxyInfoFragment != null) {
                    mContinueProxyInfoFragment.bindPerMarketData(bean);
                }

                break;
            }
        }
    }

    /**
     * Copies the legal name, credential code and type, mobile and attachment list from mainBean
     * onto broker in place, then returns broker itself. If either argument is null nothing is
     * copied and broker is returned unchanged, so the result is null when broker is null.
     */
    private ApprovalPerMarketResBean parseBrokerBean(ApprovalPerMarketResBean mainBean, ApprovalPerMarketResBean broker) {
        if(mainBean != null && broker != null) {
            broker.setLegalName(mainBean.getLegalName());
            broker.setLegalCredentialsCode(mainBean.getLegalCredentialsCode());
            broker.setLegalCredentialsType(mainBean.getLegalCredentialsType());
            broker.setLegalMobile(mainBean.getLegalMobile());
            broker.setBusinessMainAttachDTOList(mainBean.getBusinessMainAttachDTOList());
        }

        return broker;
    }

    /**
     * 处理变更详情
     */
    private void handleChangeApprovalDetail(ApprovalPerMarketResBean bean) {
        if(bean == null)
            return;

        // changeBean holds the "1" flags that decide which comparison pages are built.
        ApprovalPerMarketResBean changeBean = bean.getBusinessPerformanceChangeDTO();

        switch (mBusinessId) {
            case "011042": { // 变更

                // Attachment lists are set on the old and new change DTOs first, from
                // MarketManager with false for the old side and true for the new. This step must
                // come before the basic info branch, because parseBrokerBean there copies these
                // lists onto the broker DTOs.
                if(bean.getOldBusinessPerformanceChangeDTO() != null) {
                    bean.getOldBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
                        MarketManager.getFileDataListByChangeIgnore(bean.getBusinessMainAttachDTOList(), false));
                }

                if(bean.getNewBusinessPerformanceChangeDTO() != null) {
                    bean.getNewBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
                        MarketManager.getFileDataListByChangeIgnore(bean.getBusinessMainAttachDTOList(), true));
                }

                // 营业执照变更
                if(isValueChange(changeBean.getIsChangeLicense())) {
                    ApprovalPerPersonalBrokeFragment beforeFragment = ApprovalPerPersonalBrokeFragment.newsInstanceChange(2,
                        bean.getOldBusinessPerformanceChangeDTO());
                    ApprovalPerPersonalBrokeFragment afterFragment = ApprovalPerPersonalBrokeFragment.newsInstanceChange(2,
                        bean.getNewBusinessPerformanceChangeDTO());
                    // The after page is passed first and the before page second.
                    mBusinessChangeFragment = ChangeDetailFragment.newsInstance(afterFragment, beforeFragment);
                    addWorkProgress(WorkProgress.newsInstance("营业执照信息", true));
                    addWorkFragment(mBusinessChangeFragment);
                }

                // 基本信息变更
                if(isValueChange(changeBean.getIsChangeBasic())) {
                    ApprovalPerPersonalBrokeFragment beforeFragment = ApprovalPerPersonalBrokeFragment.newsInstanceChange(3,
                        parseBrokerBean(bean.getOldBusinessPerformanceChangeDTO(), bean.getCommonBrokerDTO()));
                    ApprovalPerPersonalBrokeFragment afterFragment = ApprovalPerPersonalBrokeFragment.newsInstanceChange(3,
                        parseBrokerBean(bean.getNewBusinessPerformanceChangeDTO(), bean.getChangeBusinessBroker()));
                    mBaseInfoChangeFragment = ChangeDetailFragment.newsInstance(afterFragment, beforeFragment);
                    // initProgressData adds nothing for this id, so the work is empty here only
                    // when the license page was skipped. Example: license "1" and basic "1" give
                    // two steps, 营业执照信息 then THIRD. License "0" and basic "1" give one step, 基本信息,
                    // built with the true flag.
                    if(isWorkEmpty()) {
                        addWorkProgress(WorkProgress.newsInstance("基本信息", true));
                    } else {
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                    }
                    addWorkFragment(mBaseInfoChangeFragment);
                }

                // 通知进度变化
                notifyProgressChanged();

                break;
            }

            case "011043": { // 注销

                break;
            }


            case "011044": { // 延续

                break;
            }
        }
    }

    private boolean isValueChange(String value){
        // TextUtils.equals handles null, so null or any value other than exactly "1" counts as
        // unchanged.
        return TextUtils.equals("1", value);
    }

    @Override
    protected boolean isNeedHandleNextPage() {
        // On a change comparison page the fragment's isCanSwipeNext decides. Every other page
        // returns true.
        Fragment curFragment = getCurWorkFragment();
        if(curFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curFragment).isCanSwipeNext();
        } else {
            return true;
        }
    }

    /**
     * 变更对比页由其自身决定能否向前翻页
     */
    @Override
    protected boolean isNeedHandlePrePage() {
        Fragment curFragment = getCurWorkFragment();
        if(curFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curFragment).isCanSwipePre();
        } else {
            return true;
        }
    }
}
