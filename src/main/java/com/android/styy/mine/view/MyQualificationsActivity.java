/*
 * Loads the user's qualification records from the presenter into a pull-to-refresh list. A tap on
 * a row's view, change, renewal or cancellation button leads to the next screen. Each tap copies
 * the row's company data, business id and main id into fields. Renewal and cancellation rewrite
 * the id and open their screen at once. Change rewrites the id and first asks the presenter,
 * through isExistChange, whether a change may start. The presenter answers through isExit and then
 * one of three create callbacks, which read those same fields, so the fields hold the last tapped
 * row until the next tap overwrites them.
 */
package com.android.styy.mine.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.entertainment.view.EVenuesInfoActivity;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.mine.adapter.MyQualificationsAdapter;
import com.android.styy.mine.contract.IMyQualificationsContract;
import com.android.styy.mine.presenter.MyQualificationsPresenter;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.model.ReqChangeCreate;
import com.android.styy.qualificationBusiness.model.ReqChangeSave;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.response.BusinessPerformanceChangeDTO;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.view.ScriptPlaceActivity;
import com.android.styy.qualificationBusiness.view.LookBusinessActivity;
import com.android.styy.qualificationBusiness.view.QualificationBusinessActivity;
import com.android.styy.qualificationBusiness.view.cancellationView.CancellationActivity;
import com.android.styy.qualificationBusiness.view.continueView.ContinueActivity;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * Implements the contract view so the presenter can hand list results and change-creation results
 * back to this activity through the callback methods below.
 */
@SuppressLint("NonConstantResourceId")
public class MyQualificationsActivity extends MvpBaseActivity<MyQualificationsPresenter> implements IMyQualificationsContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;

    @BindView(R.id.my_qualifications_rv)
    RecyclerView myQualificationsRv;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    MyQualificationsAdapter adapter;

    /**
     * compSocialCode, businessId, mainId and companyInfo are filled on every row tap and read
     * later by the asynchronous callbacks. After a change, renewal or cancellation tap, businessId
     * holds the derived id, not the row's own id.
     */
    String compSocialCode;
    String businessId;
    private CompanyInfo companyInfo;
    String mainId;
    /**
     * titleStr and type are assigned only on the change path and passed to
     * QualificationBusinessActivity. type starts at 1, and change cases that do not assign it
     * leave it at whatever an earlier tap set.
     */
    String titleStr = "";
    int type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);

        tvTitle.setText("我的资质");
    }

    @Override
    protected MyQualificationsPresenter initPresenter() {
        return new MyQualificationsPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        JOperateManager.onEvent("我的资质");

        // The business-type list is read by ToolUtils from a bundled JSON file and given to the
        // adapter when it is built.
        List<JsonBean> businessTypeList = ToolUtils.getJsonList(mContext, "business_type_list.json");

        myQualificationsRv.setHasFixedSize(true);
        adapter = new MyQualificationsAdapter(businessTypeList);
        // The adapter shows this empty view whenever its data has no rows, including after a
        // refresh that returns none.
        View emtyView = View.inflate(mContext, R.layout.view_empty, null);
        adapter.setEmptyView(emtyView);

        adapter.bindToRecyclerView(myQualificationsRv);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is looked up before the fast-click check. A tap that ToolUtils.isFastClick
            // flags for this view id is dropped before any field changes.
            MyQualifications item = (MyQualifications) adapter.getData().get(position);
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            if (item == null) {
                return;
            }

            // Company details are copied from the row so that createChangeSuccess can pass them
            // on. compSocialCode becomes the company's credentials code.
            compSocialCode = item.getCompSocialCode();
            companyInfo = new CompanyInfo();
            companyInfo.setCompCredentialsCode(compSocialCode);
            companyInfo.setCompName(item.getCompName());
            companyInfo.setLegalName(item.getLegalName());
            companyInfo.setLegalCredentialsCode(item.getLegalCredentialsCode());
            companyInfo.setLegalCredentialsType(item.getLegalCredentialsType());
            companyInfo.setLegalMobile(item.getLegalMobile());
            businessId = item.getBusinessId();
            // 主体id
            mainId = item.getMainId();

            // All four actions need a business id. An empty one stops here with a toast, before
            // any branch runs and before the id is rewritten.
            if (StringUtils.isEmpty(businessId)) {
                ToastUtils.showToastViewInCenter("businessId为空");
                return;
            }
            String rowBusinessId = businessId;
            int i = view.getId();
            if (i == R.id.look_tv) {// 我的资质 - 查看
                LookBusinessActivity.jumpTo(mContext, item);
            } else if (i == R.id.change_tv) {// 我的资质 - 变更
                // Maps the row's setup id to its change id by turning the final 1 into 2. For
                // example, a change tap on a 011011 row sets type 1, businessId 011012 and the
                // matching titleStr, then calls isExistChange with 011012. Ids outside the eight
                // listed cases show an under-construction toast and stop.
                switch (businessId) {
                    case "011011":// 文艺表演团体设立
                        // 文艺表演团体变更
                        type = 1;
                        businessId = "011012";
                        titleStr = "文艺表演团体变更";
                        break;
                    case "011021":// 演出经纪机构设立
                        // 演出经纪机构变更
                        type = 2;
                        businessId = "011022";
                        titleStr = "演出经纪机构变更";
                        break;
                    case "011031":// 演出场所经营单位
                        // 演出场所变更
                        type = 3;
                        businessId = "011032";
                        titleStr = "演出场所变更";
                        break;
                    case "011041":// 个体演出经纪人备案
                        // 个体演出经纪人备案变更
                        type = 4;
                        businessId = "011042";
                        titleStr = "个体演出经纪人备案变更";
                        break;
                    case "011051":// 个体演员备案
                        // 个体演员备案变更
                        type = 5;
                        businessId = "011052";
                        titleStr = "个体演员备案变更";
                        break;
                    case "021011":// 娱乐场所设立
                        // 娱乐场所变更
                        businessId = "021012";
                        titleStr = "娱乐场所变更";
                        break;
                    case "031021":// 艺术品经营单位设立备案
                        // 艺术品经营单位变更
                        businessId = "031022";
                        titleStr = "艺术品经营单位变更";
                        break;
                    case "021041":// 剧本娱乐经营场所设立
                        // 剧本娱乐经营场所变更
                        businessId = "021042";
                        titleStr = "剧本娱乐经营场所变更";
                        break;
                    default:
                        ToastUtils.showToastViewInCenter("正在建设中。。。");
                        return;
                }

                // 变更
                mPresenter.isExistChange(businessId);
            } else if (i == R.id.continue_tv) {// 我的资质 - 续期申请
                // Renewal turns the final 1 of the setup id into 4, e.g. 011021 becomes 011024.
                // The new id is written into both the field and the row object, the jump gets a copy
                // of the row, and the row gets its own id back afterwards. Ids without a case, 021041 among them,
                // return silently and open nothing.
                switch (businessId) {
                    case "011011":// 文艺表演团体设立
                        // 文艺表演团体设立续期申请
                        item.setBusinessId("011014");
                        businessId = "011014";
                        break;
                    case "011021":// 演出经纪机构设立
                        // 演出经纪机构续期申请
                        item.setBusinessId("011024");
                        businessId = "011024";
                        break;
                    case "011031":// 演出场所设立
                        // 演出场所续期申请
                        item.setBusinessId("011034");
                        businessId = "011034";
                        break;
                    case "011041":// 个体演出经纪人备案设立
                        // 个体演出经纪人备案续期申请
                        item.setBusinessId("011044");
                        businessId = "011044";
                        break;
                    case "011051":// 个体演员备案设立
                        // 个体演员备案续期申请
                        item.setBusinessId("011054");
                        businessId = "011054";
                        break;
                    case "021011":// 娱乐场所设立
                        // 娱乐场所续期申请
                        item.setBusinessId("021014");
                        businessId = "021014";
                        break;
                    case "031021":// 艺术品经营单位设立备案
                        // 艺术品设立备案续期
                        item.setBusinessId("031024");
                        businessId = "031024";
                        break;
                    default:
                        return;// 不支持续期
                }

                // 续期申请
                ContinueActivity.jumpTo(mContext, GsonUtils.fromJson(GsonUtils.toJson(item), MyQualifications.class), false);
                item.setBusinessId(rowBusinessId);
            } else if (i == R.id.cancellation_tv) {// 我的资质 - 注销
                // Cancellation does the same with a final 3, e.g. 011051 becomes 011053, and opens
                // CancellationActivity with the rewritten row. Unsupported ids return silently,
                // and again the row gets its own id back after the jump.
                switch (businessId) {
                    case "011011":// 文艺表演团体设立
                        // 文艺表演团体注销
                        item.setBusinessId("011013");
                        businessId = "011013";
                        break;
                    case "011021":// 演出经纪机构设立
                        // 演出经纪机构注销
                        item.setBusinessId("011023");
                        businessId = "011023";
                        break;
                    case "011031":// 演出场所设立
                        // 演出场所注销
                        item.setBusinessId("011033");
                        businessId = "011033";
                        break;
                    case "011041":// 个体演出经纪人备案设立
                        // 个体演出经纪人备案注销
                        item.setBusinessId("011043");
                        businessId = "011043";
                        break;
                    case "011051":// 个体演员备案设立
                        // 个体演员备案注销
                        item.setBusinessId("011053");
                        businessId = "011053";
                        break;
                    case "021011":// 娱乐场所设立
                        // 娱乐场所注销
                        item.setBusinessId("021013");
                        businessId = "021013";
                        break;
                    case "031021":// 艺术品经营单位设立备案
                        // 艺术品设立备案注销
                        item.setBusinessId("031023");
                        businessId = "031023";
                        break;
                    default:
                        return;// 不支持注销
                }

                // 注销申请
                CancellationActivity.jumpTo(mContext, GsonUtils.fromJson(GsonUtils.toJson(item), MyQualifications.class), false, false);
                item.setBusinessId(rowBusinessId);
            }
        });

        // The first load comes from autoRefresh, which reaches getDataForNet through the refresh
        // listener set just below. Load-more is switched off, so in practice only the refresh path
        // runs.
        srl.autoRefresh();
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> {
            // isRefresh tells getListSuccess and getListFail which animation to finish. page is
            // reset here but never reaches the request.
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });

        // page is advanced here, but getList takes no page, so this path would fetch the same full
        // list again.
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            getDataForNet(true);
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_qualifications;
    }

    @Override
    protected void getDataForNet(boolean isShowDialog) {
        // Both isShowDialog and page are ignored; the presenter fetches the whole list in one
        // call.
        mPresenter.getList();
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void OnClick(View view) {
        // Only the back arrow is handled. The binding also routes the right title icon here, but
        // it matches no case, so its taps do nothing.
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
        }
    }


    @Override
    public void getListSuccess(List<MyQualifications> myQualifications) {
        // Finishes whichever animation started the request, then replaces all rows with the result
        // rather than appending, so an empty result brings up the empty view.
        if (isRefresh) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }

        adapter.setNewData(myQualifications);
    }

    @Override
    public void getListFail(String msg) {
        // On failure only the animation stops. The rows from the last successful load stay on
        // screen and no message is shown.
        if (isRefresh) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
    }

    // 变更
    @Override
    public void isExit(Boolean exit) {
        // true means a new change may be started. false means the account already has a change for
        // this qualification, and only a toast is shown. When true, the id derived in the change
        // branch picks the request. 021042 creates a change record, handled in createSuccess. The
        // performance ids save a draft, handled in createChangeSuccess. 021012 saves through the
        // entertainment call, handled in createEMarketChangeSuccess. Other ids get the
        // under-construction toast.
        if (exit) {
            // 允许申请变更
            switch (businessId) {
                case "021042":// 剧本娱乐经营场所变更
                    // 调用新建变更单据
                    ReqChangeCreate data = new ReqChangeCreate();
                    data.setBusinessId(businessId);
                    data.setMainId(mainId);

                    mPresenter.createChange(data);
                    break;
                // The five performance change ids share one draft request. Its DTO carries
                // isChangeBasic 0, alongside mainId and the derived businessId.
                case "011012":// 文艺表演团体变更
                case "011022":// 演出经纪机构变更
                case "011032":// 演出场所变更
                case "011042":// 个体演出经纪人备案变更
                case "011052":// 个体演员备案变更
                    // 调用新建变更暂存
                    ReqChangeSave data2 = new ReqChangeSave();
                    data2.setMainId(mainId);
                    data2.setBusinessId(businessId);
                    BusinessPerformanceChangeDTO dto = new BusinessPerformanceChangeDTO();
                    dto.setIsChangeBasic("0");
                    data2.setBusinessPerformanceChangeDTO(dto);
                    mPresenter.createChangeSave(data2);
                    break;
                case "021012":// 娱乐场所变更
                    // 调用新建变更暂存
                    ReqChangeSave data3 = new ReqChangeSave();
                    data3.setMainId(mainId);
                    data3.setBusinessId(businessId);
                    BusinessPerformanceChangeDTO dto2 = new BusinessPerformanceChangeDTO();
                    dto2.setIsChangeBasic("0");
                    // The entertainment draft reuses the performance DTO type but sets it through
                    // the entertainment setter, and the request goes to createEMarketChangeSave
                    // instead of createChangeSave.
                    data3.setBusinessEntertainmentChangeDTO(dto2);
                    mPresenter.createEMarketChangeSave(data3);
                    break;
                default:
                    ToastUtils.showToastViewInCenter("正在建设中。。。");
                    break;
            }
        } else {
            ToastUtils.showToastViewInCenter("此账号存在该资质的变更单子");
        }
    }

    @Override
    public void createSuccess(ScriptPlace scriptPlace) {
        // Acts only when the stored id is the script-venue change id. It passes mainId,
        // businessId, the returned change id and the constant 3 to ScriptPlaceActivity.
        if (StringUtils.equals("021042", businessId)) {
            // 进入剧本娱乐经营场所变更业务
            ScriptPlaceActivity.jumpTo(mContext, mainId, businessId, scriptPlace.getChangeId(), 3);
        }
    }

    @Override
    public void createChangeSuccess(BusinessChange businessChange) {
        // companyInfo is normally filled by the row tap. If it is null, a minimal one carrying
        // only compSocialCode as the credentials code is built.
        if (companyInfo == null) {
            companyInfo = new CompanyInfo();
            companyInfo.setCompCredentialsCode(compSocialCode);
        }
        // titleStr and type come from the change branch. The change id is passed twice, and a null
        // response gives empty strings for both.
        QualificationBusinessActivity.jumpTo(mContext, titleStr, companyInfo, type,
                businessChange == null ? "" : businessChange.getChangeId(),
                businessId,
                false, true,
                businessChange == null ? "" : businessChange.getChangeId());
    }

    @Override
    public void createEMarketChangeSuccess(BusinessChange businessChange) {
        if (companyInfo == null) {
            companyInfo = new CompanyInfo();
            companyInfo.setCompCredentialsCode(compSocialCode);
        }
        // Opens the venue screen with the stored businessId, the change id from the response and
        // false.
        EVenuesInfoActivity.jumpTo(mContext, businessId, businessChange.getChangeId(), false);
    }
}
