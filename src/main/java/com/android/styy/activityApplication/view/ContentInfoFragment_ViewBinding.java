/*
 * Binds ContentInfoFragment's title, three action text views, list and refresh layout from the
 * layout root. Taps on the three action views go to the fragment's OnClick, which tells them apart
 * by view id. unbind nulls those fields and removes the three listeners, and may be called only
 * once.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

//内容信息
public class ContentInfoFragment_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, so a second unbind throws IllegalStateException.
	 */
	private ContentInfoFragment target;

	/**
	 * The clickable views are kept so unbind can detach their listeners, which capture the
	 * fragment.
	 */
	private View selectTypeTvView;
	private View selectContentTvView;
	private View addContentTvView;

	/**
	 * Each lookup throws IllegalStateException if the id is missing or the view is not the
	 * expected TextView, RecyclerView or SmartRefreshLayout. The quoted text names the field or
	 * method that needed the view.
	 */
	@UiThread
	public ContentInfoFragment_ViewBinding(final ContentInfoFragment target, View source) {
		this.target = target;

		View view;
		target.titleTv = Utils .findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
		view = Utils .findRequiredView(source, R.id.select_type_tv, "field 'selectTypeTv' and method 'OnClick'");
		target.selectTypeTv = Utils .castView(view, R.id.select_type_tv,"field 'selectTypeTv'", TextView.class);
		selectTypeTvView = view;
		// Debounced, so a rapid second tap does not run OnClick twice and open a screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick( View clickedView) {
				target.OnClick(clickedView);
			}
		});
		view = Utils
				.findRequiredView(source, R.id.select_content_tv, "field 'selectContentTv' and method 'OnClick'");
		target.selectContentTv = Utils .castView(view, R.id.select_content_tv, "field 'selectContentTv'", TextView.class);
		selectContentTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.OnClick(clickedView);
			}
		});
		view = Utils
				.findRequiredView(source, R.id.add_content_tv, "field 'addContentTv' and method 'OnClick'");
		target.addContentTv = Utils .castView(view, R.id.add_content_tv, "field 'addContentTv'",TextView.class);
		addContentTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.OnClick(clickedView);
			}
		});
		target.rootRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rootRv'", RecyclerView.class);
		target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
	}

	/**
	 * srl becomes null here, which is why the fragment null-checks it before refreshing.
	 */
	@Override
	@CallSuper
	public void unbind() {
		ContentInfoFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.titleTv = null;
		target.selectTypeTv = null;
		target.selectContentTv = null;
		target.addContentTv = null;
		target.rootRv = null;
		target.srl = null;

		selectTypeTvView.setOnClickListener(null);
		selectTypeTvView = null;
		selectContentTvView.setOnClickListener(null);
		selectContentTvView = null;
		addContentTvView.setOnClickListener(null);
		addContentTvView = null;
	}
}
