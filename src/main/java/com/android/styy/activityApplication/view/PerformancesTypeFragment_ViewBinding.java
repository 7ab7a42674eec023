/*
 * Binds the views of a PerformancesTypeFragment layout onto its fields. The layout has five upload
 * sections: site certificate, safety certificate, safety plan, emergency evacuation plan and safe
 * app demo. Each section has an upload label, a list, a file list and, for four of them, a
 * container. The five upload labels forward clicks to the fragment's shared viewOnClick method.
 * The constructor fails if any id is missing or has the wrong type. unbind nulls every field and
 * then detaches the five listeners, and a second call throws.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class PerformancesTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private PerformancesTypeFragment target;

  /**
   * Each of these five fields holds an upload label only so unbind can clear its listener; the
   * fragment keeps its own typed reference to the same view.
   */
  private View siteCertificateUpFilesView;

  private View safeCertificateUpFilesView;

  private View safePlanUpFilesView;

  private View emergencyEvacuationPlanUpFilesView;

  private View safeAppDemoUpFilesView;

  /**
   * Lookups run in a fixed order, but each is an independent search by id under source, so
   * reordering them changes nothing except which missing id is reported first.
   */
  @UiThread
  public PerformancesTypeFragment_ViewBinding(final PerformancesTypeFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The root_fl view is stored as rootView and must be a FrameLayout, or the cast throws.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.site_certificate_up_files_tv, "field 'siteCertificateUpFilesTv' and method 'viewOnClick'");
    target.siteCertificateUpFilesTv = Utils.castView(view, R.id.site_certificate_up_files_tv, "field 'siteCertificateUpFilesTv'", TextView.class);
    siteCertificateUpFilesView = view;
    // All five upload labels call the same viewOnClick with the tapped view, so that method tells
    // the sections apart by view id. The debouncing listener swallows repeat taps that arrive
    // before the first tap is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // lineView is bound as a plain View with no cast, so any view type with that id is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // Each section has two lists bound to separate ids, for example siteCertificateRv here and
    // siteCertificateFileRv further down.
    target.siteCertificateRv = Utils.findRequiredViewAsType(source, R.id.site_certificate_rv, "field 'siteCertificateRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.safe_certificate_up_files_tv, "field 'safeCertificateUpFilesTv' and method 'viewOnClick'");
    target.safeCertificateUpFilesTv = Utils.castView(view, R.id.safe_certificate_up_files_tv, "field 'safeCertificateUpFilesTv'", TextView.class);
    safeCertificateUpFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.safeCertificateRv = Utils.findRequiredViewAsType(source, R.id.safe_certificate_rv, "field 'safeCertificateRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.safe_plan_up_files_tv, "field 'safePlanUpFilesTv' and method 'viewOnClick'");
    target.safePlanUpFilesTv = Utils.castView(view, R.id.safe_plan_up_files_tv, "field 'safePlanUpFilesTv'", TextView.class);
    safePlanUpFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.safePlanRv = Utils.findRequiredViewAsType(source, R.id.safe_plan_rv, "field 'safePlanRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.emergencyEvacuationPlan_up_files_tv, "field 'emergencyEvacuationPlanUpFilesTv' and method 'viewOnClick'");
    target.emergencyEvacuationPlanUpFilesTv = Utils.castView(view, R.id.emergencyEvacuationPlan_up_files_tv, "field 'emergencyEvacuationPlanUpFilesTv'", TextView.class);
    emergencyEvacuationPlanUpFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.emergencyEvacuationPlanRv = Utils.findRequiredViewAsType(source, R.id.emergencyEvacuationPlan_rv, "field 'emergencyEvacuationPlanRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.safe_app_demo_up_files_tv, "field 'safeAppDemoUpFilesTv' and method 'viewOnClick'");
    target.safeAppDemoUpFilesTv = Utils.castView(view, R.id.safe_app_demo_up_files_tv, "field 'safeAppDemoUpFilesTv'", TextView.class);
    safeAppDemoUpFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.safeAppDemoRv = Utils.findRequiredViewAsType(source, R.id.safe_app_demo_rv, "field 'safeAppDemoRv'", RecyclerView.class);
    // Only four section containers are bound; the site certificate section has no container field.
    target.safeCertificateLl = Utils.findRequiredViewAsType(source, R.id.safe_certificate_ll, "field 'safeCertificateLl'", LinearLayout.class);
    target.emergencyEvacuationPlanLl = Utils.findRequiredViewAsType(source, R.id.emergencyEvacuationPlan_ll, "field 'emergencyEvacuationPlanLl'", LinearLayout.class);
    target.safeAppDemoLl = Utils.findRequiredViewAsType(source, R.id.safe_app_demo_ll, "field 'safeAppDemoLl'", LinearLayout.class);
    target.safePlanLl = Utils.findRequiredViewAsType(source, R.id.safe_plan_ll, "field 'safePlanLl'", LinearLayout.class);
    target.siteCertificateFileRv = Utils.findRequiredViewAsType(source, R.id.site_certificate_file_rv, "field 'siteCertificateFileRv'", RecyclerView.class);
    target.safeCertificateFileRv = Utils.findRequiredViewAsType(source, R.id.safe_certificate_file_rv, "field 'safeCertificateFileRv'", RecyclerView.class);
    target.safePlanFileRv = Utils.findRequiredViewAsType(source, R.id.safe_plan_file_rv, "field 'safePlanFileRv'", RecyclerView.class);
    target.emergencyEvacuationPlanFileRv = Utils.findRequiredViewAsType(source, R.id.emergencyEvacuationPlan_file_rv, "field 'emergencyEvacuationPlanFileRv'", RecyclerView.class);
    target.safeAppDemoFileRv = Utils.findRequiredViewAsType(source, R.id.safe_app_demo_file_rv, "field 'safeAppDemoFileRv'", RecyclerView.class);
    // addPerformancesTv gets no click listener here, unlike the five upload labels.
    target.addPerformancesTv = Utils.findRequiredViewAsType(source, R.id.add_performances_tv, "field 'addPerformancesTv'", TextView.class);
    target.addPerformancesRv = Utils.findRequiredViewAsType(source, R.id.add_performances_rv, "field 'addPerformancesRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformancesTypeFragment target = this.target;
    // Throws on a repeated unbind, so callers must call it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object itself lives on.
    target.rv = null;
    target.rootView = null;
    target.titleTv = null;
    target.selectTv = null;
    target.siteCertificateUpFilesTv = null;
    target.lineView = null;
    target.siteCertificateRv = null;
    target.safeCertificateUpFilesTv = null;
    target.safeCertificateRv = null;
    target.safePlanUpFilesTv = null;
    target.safePlanRv = null;
    target.emergencyEvacuationPlanUpFilesTv = null;
    target.emergencyEvacuationPlanRv = null;
    target.safeAppDemoUpFilesTv = null;
    target.safeAppDemoRv = null;
    target.safeCertificateLl = null;
    target.emergencyEvacuationPlanLl = null;
    target.safeAppDemoLl = null;
    target.safePlanLl = null;
    target.siteCertificateFileRv = null;
    target.safeCertificateFileRv = null;
    target.safePlanFileRv = null;
    target.emergencyEvacuationPlanFileRv = null;
    target.safeAppDemoFileRv = null;
    target.addPerformancesTv = null;
    target.addPerformancesRv = null;

    // Listeners are cleared after the fields because these five references are held by the binding
    // itself, not by the fragment.
    siteCertificateUpFilesView.setOnClickListener(null);
    siteCertificateUpFilesView = null;
    safeCertificateUpFilesView.setOnClickListener(null);
    safeCertificateUpFilesView = null;
    safePlanUpFilesView.setOnClickListener(null);
    safePlanUpFilesView = null;
    emergencyEvacuationPlanUpFilesView.setOnClickListener(null);
    emergencyEvacuationPlanUpFilesView = null;
    safeAppDemoUpFilesView.setOnClickListener(null);
    safeAppDemoUpFilesView = null;
  }
}
