/*
 * Assigns ServiceFragment's view fields from an inflated layout and later clears them. The
 * constructor looks up each id in source and stores the typed view in the matching field; unbind
 * sets the same fields to null and may run only once.
 */
package com.android.styy.service.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

/**
 * Holds the fragment until unbind; a null target marks the bindings as already cleared.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
    private ServiceFragment target;

    @UiThread
    public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is missing or its view has
        // another type, so the layout and the field types must agree.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
        target.commonServicesRv = Utils.findRequiredViewAsType(source, R.id.common_services_rv, "field 'commonServicesRv'", RecyclerView.class);
        target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
        target.serviceBottomLl = Utils.findRequiredViewAsType(source, R.id.service_bottom_ll, "field 'serviceBottomLl'", LinearLayout.class);
        target.locationLl = Utils.findRequiredViewAsType(source, R.id.location_ll, "field 'locationLl'", LinearLayout.class);
        target.weatherIv = Utils.findRequiredViewAsType(source, R.id.weather_iv, "field 'weatherIv'", ImageView.class);
        target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
        target.todayTv = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'todayTv'", TextView.class);
        target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
        target.weatherTv = Utils.findRequiredViewAsType(source, R.id.weather_tv, "field 'weatherTv'", TextView.class);
        target.temperatureTv = Utils.findRequiredViewAsType(source, R.id.temperature_tv, "field 'temperatureTv'", TextView.class);
        target.carTv = Utils.findRequiredViewAsType(source, R.id.car_tv, "field 'carTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceFragment target = this.target;
        // A second unbind throws, because target is cleared before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field is null, so fragment code that runs after unbind sees no
        // views.
        target.statusBar = null;
        target.commonServicesRv = null;
        target.tabRv = null;
        target.rootFl = null;
        target.serviceBottomLl = null;
        target.locationLl = null;
        target.weatherIv = null;
        target.carIv = null;
        target.todayTv = null;
        target.yearTv = null;
        target.cityTv = null;
        target.weatherTv = null;
        target.temperatureTv = null;
        target.carTv = null;
    }
}
