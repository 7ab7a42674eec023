/*
 * Shows the content clauses of one application as a pull-to-refresh list and lets the user add,
 * pick, edit or delete them. Network work goes through ContentListPresenter, which reports back
 * via the contract methods here. contentListSuccess turns each ContentInfo into a Participants row
 * for AutoAddAdapter. With isUpdate set, listing and deleting use the change-request calls,
 * otherwise the plain ones. Reloads go through srl.autoRefresh, which runs the refresh listener
 * set in initEvent and is triggered by a successful activity result, an EventBus string event or
 * setMainId. Nothing loads while mainId is empty.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.AutoAddAdapter;
import com.android.styy.activityApplication.contract.IContentListContract;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.ContentListPresenter;
import com.android.styy.activityApplication.request.ReqChange;
import com.android.styy.activityApplication.request.ReqContentInfo;
import com.android.styy.activityApplication.request.ReqDelContent;
import com.android.styy.activityApplication.request.ReqDelUpdateContent;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class ContentInfoFragment extends MvpBaseFragment<ContentListPresenter> implements IContentListContract.View {

	@BindView(R.id.title_tv)
	TextView titleTv;
	@BindView(R.id.select_type_tv)
	TextView selectTypeTv;
	@BindView(R.id.select_content_tv)
	TextView selectContentTv;
	@BindView(R.id.add_content_tv)
	TextView addContentTv;
	@BindView(R.id.rv)
	RecyclerView rootRv;
	@BindView(R.id.srl)
	SmartRefreshLayout srl;
	AutoAddAdapter addAdapter;
	List<ContentInfo> contentInfoList;
	List<Participants> participantsList = new ArrayList<>();
	/**
	 * positionEdit holds the row last tapped for edit or delete. positionDel holds the row whose
	 * delete was confirmed, and delContentInfoSuccess removes that row.
	 */
	private int type, positionEdit, positionDel;
	private boolean isUpdate;
	private String mainId;

	/**
	 * The values go into the fragment's argument Bundle so they survive the fragment being
	 * recreated. initEvent reads them back. mainId may be null or empty here and supplied later
	 * through setMainId.
	 */
	public static ContentInfoFragment getInstance(int type, String mainId, boolean isUpdate) {
		ContentInfoFragment infoFragment = new ContentInfoFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putString("mainId", mainId);
		bundle.putBoolean("isUpdate", isUpdate);
		infoFragment.setArguments(bundle);
		return infoFragment;
	}

	/**
	 * Registration here pairs with unregister in onDestroy, so refreshList can receive events for
	 * the fragment's whole life, including while its views are not bound.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Reacts only to the exact string refresh_content_list. srl is null-checked because an event
	 * can arrive before the views are bound or after unbind has cleared them.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshList(String msg) {
		if (StringUtils.equals(msg, "refresh_content_list") && srl != null) {
			srl.autoRefresh();
		}
	}

	@Override
	protected int attachLayoutRes() {
		return R.layout.frag_content_info;
	}

	@Override
	protected ContentListPresenter initPresenter() {
		return new ContentListPresenter(this);
	}

	/**
	 * Reads the arguments, builds the adapter with no data and the program types loaded from
	 * program_type.json, and wires the row buttons and pull-to-refresh. type falls back to -1 when
	 * absent.
	 */
	@Override
	protected void initEvent() {
		isUpdate = getArguments().getBoolean("isUpdate", false);
		type = getArguments().getInt("type", -1);
		mainId = getArguments().getString("mainId");
		List<JsonBean> jsonBeans = ToolUtils.getJsonList(mContext, "program_type.json");
		addAdapter = new AutoAddAdapter(null, jsonBeans);
		//默认为空布局
		addAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
		addAdapter.bindToRecyclerView(rootRv);
		//列表编辑、删除按钮
		addAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			// The row is read before the fast-click check. The tap is dropped when the same view
			// id was tapped too recently or the row is null.
			Participants participants = addAdapter.getData().get(position);
			if (ToolUtils.isFastClick(view.getId()) || participants == null) return;
			positionEdit = position;

			switch (view.getId()) {
				case R.id.edit_iv://编辑按钮
					Intent intent = new Intent(mContext, AddContentActivity.class);
					intent.putExtra("mainId", mainId);
					intent.putExtra("isUpdate", isUpdate);
					intent.putExtra("contentInfo", participants);
					// Request code 300 marks an edit, and onActivityResult reloads the list for
					// it.
					startActivityForResult(intent, 300);
					break;
				case R.id.del_iv://删除按钮
					// Nothing is sent until the user confirms. positionDel is set inside the
					// confirm callback, so a cancelled dialog leaves the earlier value untouched.
					DialogCommon dialog = new DialogCommon(mContext, R.style.dialog, () -> {
						positionDel = position;
						if (isUpdate) {
							//变更申请删除内容条款
							ReqDelUpdateContent content = new ReqDelUpdateContent();
							content.setFlag("delete");
							content.setShowActivityId(mainId);
							content.setContent(participants.getContent());
							content.setProgramName(participants.getContentName());
							content.setProgramType(participants.getContentType());
							// The change-request path sends the clause's content, name and type
							// with flag delete, keyed by the application id.
							mPresenter.delUpdateContentInfo(content);
						} else {
							List<String> contentIds = new ArrayList<>();
							contentIds.add(participants.getContent());
							// The plain path deletes by content id, sent as a one-element list. On
							// success, delContentInfoSuccess drops row positionDel locally.
							mPresenter.delContentInfo(new ReqDelContent(contentIds));
						}
					}, "确定删除吗?", "取消", "确定");
					dialog.show();
					break;
				default:
					break;
			}

		});
		// Load-more is off. All rows come back in one page of up to 500.
		srl.setEnableLoadMore(false);
		srl.setOnRefreshListener(refreshLayout -> {
			// isRefresh tells loadDataFinish to close the refresh indicator rather than the
			// load-more one.
			isRefresh = true;
			getDataForNet(false);
		});
	}

	@Override
	protected void getDataForNet(boolean isLoadMore) {
		// Without an application id there is nothing to query, so the indicator is stopped at
		// once. setMainId later supplies the id and triggers a refresh.
		if (TextUtils.isEmpty(mainId)) {
			loadDataFinish();
			return;
		}
		if (isUpdate) {
			//变更申请 界面获取内容条款列表
			ReqChange reqContentInfo = new ReqChange();
			reqContentInfo.setShowActivityId(mainId);
			reqContentInfo.setShowDelete("2");//区分变更删除内容
			reqContentInfo.setPage(page);
			reqContentInfo.setPageSize(500);
			mPresenter.getChangeContentList(reqContentInfo);
		} else {
			//获取内容条款列表
			ReqContentInfo reqContentInfo = new ReqContentInfo();
			reqContentInfo.setShowActivityId(mainId);
			reqContentInfo.setShowDelete("1");
			reqContentInfo.setPage(page);
			reqContentInfo.setPageSize(500);
			mPresenter.getContentList(reqContentInfo);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Hides the keyboard first, then opens the add screen with request 200 or the select screen
	 * with request 100. The select-type view only shows a hint toast. The select screen is not
	 * given isUpdate.
	 */
	@OnClick({R.id.select_content_tv, R.id.select_type_tv, R.id.add_content_tv})
	public void OnClick(View view) {
		KeyboardUtils.hideSoftInput(view);
		Intent intent;
		switch (view.getId()) {
			case R.id.add_content_tv://进入新增条目界面

				intent = new Intent(mContext, AddContentActivity.class);
				intent.putExtra("type", type);
				intent.putExtra("mainId", mainId);
				intent.putExtra("isUpdate", isUpdate);
				startActivityForResult(intent, 200);
				break;
			case R.id.select_content_tv://进入到选择条目界面

				intent = new Intent(mContext, SelectContentActivity.class);
				intent.putExtra("type", type);
				intent.putExtra("mainId", mainId);
				startActivityForResult(intent, 100);
				break;
			case R.id.select_type_tv://提示条款类型

				ToastUtils.showToastResIdInCenter(R.string.content_type);
				break;
			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Only a RESULT_OK return from one of the three screens this fragment starts reloads the
		// list. A cancelled screen changes nothing.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 100 || requestCode == 200 || requestCode == 300) {
				srl.autoRefresh();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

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

	//内容列表获取成功
	@Override
	public void contentListSuccess(ContentInfo contentInfo) {
		// Rebuilds the whole list each time. Each ContentInfo becomes one type-2 row. When a
		// clause has attachments, all of them are kept and the first one supplies the shown file
		// and name. For example, three clauses where the second has two files give three rows, and
		// the second row shows its first file's name.
		loadDataFinish();
		participantsList.clear();
		contentInfoList = contentInfo.getList();
		for (ContentInfo infoData : contentInfoList) {
			Participants data = new Participants();
			data.setItemType(2);
			data.setContent(infoData.getContent());
			data.setContentName(infoData.getProgramName());
			data.setContentType(infoData.getProgramType());
			List<FileData> businessMainAttachDTOList = infoData.getBusinessMainAttachDTOList();
			if (businessMainAttachDTOList != null && !businessMainAttachDTOList.isEmpty()) {
				data.setAttachs(businessMainAttachDTOList);
				data.setFileData(businessMainAttachDTOList.get(0));
				data.setFilesPath(businessMainAttachDTOList.get(0).getAttachName());
			}
			participantsList.add(data);
		}
		addAdapter.setNewData(participantsList);

	}

	//内容列表获取失败
	@Override
	public void getListFail(String msg) {
		loadDataFinish();
	}

	//删除内容条款成功
	@Override
	public void delContentInfoSuccess(String msg) {
		ToastUtils.showToastViewInCenter(msg);
		// Removes the row confirmed in the delete dialog without fetching the list again.
		addAdapter.remove(positionDel);
	}

	/**
	 * Lets the host set the application id after creation. The refresh runs only if the views are
	 * bound.
	 */
	public void setMainId(String mainId) {
		this.mainId = mainId;
		if (srl != null) {
			srl.autoRefresh();
		}

	}

	/**
	 * Stops whichever indicator the inherited isRefresh flag names. It is called on list success,
	 * on failure and when no id is set.
	 */
	public void loadDataFinish() {
		if (isRefresh) {
			srl.finishRefresh();
		} else {
			srl.finishLoadMore();
		}
	}
}
