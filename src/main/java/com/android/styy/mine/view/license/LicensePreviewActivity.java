/*
 * Shows an electronic licence as an image. initEvent reads the title, type, company code, app type
 * and approval number put by jumpTo, sets the title and asks the presenter for the licence. The
 * presenter answers through getDetailsSuccess with a base64 image string, which is decoded to a
 * bitmap and loaded into detailsIv with Glide.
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

import com.android.styy.R;
import com.android.styy.mine.contract.ILicensePreviewContract;
import com.android.styy.mine.presenter.LicensePreviewPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import io.reactivex.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class LicensePreviewActivity extends MvpBaseActivity<LicensePreviewPresenter>
    implements ILicensePreviewContract.View {

  @BindView(R.id.iv_title_left)
  ImageView ivTitleLeft;
  @BindView(R.id.iv_title_right)
  ImageView ivTitleRight;
  @BindView(R.id.status_bar)
  StatusBarHeightView statusBar;
  @BindView(R.id.details_rv)
  RecyclerView detailsRv;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.details_iv)
  ImageView detailsIv;
  private String approvalNum;

  String compSocialCode, appType;
  int type;

  /**
   * The extra keys here must match the keys read in initEvent.
   */
  public static void jumpTo(Context context, String title, int type, String compSocialCode, String appType, String approvalNum) {
    Intent intent = new Intent(context, LicensePreviewActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("title", title);
    intent.putExtra("appType", appType);
    intent.putExtra("compSocialCode", compSocialCode);
    intent.putExtra("approvalNum", approvalNum);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initStatusBar(false, false);
  }

  @Override
  protected LicensePreviewPresenter initPresenter() {
    return new LicensePreviewPresenter(this, mContext);
  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_license_details;
  }

  @Override
  protected void initEvent() {
    String title = getIntent().getStringExtra("title");
    appType = getIntent().getStringExtra("appType");
    // -1 marks a missing type and is passed on to the presenter unchanged.
    type = getIntent().getIntExtra("type", -1);
    compSocialCode = getIntent().getStringExtra("compSocialCode");
    approvalNum = getIntent().getStringExtra("approvalNum");
    // An empty or missing title falls back to a fixed default.
    titleTv.setText(StringUtils.isEmpty(title) ? "电子证照详情" : title);
    getDataForNet(false);
  }

  @Override
  protected void getDataForNet(boolean renovate) {
    // The values come straight from the intent, so any extra that was not put arrives as null.
    mPresenter.getTravelDetails(compSocialCode, type, appType, approvalNum);
  }

  @OnClick({R.id.iv_title_left, R.id.iv_title_right})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.iv_title_left:
        ActivityUtils.finishActivity(this);
        break;
    }
  }

  @Override
  public void getDetailsSuccess(String image) {
    // Strips a PNG data-URI prefix by keeping what follows the last comma;
    // "data:image/png;base64,AAAA" becomes "AAAA". A string with any other prefix is decoded
    // whole.
    if (image.startsWith("data:image/png;base64,")) {
      image = image.substring(image.lastIndexOf(",") + 1);
    }
    // A string that does not decode leaves the image view unchanged; the decode runs a second time
    // for the load.
    if (ToolUtils.strBase64ToBitmap(image) == null) {
      return;
    }
    Glide.with(mContext)
        .load(ToolUtils.strBase64ToBitmap(image))
        .error(R.mipmap.icon_empty)
        .into(detailsIv);
  }
}
