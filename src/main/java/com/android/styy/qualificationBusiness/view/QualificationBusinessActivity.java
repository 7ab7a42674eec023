/*
 * Runs a step-by-step form for filing one of five qualification business applications, chosen by
 * the integer "type" extra. initEvent builds one set of step fragments and a matching progress
 * list for that type and shows step 0. It then loads existing details when a mainId is present and
 * hands them to each fragment. The next and previous buttons, and in view mode horizontal swipes,
 * move curPosition and gate some steps on the fragments' getters returning data. saveDataClick
 * chains those getters into one IndividualBroker and sends it to the presenter for saving or
 * updating. The presenter then calls back into this activity to check the amount, submit and
 * finish.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.qualificationBusiness.contract.IQualificationBusinessContract;
import com.android.styy.qualificationBusiness.contract.ISubmitCallBack;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.presenter.QualificationBusinessPresenter;
import com.android.styy.qualificationBusiness.response.BusinessChange;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The OnClick handler switches on R.id constants, which this suppresses the resource-id lint
 * warning for.
 */
@SuppressLint("NonConstantResourceId")
public class QualificationBusinessActivity extends
		MvpBaseActivity<QualificationBusinessPresenter> implements
		IQualificationBusinessContract.View {

	@BindView(R.id.title_tv)
	TextView titleTv;
	@BindView(R.id.next_btn)
	TextView nextBtn;
	@BindView(R.id.status_bar)
	StatusBarHeightView statusBar;
	@BindView(R.id.iv_title_left)
	ImageView ivTitleLeft;
	@BindView(R.id.tv_title_right)
	TextView tvTitleRight;
	@BindView(R.id.pre_btn)
	TextView preBtn;
	@BindView(R.id.progress_rv)
	RecyclerView progressRv;
	@BindView(R.id.activity_fl)
	FrameLayout activityFl;
	@BindView(R.id.empty_layout)
	View emptyLayout;

	/**
	 * Each step fragment field stays null unless the initFragmentList branch for the current type
	 * creates it, which is why every callback null-checks them.
	 */
	OrganizationTypeFragment organizationTypeFragment;
	BusinessLicenseInfoFragment licenseInfoFragment;
	BaseInfoFragment baseInfoFragment;
	HandlerInfoFragment handlerInfoFragment;
	LicenseInfoFragment infoFragment;
	IndividualBrokerInfoFragment brokerInfoFragment;
	InvestorInfoFragment investorInfoFragment;
	TheaterInfoFragment theaterInfoFragment;
	BookingAgentFragment bookingAgentFragment;
	ManagementInfoFragment managementInfoFragment;
	IndividualActorFragment actorFragment;
	ProfessionalFragment professionalFragment;
	BusinessMaterialFragment materialInfoFragment;

	/**
	 * Set to true by getDataForNet for the change business codes and reset to false by
	 * getDetailsSuccess. It decides whether saves send changeId and change flags or mainId.
	 */
	public boolean isChange;
	boolean isLook;// true 查看详情页面  false 审批页面
	boolean isUpdate;
	private CompanyInfo companyInfo;

	private String title;
	private String changeId;
	private int type;
	private String mainId;
	String businessId;
	private List<JsonBean> businessTypes;
	private FileData fileData;

	List<Fragment> fragments = new ArrayList<>();
	/**
	 * Index into both fragments and workProgressList, so the two lists must stay the same length
	 * and order.
	 */
	int curPosition = 0;
	ArtShowProgressAdapter progressAdapter;
	List<WorkProgress> workProgressList;

	/**
	 * Opens a new application: no mainId is passed, so getDataForNet returns at once and every
	 * step starts empty.
	 */
	public static void jumpTo(Context context, int type, CompanyInfo companyInfo,
							  FileData fileData, String businessId) {
		Intent intent = new Intent(context, QualificationBusinessActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("companyInfo", companyInfo);
		intent.putExtra("fileData", fileData);
		intent.putExtra("businessId", businessId);
		context.startActivity(intent);
	}

	/**
	 * Opens an existing record. The extra keys must match those read in initTitle and initEvent,
	 * and changeId is only sent when isUpdate is true and it is non-empty.
	 */
	public static void jumpTo(Context context, String titleStr,
							  CompanyInfo companyInfo, int type, String mainId, String businessId,
							  boolean isLook, boolean isUpdate, String changeId) {
		Intent intent = new Intent(context, QualificationBusinessActivity.class);
		intent.putExtra("titleStr", titleStr);
		intent.putExtra("companyInfo", companyInfo);
		intent.putExtra("type", type);
		intent.putExtra("mainId", mainId);
		intent.putExtra("businessId", businessId);
		intent.putExtra("isLook", isLook);
		intent.putExtra("isUpdate", isUpdate);
		if (isUpdate && !TextUtils.isEmpty(changeId)) {
			intent.putExtra("changeId", changeId);
		}
		context.startActivity(intent);
	}

	/**
	 * Reads type before anything else because the title switch needs it; an unknown type such as
	 * the default -1 only logs and leaves title unset.
	 */
	private void initTitle() {
		type = getIntent().getIntExtra("type", -1);
		initStatusBar(true, false);
		switch (type) {
			case 1:
				title = "文艺表演团体设立";
				JOperateManager.onEvent("文艺表演团体设立_浏览");
				break;
			case 2:
				title = "演出经纪机构设立";
				JOperateManager.onEvent("演出经纪机构设立_浏览");
				break;
			case 3:
				title = "演出场所经营单位备案";
				JOperateManager.onEvent("演出场所经营单位备案_浏览");
				break;
			case 4:
				title = "个体演出经纪人备案";
				JOperateManager.onEvent("个体演出经纪人备案_浏览");
				break;
			case 5:
				title = "个体演员备案";
				JOperateManager.onEvent("个体演员备案_浏览");
				break;
			default:
				LogUtils.e("---type---" + type);
				break;
		}
		titleTv.setText(title);
		// A non-empty "titleStr" extra from the second jumpTo overrides the type-based title just
		// set.
		title = getIntent().getStringExtra("titleStr");
		if (!TextUtils.isEmpty(title)) {
			titleTv.setText(title);
		}
		// initTitle runs from initEvent while curPosition is still 0, so the previous button and
		// empty layout always start hidden.
		if (curPosition == 0) {
			preBtn.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
		}
	}


	@Override
	protected int attachLayoutRes() {
		return R.layout.activity_qualification_business;
	}

	@Override
	protected QualificationBusinessPresenter initPresenter() {
		return new QualificationBusinessPresenter(this);
	}

	@Override
	protected void initEvent() {
		// The order matters here: type, isLook, ids, companyInfo and fileData must all be read
		// before updateSaveBtnState and initFragmentList, which pass them into the fragment
		// factories.
		initTitle();
		companyInfo = (CompanyInfo) getIntent().getSerializableExtra("companyInfo");

		mainId = getIntent().getStringExtra("mainId");
		changeId = getIntent().getStringExtra("changeId");
		businessId = getIntent().getStringExtra("businessId");

		isLook = getIntent().getBooleanExtra("isLook", false);
		isUpdate = getIntent().getBooleanExtra("isUpdate", false);
		// 从json文件中获取数据
		businessTypes = ToolUtils.getJsonList(mContext, "business_type.json");
		// Reads type again with the same key and default as initTitle, so the value does not
		// change.
		type = getIntent().getIntExtra("type", -1);
		fileData = (FileData) getIntent().getSerializableExtra("fileData");
		progressAdapter = new ArtShowProgressAdapter();
		progressAdapter.bindToRecyclerView(progressRv);
		workProgressList = new ArrayList<>();
		updateSaveBtnState();
		initFragmentList();
		// Bound only after initFragmentList has filled workProgressList, so the adapter gets the
		// complete step list.
		progressAdapter.setNewData(workProgressList);
		// The blankj FragmentUtils.add overload adds every step fragment to the container and
		// shows only index 0, matching curPosition 0.
		FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl,
				0);

		// Runs last so that the fragments already exist when the presenter's detail callbacks hand
		// data to them.
		getDataForNet(false);
	}

	@Override
	protected void getDataForNet(boolean showContentView) {
		// With no mainId there is nothing stored to load, which is the new-application path.
		if (StringUtils.isEmpty(mainId)) {
			return;
		}
		// businessId may be null when mainId is set, so a null businessId is switched on as an
		// empty String. The listed codes load change details and set isChange. All other
		// codes load plain details.
		switch (businessId == null ? "" : businessId) {
			case "011012":
			case "011022":
			case "011032":
			case "011042":
			case "011052":
				isChange = true;
				mPresenter.getChangeDetails(mainId);
				break;
			default:
				mPresenter.getDetails(mainId);
				break;
		}
	}

	/**
	 * 根据type类型 创建子 Fragment 和进度列表
	 */
	private void initFragmentList() {
		// For every type, entry i of workProgressList labels fragments.get(i): types 1 and 2 get 8
		// steps, type 3 gets 9, and types 4 and 5 get 2. An unknown type adds none, so navigation
		// then does nothing.
		switch (type) {
			case 1:
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.FIRST));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.SECOND));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.THIRD));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.FOURTH));

				// The second argument is true when either isUpdate or isLook is set, unlike the
				// other fragments, which get isLook alone.
				fragments.add(0, organizationTypeFragment = OrganizationTypeFragment.getInstance(businessId, isUpdate ? true : isLook));
				fragments.add(1, licenseInfoFragment = BusinessLicenseInfoFragment.getInstance(companyInfo, type, fileData, isLook));
				fragments.add(2, baseInfoFragment = BaseInfoFragment.getInstance(businessId, isLook));
				fragments.add(3, infoFragment = LicenseInfoFragment.getInstance(type, isLook));


				workProgressList.add(WorkProgress.newsInstance(WorkProgress.FIFTH));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.SIXTH));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.SEVENTH));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.NINTH));

				fragments.add(4, investorInfoFragment = InvestorInfoFragment.getInstance(businessId, mainId, isLook));
				fragments.add(5, professionalFragment = ProfessionalFragment.getInstance(businessId, mainId, isLook));
				fragments.add(6, materialInfoFragment = BusinessMaterialFragment.getInstance(type));

				// The last step receives iSubmitCallBack, so its submit action saves with
				// needSubmit true and then goes on to submit.
				fragments.add(7, handlerInfoFragment = HandlerInfoFragment.getInstance(businessId, mainId, isLook).setSubmitCallBack(iSubmitCallBack));
				break;

			case 2:
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.FIRST));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.SECOND));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.THIRD));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.FOURTH));

				fragments.add(0, organizationTypeFragment = OrganizationTypeFragment.getInstance(businessId, isUpdate ? true : isLook));
				fragments.add(1, licenseInfoFragment = BusinessLicenseInfoFragment.getInstance(companyInfo, type, fileData, isLook));
				fragments.add(2, baseInfoFragment = BaseInfoFragment.getInstance(businessId, isLook));
				fragments.add(3, infoFragment = LicenseInfoFragment.getInstance(type, isLook));


				workProgressList.add(WorkProgress.newsInstance(WorkProgress.EIGHTH));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.ManagementInfo));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.FIFTH));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.NINTH));

				fragments.add(4, bookingAgentFragment = BookingAgentFragment.getInstance(businessId, mainId, isLook));
				fragments.add(5, managementInfoFragment = ManagementInfoFragment.getInstance(type, businessId, mainId, isLook));
				fragments.add(6, investorInfoFragment = InvestorInfoFragment.getInstance(businessId, mainId, isLook));
				fragments.add(7, handlerInfoFragment = HandlerInfoFragment.getInstance(businessId, mainId, isLook).setSubmitCallBack(iSubmitCallBack));

				break;
			case 3:
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.FIRST));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.SECOND));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.THIRD));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.FOURTH));


				fragments.add(0, organizationTypeFragment = OrganizationTypeFragment.getInstance(businessId, isUpdate ? true : isLook));
				fragments.add(1, licenseInfoFragment = BusinessLicenseInfoFragment.getInstance(companyInfo, type, fileData, isLook));
				fragments.add(2, baseInfoFragment = BaseInfoFragment.getInstance(businessId, isLook));
				fragments.add(3, infoFragment = LicenseInfoFragment.getInstance(type, isLook));


				workProgressList.add(WorkProgress.newsInstance(WorkProgress.TheaterInfo));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.ManagementInfo));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.FIFTH));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.SEVENTH));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.NINTH));

				fragments.add(4, theaterInfoFragment = TheaterInfoFragment.getInstance(type, businessId, mainId, isLook));
				fragments.add(5, managementInfoFragment = ManagementInfoFragment.getInstance(type, businessId, mainId, isLook));
				fragments.add(6, investorInfoFragment = InvestorInfoFragment.getInstance(businessId, mainId, isLook));
				fragments.add(7, materialInfoFragment = BusinessMaterialFragment.getInstance(type));

				fragments.add(8, handlerInfoFragment = HandlerInfoFragment.getInstance(businessId, mainId, isLook).setSubmitCallBack(iSubmitCallBack));
				break;
			case 4:
				// Types 4 and 5 mark their first progress entry as checked up front, whereas types
				// 1 to 3 leave it unchecked until jumpNextPage checks later entries.
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.SECOND).setCheck(true));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.THIRD));

				fragments.add(0, licenseInfoFragment = BusinessLicenseInfoFragment.getInstance(companyInfo, type, fileData, isLook));
				fragments.add(1, brokerInfoFragment = IndividualBrokerInfoFragment.getInstance(businessId, mainId, isLook).setSubmitCallBack(iSubmitCallBack));

				break;
			case 5:
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.SECOND).setCheck(true));
				workProgressList.add(WorkProgress.newsInstance(WorkProgress.THIRD));

				fragments.add(0, licenseInfoFragment = BusinessLicenseInfoFragment.getInstance(companyInfo, type, fileData, isLook));
				fragments.add(1, actorFragment = IndividualActorFragment.getInstance(businessId, mainId, isLook).setSubmitCallBack(iSubmitCallBack));

				break;
		}
	}

	/**
	 * The title-left icon closes the activity, next and previous move between steps, and the
	 * title-right text saves without submitting.
	 */
	@OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.next_btn, R.id.pre_btn})
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_left:
				ActivityUtils.finishActivity(this);
				break;
			case R.id.next_btn:
				handleNextPageClick();
				break;
			case R.id.pre_btn:
				handlePrePageClick();
				break;
			case R.id.tv_title_right:
				saveDataClick();
				break;
		}

	}

	/**
	 * 点击上一页
	 */
	private void handlePrePageClick() {
		// At step 0 there is no earlier step, so the click and a rightward swipe are ignored.
		if (curPosition <= 0) {
			return;
		}
		// Unchecks the step being left before moving back, so the progress list shows only steps
		// up to the current one as checked.
		workProgressList.get(curPosition).setCheck(false);
		curPosition--;
		updateSaveBtnState();
		FragmentUtils.showHide(curPosition, fragments);
		progressAdapter.notifyDataSetChanged();
		// After stepping back, curPosition is below fragments.size(), so the next button and empty
		// layout become visible again; the check below then hides the previous button and empty
		// layout at step 0.
		if (fragments.size() !=
				curPosition) {
			nextBtn.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		if (curPosition == 0) {
			preBtn.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
		}
		progressRv.scrollToPosition(curPosition);
	}

	/**
	 * 显示/隐藏保存按钮
	 */
	private void updateSaveBtnState() {
		// INVISIBLE rather than GONE keeps the title-right slot's space. In view mode saving is
		// never offered. For types 1 to 3 it is also hidden on step 0, the organization type step,
		// and shown on every later step.
		if (isLook) {
			tvTitleRight.setVisibility(View.INVISIBLE);
		} else {
			switch (type) {
				case 1:
				case 2:
				case 3:
					if (curPosition == 0) {
						tvTitleRight.setVisibility(View.INVISIBLE);
					} else {
						tvTitleRight.setVisibility(View.VISIBLE);
					}
					break;
				case 4:
				case 5:
				default:
					tvTitleRight.setVisibility(View.VISIBLE);
					break;
			}
		}
	}

	/**
	 * 点击下一页
	 */
	private void handleNextPageClick() {
		// Only two steps are gated for types 1 to 3: step 1 (license fragment) and step 3
		// (LicenseInfoFragment). For types 4 and 5 only step 0 is gated. Any other type does
		// nothing.
		switch (type) {
			case 1:
			case 2:
			case 3:
				if (1 == curPosition) {
					// 非查看界面  判断是否填写信息
					if (isLook || licenseInfoFragment.getInfo() != null) {
						jumpNextPage();
					}
				} else if (3 == curPosition) {
					// An empty broker is passed in only so that infoFragment.getInfo can return
					// null when its input is not filled in. The result itself is discarded.
					IndividualBroker reqBusinessData = new IndividualBroker();
					// 非查看界面  判断是否填写信息
					if (isLook || infoFragment.getInfo(reqBusinessData) != null) {
						// 更新界面  点击下一页进行保存
						if (!StringUtils.isEmpty(mainId)) {
							jumpNextPage();
						} else {
							// For a record that has no mainId yet, the step is not advanced here.
							// The dialog's callback is the no-argument saveDataClick, and
							// saveSuccess then calls jumpNextPage once the save succeeds.
							new DialogCommon(mContext, R.style.dialog,
									this::saveDataClick, "是否对填写的数据进行保存?", "否", "是").show();
						}
					}
				} else {
					jumpNextPage();
				}
				break;
			case 4:
			case 5:
				if (curPosition == 0) {
					// 非查看界面  判断是否填写信息
					if (isLook || licenseInfoFragment.getInfo() != null) {
						jumpNextPage();
					}
				} else {
					jumpNextPage();
				}
				break;
		}
	}

	private void jumpNextPage() {
		// Stops at the last step. For example, type 4 has 2 fragments, so from position 0 this
		// moves to 1, which equals size - 1 and hides the next button and empty layout.
		if (curPosition >= fragments.size() - 1) {
			return;
		}
		curPosition++;
		updateSaveBtnState();
		preBtn.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.VISIBLE);
		if (fragments.size() - 1 == curPosition) {
			nextBtn.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
		}
		// Before the investor step is shown, its currency and registered-fund values are copied
		// from the license fragment's current input.
		if (fragments.get(curPosition) instanceof InvestorInfoFragment) {
			setInvestorFundBz();
		}
		FragmentUtils.showHide(curPosition, fragments);
		// Checks the progress entry at the new index; this relies on workProgressList having an
		// entry for every fragment index.
		workProgressList.get(curPosition).setCheck(true);
		progressAdapter.notifyDataSetChanged();
		progressRv.scrollToPosition(curPosition);
	}

	/**
	 * The plain save used by the title-right button and the step-3 dialog; it saves or updates
	 * without submitting.
	 */
	private void saveDataClick() {
		saveDataClick(false);
	}

	/**
	 * Initialised with the instance fields, so it already exists when initFragmentList hands it to
	 * the last step fragment.
	 */
	private ISubmitCallBack iSubmitCallBack = new ISubmitCallBack() {
		@Override
		public void submitClick() {
			saveDataClick(true);
		}
	};

	/**
	 * Builds one IndividualBroker by passing it through the step fragments in order. A null from
	 * any step stops the whole save, which is how an unfilled step blocks saving. With no mainId
	 * the broker goes to save; otherwise it goes to update.
	 */
	private void saveDataClick(boolean needSubmit) {
		IndividualBroker broker = null;
		switch (type) {
			case 1:
			case 2:
			case 3:
				// 非查看界面  判断是否填写信息
				broker = licenseInfoFragment != null ? licenseInfoFragment.getInfo() : null;
				if (null == broker) {
					return;
				}

				// 非查看界面  判断是否填写信息
				broker = baseInfoFragment != null ? baseInfoFragment.getReqBaseInfo(broker) : broker;
				if (null == broker) {
					return;
				}

				// 非查看界面  判断是否填写信息
				broker = infoFragment != null ? infoFragment.getInfo(broker) : broker;
				if (null == broker) {
					return;
				}
				// 材料信息
				if (materialInfoFragment != null) {
					List<FileData> fileDataList = materialInfoFragment.getFileDataList();
					// Appends the material step's files to any attachments the broker already
					// carries, creating the list if the broker has none.
					if (fileDataList != null && !fileDataList.isEmpty()) {
						List<FileData> businessMainAttachDTOList = broker.getBusinessMainAttachDTOList();
						if (businessMainAttachDTOList == null) {
							businessMainAttachDTOList = new ArrayList<>();
						}
						businessMainAttachDTOList.addAll(fileDataList);
						broker.setBusinessMainAttachDTOList(businessMainAttachDTOList);
					}
				}
				// 经办人信息
				broker = handlerInfoFragment != null ? handlerInfoFragment.getInfo(broker, true) : broker;
				if (broker != null) {
					// organizationTypeFragment is not null-checked because the branches for types
					// 1 to 3 always create it.
					broker.setOrganizeType(String.valueOf(organizationTypeFragment.getOrganType()));
					broker.setCapitalType(String.valueOf(organizationTypeFragment.getInvestType()));
					if (isChange) {
						if (broker.getBusinessPerformanceChangeDTO() != null) {
							// 变更标记固定为1
							broker.getBusinessPerformanceChangeDTO().setIsChangeBasic("1");
							broker.getBusinessPerformanceChangeDTO().setIsChangeLicence(1);
							broker.getBusinessPerformanceChangeDTO().setIsChangeLicense(1);
						}
					}
				}
				break;
			case 4:
				// 非查看界面  判断是否填写信息
				broker = licenseInfoFragment != null ? licenseInfoFragment.getInfo() : null;
				if (null == broker) {
					return;
				}
				// 非查看界面  判断是否填写信息
				broker = brokerInfoFragment != null ? brokerInfoFragment.getBrokerInfo(broker) : broker;
				if (null == broker) {
					return;
				}

				if (broker != null && isChange) {
					if (broker.getBusinessPerformanceChangeDTO() != null) {
						// 变更标记固定为1
						broker.getBusinessPerformanceChangeDTO().setIsChangeBasic("1");
						broker.getBusinessPerformanceChangeDTO().setIsChangeLicence(1);
						broker.getBusinessPerformanceChangeDTO().setIsChangeLicense(1);
					}
				}
				break;
			case 5:
				// 非查看界面  判断是否填写信息
				broker = licenseInfoFragment != null ? licenseInfoFragment.getInfo() : null;
				if (null == broker) {
					return;
				}
				// 非查看界面  判断是否填写信息
				broker = actorFragment != null ? actorFragment.getBrokerInfo(broker) : broker;
				if (null == broker) {
					return;
				}
				if (broker != null && isChange) {
					if (broker.getBusinessPerformanceChangeDTO() != null) {
						// 变更标记固定为1
						broker.getBusinessPerformanceChangeDTO().setIsChangeBasic("1");
						broker.getBusinessPerformanceChangeDTO().setIsChangeLicence(1);
						broker.getBusinessPerformanceChangeDTO().setIsChangeLicense(1);
					}
				}
				break;
		}
		// Reached as null only for an unknown type, because no case above sets broker then.
		if (broker == null) {
			return;
		}
		broker.setBusinessId(businessId);

		if (TextUtils.isEmpty(mainId)) {
			// 没有mainid说明是新增
			mPresenter.save(broker, needSubmit);
		} else {
			// 更新
			if (isChange) {
				broker.setChangeId(changeId);
				if (broker.getChangeBusinessActorDto() != null) {
					broker.getChangeBusinessActorDto().setMainId(changeId);
				}
			} else {
				broker.setMainId(mainId);
			}
			mPresenter.update(broker, isChange, needSubmit);
		}
	}

	@Override
	public void getDetailsSuccess(IndividualBroker ibb) {
		// Plain details mean this is not a change record, so later saves use mainId.
		isChange = false;
		if (ibb == null) {
			return;
		}
		mainId = ibb.getMainId();
		// Only the fragments with parseDetailInfo below get the data; the investor, professional,
		// booking agent, management and theater fragments receive just the mainId through setData.
		setData(mainId);

		if (organizationTypeFragment != null) {
			organizationTypeFragment.parseDetailInfo(ibb);
		}
		if (licenseInfoFragment != null) {
			licenseInfoFragment.parseDetailInfo(ibb);
		}
		if (baseInfoFragment != null) {
			baseInfoFragment.parseDetailInfo(ibb);
		}
		if (infoFragment != null) {
			infoFragment.parseDetailInfo(ibb);
		}
		if (brokerInfoFragment != null) {
			brokerInfoFragment.parseDetailInfo(ibb);
		}
		if (handlerInfoFragment != null) {
			handlerInfoFragment.parseDetailInfo(ibb);
		}
		if (materialInfoFragment != null) {
			materialInfoFragment.parseDetailInfo(ibb);
		}
		if (actorFragment != null) {
			actorFragment.parseDetailInfo(ibb);
		}
	}

	@Override
	public void getChangeDetailsSuccess(BusinessChange ibb) {
		if (ibb == null || ibb.getCommonMainDTO() == null) {
			return;
		}
		mainId = ibb.getMainId();
		changeId = ibb.getChangeId();
		// The view-mode flag is stored on the data before any fragment parses it, so every
		// fragment reads the same mode.
		ibb.setLook(isLook);

		setData(mainId);
		// Only the handler fragment is given the changeId; the other fragments get the mainId.
		setChangeIdData(changeId);

		if (organizationTypeFragment != null) {
			organizationTypeFragment.parseUpdateDetailInfo(ibb);
		}
		if (licenseInfoFragment != null) {
			licenseInfoFragment.parseUpdateDetailInfo(ibb);
		}
		if (baseInfoFragment != null) {
			baseInfoFragment.parseUpdateDetailInfo(ibb);
		}
		if (infoFragment != null) {
			infoFragment.parseUpdateDetailInfo(ibb);
		}
		if (brokerInfoFragment != null) {
			brokerInfoFragment.parseUpdateDetailInfo(ibb);
		}
		if (actorFragment != null) {
			actorFragment.parseUpdateDetailInfo(ibb);
		}
		if (investorInfoFragment != null) {
			investorInfoFragment.parseUpdateDetail(ibb);
		}
		if (professionalFragment != null) {
			professionalFragment.parseUpdateDetail(ibb);
		}
		if (handlerInfoFragment != null) {
			handlerInfoFragment.parseUpdateDetailInfo(ibb);
		}
		if (bookingAgentFragment != null) {
			bookingAgentFragment.parseUpdateDetailInfo(ibb);
		}
		if (managementInfoFragment != null) {
			managementInfoFragment.parseUpdateDetailInfo(ibb);
		}
		if (theaterInfoFragment != null) {
			theaterInfoFragment.parseUpdateDetailInfo(ibb);
		}
		if (materialInfoFragment != null) {
			materialInfoFragment.parseUpdateDetailInfo(ibb);
		}
	}

	@Override
	public void saveSuccess(IndividualBroker ibb, boolean needSubmit) {
		if (ibb == null) {
			return;
		}
		if (handlerInfoFragment != null) {
			// Refills the handler step from the license fragment's current input after a save.
			handlerInfoFragment.parseDetailInfo(licenseInfoFragment.getInfo());
		}
		// Storing the returned mainId makes later saves take the update path instead of creating
		// another record.
		mainId = ibb.getMainId();
		setData(mainId);
		if (needSubmit) {
			if (investorInfoFragment != null && investorInfoFragment.isNeedCheckAmount()) {
				// 需要校验金额时先校验再提交
				mPresenter.checkAmount(mainId);
			} else {
				mPresenter.submit(mainId);
			}
		} else {
			ToastUtils.showToastViewInCenter("保存成功");
			jumpNextPage();
		}
	}

	@Override
	public void updateSuccess(Object o, boolean needSubmit) {
		ToastUtils.showToastViewInCenter("保存成功");
		if (needSubmit) {
			if (investorInfoFragment != null && investorInfoFragment.isNeedCheckAmount()) {
				// 需要校验金额时先校验再提交
				mPresenter.checkAmount(isChange ? changeId : mainId);
			} else {
				mPresenter.submit(isChange ? changeId : mainId);
			}
		} else {
			jumpNextPage();
		}

	}

	/**
	 * Called after the amount check, and submits with the id that was checked.
	 */
	@Override
	public void checkAmount(String id, Object o) {
		mPresenter.submit(id);
	}

	@Override
	public void submitSuccess(Object o) {
		// Shows the returned object's text when there is one, and a default message otherwise.
		if (o != null) {
			ToastUtils.showToastViewInCenter(String.valueOf(o));
		} else {
			ToastUtils.showToastViewInCenter("提交成功");
		}

		// Posts a plain string event for whatever subscribes to it, then closes this activity.
		EventBus.getDefault().post("refresh_work_progress_list");
		ActivityUtils.finishActivity(this);
	}

	/**
	 * 给子界面传值
	 */
	public void setData(String mainId) {
		if (investorInfoFragment != null) {
			investorInfoFragment.setMainId(mainId);
		}
		if (handlerInfoFragment != null) {
			handlerInfoFragment.setMainId(mainId);
		}
		if (bookingAgentFragment != null) {
			bookingAgentFragment.setMainId(mainId);
		}
		if (managementInfoFragment != null) {
			managementInfoFragment.setMainId(mainId);
		}
		if (theaterInfoFragment != null) {
			theaterInfoFragment.setMainId(mainId);
		}
		if (professionalFragment != null) {
			professionalFragment.setMainId(mainId);
		}
	}

	public void setChangeIdData(String changeId) {
		if (handlerInfoFragment != null) {
			handlerInfoFragment.setChangeId(changeId);
		}
	}

	/**
	 * Does nothing when the license fragment returns null, so the investor step keeps its previous
	 * values.
	 */
	private void setInvestorFundBz() {
		if (investorInfoFragment != null) {
			IndividualBroker broker = licenseInfoFragment.getInfo();
			if (broker == null) {
				return;
			}
			investorInfoFragment.setFundBz(broker.getFundBz());
			investorInfoFragment.setRegFund(broker.getRegFund());
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {// Activity中转
		if (getSupportFragmentManager().getFragments() != null &&
				getSupportFragmentManager().getFragments().size() >
						0) {
			for (Fragment fragment :
					getSupportFragmentManager().getFragments()) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The x positions of the last press and release, in pixels, used to detect a horizontal swipe.
	 */
	private float downX;
	private float upX;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				break;

			case MotionEvent.ACTION_UP:
				upX = ev.getX();

				if (isSupportSlideSwitch()) {
					// Example: down at 100 and up at 400 gives dX = -300, which is below -150, so
					// it goes to the previous step; down at 400 and up at 100 gives 300, so it
					// goes to the next step. Moves of 150 px or less do nothing.
					float dX = downX - upX;
					if (dX < -150) {// left
						handlePrePageClick();
					} else if (dX > 150) {// right
						handleNextPageClick();
					}
				}
				break;
			default:
				break;
		}
		// The event is always passed on, so child views still receive touches that also count as a
		// swipe.
		return super.dispatchTouchEvent(ev);
	}

	//是否支持滑动切换页面
	protected boolean isSupportSlideSwitch() {
		return isLook;
	}
}
