/*
 * Binds BaseInfoFragment's view fields to views found under the given layout root and routes taps
 * on three views to the fragment's setRootView. The constructor fills every field once. unbind
 * later nulls the same fields and detaches the three click listeners. The clickable views are kept
 * in this object so unbind can still reach them after the fragment's references are gone.
 * Construction must come first, and unbind may run only once per instance.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

//基础信息
public class BaseInfoFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
	 */
	private BaseInfoFragment target;

	/**
	 * Views that received click listeners, held so unbind can detach them. The upload view has no
	 * field on the fragment, so upFilesTvView is its only reference.
	 */
	private View projectPersonLlView;
	private View agentPersonLlView;
	private View upFilesTvView;

	/**
	 * Looks up each id under source. findRequiredViewAsType and castView throw
	 * IllegalStateException when an id is missing or the view has the wrong class, and the quoted
	 * text names the field or method that needed the view. Must run on the UI thread.
	 */
	@UiThread
	public BaseInfoFragment_ViewBinding(final BaseInfoFragment target, View source) {
		this.target = target;

		View view;
		target.baseInfoRv = Utils .findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
		target.rootView = Utils .findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
		target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
		// findRequiredView followed by castView is used here instead of findRequiredViewAsType
		// because this view also needs a listener. The raw View is kept in projectPersonLlView.
		view = Utils .findRequiredView(source, R.id.project_person_ll, "field 'projectPersonLl' and method 'setRootView'");
		target.projectPersonLl = Utils .castView(view, R.id.project_person_ll, "field 'projectPersonLl'", LinearLayout.class);
		projectPersonLlView = view;
		// DebouncingOnClickListener drops a tap that arrives before the previous tap has been
		// reset on the main thread, so a quick double tap calls setRootView once. The fragment
		// tells the three sources apart by the view passed in.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.setRootView(clickedView);
			 }
		});
		target.nameTv = Utils .findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
		target.nameEt = Utils .findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
		target.emailTv = Utils .findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
		target.emailEt = Utils .findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
		target.licenseTv = Utils .findRequiredViewAsType(source, R.id.license_tv, "field 'licenseTv'", TextView.class);
		target.licenseEt = Utils .findRequiredViewAsType(source, R.id.license_et, "field 'licenseEt'", EditText.class);
		target.phoneTv = Utils .findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
		target.phoneEt = Utils .findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
		target.tellTv = Utils .findRequiredViewAsType(source, R.id.tell_tv, "field 'tellTv'", TextView.class);
		target.tellEt = Utils .findRequiredViewAsType(source, R.id.tell_et, "field 'tellEt'", EditText.class);
		// lineView is bound as a plain View, with no type check.
		target.lineView = Utils .findRequiredView(source, R.id.line_view, "field 'lineView'");
		target.handlerLl = Utils .findRequiredViewAsType(source, R.id.handler_ll, "field 'handlerLl'", LinearLayout.class);
		target.agentSelectTv = Utils .findRequiredViewAsType(source, R.id.agent_select_tv, "field 'agentSelectTv'", TextView.class);
		// Same lookup, cast and listener pattern as the project person row, also sent to
		// setRootView.
		view = Utils .findRequiredView(source, R.id.agent_person_ll, "field 'agentPersonLl' and method 'setRootView'");
		target.agentPersonLl = Utils .castView(view, R.id.agent_person_ll,"field 'agentPersonLl'", LinearLayout.class);
		agentPersonLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.setRootView(clickedView);
			}
		});
		target.agentNameTv = Utils .findRequiredViewAsType(source, R.id.agent_name_tv, "field 'agentNameTv'", TextView.class);
		target.agentNameEt = Utils .findRequiredViewAsType(source, R.id.agent_name_et, "field 'agentNameEt'", EditText.class);
		target.agentEmailTv = Utils .findRequiredViewAsType(source, R.id.agent_email_tv, "field 'agentEmailTv'", TextView.class);
		target.agentEmailEt = Utils .findRequiredViewAsType(source, R.id.agent_email_et, "field 'agentEmailEt'", EditText.class);
		target.agentLicenseTv = Utils .findRequiredViewAsType(source, R.id.agent_license_tv, "field 'agentLicenseTv'", TextView.class);
		target.agentLicenseEt = Utils .findRequiredViewAsType(source, R.id.agent_license_et, "field 'agentLicenseEt'", EditText.class);
		target.agentPhoneTv = Utils .findRequiredViewAsType(source, R.id.agent_phone_tv, "field 'agentPhoneTv'", TextView.class);
		target.agentPhoneEt = Utils .findRequiredViewAsType(source, R.id.agent_phone_et, "field 'agentPhoneEt'", EditText.class);
		target.agentTellTv = Utils .findRequiredViewAsType(source, R.id.agent_tell_tv, "field 'agentTellTv'", TextView.class);
		target.agentTellEt = Utils .findRequiredViewAsType(source, R.id.agent_tell_et, "field 'agentTellEt'", EditText.class);
		target.agentLl = Utils .findRequiredViewAsType(source, R.id.agent_ll, "field 'agentLl'", LinearLayout.class);
		target.titleTv = Utils .findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
		target.upFilesLl = Utils .findRequiredViewAsType(source, R.id.upload_file_ll, "field 'upFilesLl'", LinearLayout.class);
		target.img = Utils .findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
		target.imgDelete = Utils .findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
		target.tvImgName = Utils .findRequiredViewAsType(source, R.id.tv_img_name, "field 'tvImgName'", TextView.class);
		target.imgLl = Utils .findRequiredViewAsType(source, R.id.img_ll, "field 'imgLl'", LinearLayout.class);
		target.tvFileName = Utils .findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
		target.fileLl = Utils .findRequiredViewAsType(source, R.id.file_ll, "field 'fileLl'", LinearLayout.class);
		// up_files_tv has only a click binding, so the view is looked up but never cast or stored
		// on the fragment.
		view = Utils .findRequiredView(source, R.id.up_files_tv, "method 'setRootView'");
		upFilesTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.setRootView(clickedView);
			}
		});
	}

	/**
	 * Nulling this.target before the work means a second call throws IllegalStateException rather
	 * than clearing twice.
	 */
	@Override
	@CallSuper
	public void unbind() {
		// The local copy lets the fields be cleared after this.target is already null.
		BaseInfoFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.baseInfoRv = null;
		target.rootView = null;
		target.selectTv = null;
		target.projectPersonLl = null;
		target.nameTv = null;
		target.nameEt = null;
		target.emailTv = null;
		target.emailEt = null;
		target.licenseTv = null;
		target.licenseEt = null;
		target.phoneTv = null;
		target.phoneEt = null;
		target.tellTv = null;
		target.tellEt = null;
		target.lineView = null;
		target.handlerLl = null;
		target.agentSelectTv = null;
		target.agentPersonLl = null;
		target.agentNameTv = null;
		target.agentNameEt = null;
		target.agentEmailTv = null;
		target.agentEmailEt = null;
		target.agentLicenseTv = null;
		target.agentLicenseEt = null;
		target.agentPhoneTv = null;
		target.agentPhoneEt = null;
		target.agentTellTv = null;
		target.agentTellEt = null;
		target.agentLl = null;
		target.titleTv = null;
		target.upFilesLl = null;
		target.img = null;
		target.imgDelete = null;
		target.tvImgName = null;
		target.imgLl = null;
		target.tvFileName = null;
		target.fileLl = null;

		// The anonymous listeners capture target, so removing them keeps the views from holding
		// the fragment reachable.
		projectPersonLlView.setOnClickListener(null);
		projectPersonLlView = null;
		agentPersonLlView.setOnClickListener(null);
		agentPersonLlView = null;
		upFilesTvView.setOnClickListener(null);
		upFilesTvView = null;
	}
}
