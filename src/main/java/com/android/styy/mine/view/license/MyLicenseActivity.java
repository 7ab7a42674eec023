/*
 * Shows the licenses of one type, fetched through MyLicensePresenter, and sends a tapped entry to
 * the apply, face recognition or operation page. The type and title arrive as intent extras
 * written by jumpTo. onCreate applies the title, and initEvent reads the type, builds the adapter
 * and hooks up pull-to-refresh. Every onResume starts an automatic refresh, which calls
 * getDataForNet, which asks the presenter for the list; the presenter answers through
 * getListSuccess or getListFail. The tapped item is kept in myLicense so that checkSuccess can
 * later open the operation page for it.
 */
package com.android.styy.mine.view.license;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.LiveDetection.res.AuthenticationCheckResult;
import com.android.styy.R;
import com.android.styy.mine.adapter.MyLicenseAdapter;
import com.android.styy.mine.contract.IMyLicenseContract;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.presenter.MyLicensePresenter;
import com.android.styy.sm2.SM2KeyPair;
import com.android.styy.sm2.SM2Utils;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.annotations.Nullable;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MyLicenseActivity extends MvpBaseActivity<MyLicensePresenter> implements IMyLicenseContract.View {
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView ivTitleRight;

    int type;//证照类型
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Both are copied from the tapped license on each item click.
     */
    String mainId;
    String compSocialCode;
    /**
     * Last tapped list item. Both click listeners set it before any guard runs, and checkSuccess
     * reads it again, so it always refers to the most recent tap.
     */
    MyLicense myLicense;
    MyLicenseAdapter adapter;

    /**
     * The type is read back in initEvent, which falls back to -1 when the extra is absent. The
     * title is read back in onCreate.
     */
    public static void jumpTo(Context context, int type, String title) {
        Intent intent = new Intent(context, MyLicenseActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @BindView(R.id.my_license_rv)
    RecyclerView myLicenseRv;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar(false, false);

        title = getIntent().getStringExtra("title");

        // A null or empty title extra shows the default heading 我的证照 instead.
        titleTv.setText(StringUtils.isEmpty(title) ? "我的证照" : title);
    }

    /**
     * SM2测试
     */
    private void SM2Test() {
        // Round trip with the key pair from SM2Utils.getSm2Keys(false): it encrypts the fixed
        // string with the public key, decrypts it with the private key, then logs both results and
        // whether the decrypted text equals the input.
        String data = "000000199001010000";

        SM2KeyPair sm2Keys = SM2Utils.getSm2Keys(false);
        String encryptData = SM2Utils.encrypt(sm2Keys.getPublicKey(), data);
        String decryptData = SM2Utils.decrypt(sm2Keys.getPrivateKey(), encryptData);
        LogUtils.e("加密后的数据：" + encryptData);
        LogUtils.e("解密后的数据：" + decryptData);
        LogUtils.e("数据对比一致：" + StringUtils.equals(data, decryptData));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_license;
    }

    @Override
    protected MyLicensePresenter initPresenter() {
        return new MyLicensePresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Defaults to -1 when the extra is missing, so neither the type 4 nor the type 5 branch
        // matches and getList receives -1.
        type = getIntent().getIntExtra("type", -1);

        myLicenseRv.setHasFixedSize(true);
        adapter = new MyLicenseAdapter();
        // The empty state uses the certificate illustration; the adapter shows it whenever the
        // list it is given is empty.
        View emptyView = View.inflate(mContext, R.layout.view_empty, null);
        ImageView emptyIv = emptyView.findViewById(R.id.empty_iv);
        emptyIv.setImageResource(R.mipmap.bg_empty_certificate);
        adapter.setEmptyView(emptyView);
        adapter.bindToRecyclerView(myLicenseRv);

        // A tap on the look_tv child opens error correction for that license. It passes an empty
        // first argument plus the type, main id, company name and district code.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            myLicense = (MyLicense) adapter.getData().get(position);
            // The fast-click guard is keyed by the clicked view's id, so repeated taps on the same
            // view are dropped.
            if (ToolUtils.isFastClick(view.getId()))
                return;

            if (null == myLicense)
                return;

            switch (view.getId()) {
                case R.id.look_tv: {
                    ErrorCorrectionActivity.jumpTo(MyLicenseActivity.this.mContext, "", type, myLicense.getMainId(), myLicense.getCompName(), myLicense.getCardDistrictCode());
                    break;
                }
            }


        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            myLicense = (MyLicense) adapter.getData().get(position);
            if (ToolUtils.isFastClick(view.getId()))
                return;

            if (null == myLicense)
                return;

            //未被授权时不能进行操作
            if (4 == type) {
                if (!myLicense.isAuthority()) {
                    ToastUtils.showToastViewInCenter("此用户未被授权");
                    return;
                }
            }

            // The type is stamped onto the item so the next screen receives it along with the
            // license.
            myLicense.setType(type);
            mainId = myLicense.getMainId();
            compSocialCode = myLicense.getCompSocialCode();
            // Types 4 and 5 skip the applyType switch and go straight to the timeout check. Every
            // other type branches on applyType, and applyType values other than 0 and 1 do
            // nothing.
            if (!(4 == type || 5 == type)) {
                int applyType = myLicense.getApplyType();
                switch (applyType) {
                    case 0://跳转申请页
                    {
                        // Applying needs a main id; an empty one shows a toast and the screen
                        // stays on the list.
                        if (StringUtils.isEmpty(mainId)) {
                            ToastUtils.showToastViewInCenter("mainId为空");
                            return;
                        }

                        CertificationActivity.jumpTo(mContext, myLicense, false);
                        break;
                    }
                    case 1://跳转人脸识别或证照操作页
                    {

                        //判断是否超时
                        String outTime = String.valueOf(myLicense.getOutTime());
                        // The window is 15 * 60 * 1000 = 900000 ms, i.e. 15 minutes. When
                        // isOutTime reports true, the user goes through face recognition first;
                        // otherwise they go straight to the operation page.
                        boolean outTIme = ToolUtils.isOutTime(outTime, 15 * 60 * 1000);
                        if (outTIme) {
                            FaceRecognitionPreActivity.jumpTo(mContext, myLicense, false);
                        } else {
                            OperationLicenseActivity.jumpTo(mContext, myLicense, false);
                        }

                        break;
                    }
                }

            } else {

                //判断是否超时
                String outTime = String.valueOf(myLicense.getOutTime());
                // Same 15-minute check as the applyType 1 branch, but here it does not depend on
                // applyType.
                boolean outTIme = ToolUtils.isOutTime(outTime, 15 * 60 * 1000);
                if (outTIme) {
                    FaceRecognitionPreActivity.jumpTo(mContext, myLicense, false);
                } else {
                    OperationLicenseActivity.jumpTo(mContext, myLicense, false);
                }

            }


        });

        // Only pull-to-refresh is enabled, because the whole list comes back in one request.
        srl.setEnableLoadMore(false);


        srl.setOnRefreshListener(refreshLayout -> {
            // Marks this load as a refresh so the result callbacks close the refresh indicator
            // rather than the load-more one.
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != srl) {
            // Fires the refresh listener every time the screen returns to the foreground, so the
            // list reloads after the user comes back from a detail page.
            srl.autoRefresh();
        }
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {
        // Always requests the whole list for the current type; neither isShowLoading nor page is
        // passed on.
        mPresenter.getList(type);
    }


    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        // Only the left title button closes the screen. Taps on the right title view also reach
        // this method but do nothing.
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void getListSuccess(List<MyLicense> list) {
        // Closes whichever indicator started the load, then replaces all adapter data; an empty
        // list brings up the empty view.
        if (isRefresh) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }

        adapter.setNewData(list);

    }


    @Override
    public void getListFail(String data) {
        // Ends loading in the no-more-data state and leaves the items already shown untouched.
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void checkSuccess(AuthenticationCheckResult data) {

        // Opens the operation page for the most recently tapped license, stamping the current type
        // onto it first.
        myLicense.setType(type);
        OperationLicenseActivity.jumpTo(mContext, myLicense, false);
    }
}
