/*
 * Connects BaseInfoFragment's fields to its layout. There are two parallel sets of views: the main
 * form and a matching set prefixed with update. Each set has a charge title and list, a head
 * person title and content, and email, rehearse place and area inputs. Clicks on both head-person
 * rows go to the same onViewClick method with the clicked view. unbind clears every field and
 * listener and may run only once.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.EditText;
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

public class BaseInfoFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and a second unbind call throws.
     */
    private BaseInfoFragment target;

    /**
     * These two clickable rows have no fields on the fragment, so they are held here only so their
     * listeners can be cleared.
     */
    private View viewHeadPersonView;
    private View viewUpdateHeadPersonView;

    /**
     * Unlike the activity binding there is no one-argument constructor, so the caller must supply
     * the root view whose subtree holds every id.
     */
    @UiThread
    public BaseInfoFragment_ViewBinding(final BaseInfoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when its id is missing from source, so the layout must contain all of
        // the main and the update views.
        target.chargeTitleTv = Utils.findRequiredViewAsType(source, R.id.charge_title_tv, "field 'chargeTitleTv'", TextView.class);
        target.chargeRv = Utils.findRequiredViewAsType(source, R.id.charge_rv, "field 'chargeRv'", RecyclerView.class);
        target.headPersonTitle = Utils.findRequiredViewAsType(source, R.id.common_head_person_title_tv, "field 'headPersonTitle'", TextView.class);
        target.headPersonContent = Utils.findRequiredViewAsType(source, R.id.common_head_person_content_tv, "field 'headPersonContent'", TextView.class);
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.input_email_et, "field 'emailEt'", EditText.class);
        target.rehearsePlaceView = Utils.findRequiredViewAsType(source, R.id.input_rehearse_place_view, "field 'rehearsePlaceView'", LinearLayout.class);
        target.rehearsePlaceEt = Utils.findRequiredViewAsType(source, R.id.input_rehearse_place_et, "field 'rehearsePlaceEt'", EditText.class);
        target.areaView = Utils.findRequiredViewAsType(source, R.id.input_area_view, "field 'areaView'", LinearLayout.class);
        target.areaEt = Utils.findRequiredViewAsType(source, R.id.input_area_et, "field 'areaEt'", EditText.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);

        // The update set mirrors the main set field for field; a view added to either set needs a
        // lookup here and a matching null assignment in unbind.
        target.updateLl = Utils.findRequiredViewAsType(source, R.id.update_ll, "field 'updateLl'", LinearLayout.class);
        target.updateChargeTitleTv = Utils.findRequiredViewAsType(source, R.id.update_charge_title_tv, "field 'updateChargeTitleTv'", TextView.class);
        target.updateChargeRv = Utils.findRequiredViewAsType(source, R.id.update_charge_rv, "field 'updateChargeRv'", RecyclerView.class);
        target.updateHeadPersonTitle = Utils.findRequiredViewAsType(source, R.id.update_head_person_title_tv, "field 'updateHeadPersonTitle'", TextView.class);
        target.updateHeadPersonContent = Utils.findRequiredViewAsType(source, R.id.update_head_person_content_tv, "field 'updateHeadPersonContent'", TextView.class);
        target.updateEmailEt = Utils.findRequiredViewAsType(source, R.id.update_input_email_et, "field 'updateEmailEt'", EditText.class);
        target.updateRehearsePlaceView = Utils.findRequiredViewAsType(source, R.id.update_input_rehearse_place_view, "field 'updateRehearsePlaceView'", LinearLayout.class);
        target.updateRehearsePlaceEt = Utils.findRequiredViewAsType(source, R.id.update_input_rehearse_place_et, "field 'updateRehearsePlaceEt'", EditText.class);
        target.updateAreaView = Utils.findRequiredViewAsType(source, R.id.update_input_area_view, "field 'updateAreaView'", LinearLayout.class);
        target.updateAreaEt = Utils.findRequiredViewAsType(source, R.id.update_input_area_et, "field 'updateAreaEt'", EditText.class);

        // Only the click is bound for this row, so the description names just the method, and a
        // missing id reports onViewClick.
        view = Utils.findRequiredView(source, R.id.view_head_person, "method 'onViewClick'");
        viewHeadPersonView = view;
        // Debounced so that rapid repeat taps on a row reach onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_update_head_person, "method 'onViewClick'");
        viewUpdateHeadPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty view fields are nulled so the fragment no longer holds its views, and later
        // callbacks must check these fields for null.
        target.chargeTitleTv = null;
        target.chargeRv = null;
        target.headPersonTitle = null;
        target.headPersonContent = null;
        target.emailEt = null;
        target.rehearsePlaceView = null;
        target.rehearsePlaceEt = null;
        target.areaView = null;
        target.areaEt = null;
        target.rootView = null;

        target.updateLl = null;
        target.updateChargeTitleTv = null;
        target.updateChargeRv = null;
        target.updateHeadPersonTitle = null;
        target.updateHeadPersonContent = null;
        target.updateEmailEt = null;
        target.updateRehearsePlaceView = null;
        target.updateRehearsePlaceEt = null;
        target.updateAreaView = null;
        target.updateAreaEt = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        viewHeadPersonView.setOnClickListener(null);
        viewHeadPersonView = null;
        viewUpdateHeadPersonView.setOnClickListener(null);
        viewUpdateHeadPersonView = null;
    }
}
