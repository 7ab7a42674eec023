/*
 * Binds the views of EditHeadPersonActivity to its fields. The constructor looks up each id in a
 * source view and assigns the view straight into the activity's package-private fields. unbind
 * sets all of them back to null and works once for each binding. Utils.findRequiredViewAsType
 * throws when an id is missing from the layout or has another view type, so layout ids and field
 * types must stay in step with the activity.
 */
package com.android.styy.onlinePerformance.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class EditHeadPersonActivity_ViewBinding implements Unbinder {

    private EditHeadPersonActivity target;

    /**
     * Uses the window's decor view as the source, so the activity's layout must already be set
     * before this runs.
     */
    @UiThread
    public EditHeadPersonActivity_ViewBinding(EditHeadPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditHeadPersonActivity_ViewBinding(EditHeadPersonActivity target, View source) {
        this.target = target;

        // Each assignment needs the activity field to be visible from this package; a private
        // field could not be set here.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.agent_name_et, "field 'nameEt'", EditText.class);
        target.licenseTypeLl = Utils.findRequiredViewAsType(source, R.id.agent_license_type_ll, "field 'licenseTypeLl'", LinearLayout.class);
        target.licenseTypeEt = Utils.findRequiredViewAsType(source, R.id.agent_license_type_et, "field 'licenseTypeEt'", TextView.class);
        target.licenseEt = Utils.findRequiredViewAsType(source, R.id.agent_license_et, "field 'licenseEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.agent_phone_et, "field 'phoneEt'", EditText.class);
        target.telephoneEt = Utils.findRequiredViewAsType(source, R.id.agent_telephone_et, "field 'telephoneEt'", EditText.class);
        target.uploadImg = Utils.findRequiredViewAsType(source, R.id.up_load_img_iv, "field 'uploadImg'", ImageView.class);
        // Bound as a plain View with findRequiredView, so any view type with this id is accepted.
        target.btnUpload = Utils.findRequiredView(source, R.id.up_load_files_tv, "field 'btnUpload'");
    }

    @Override
    @CallSuper
    public void unbind() {
        EditHeadPersonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null drops the references to the views, so the activity no longer
        // holds them after unbinding.
        target.rootView = null;
        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.nameEt = null;
        target.licenseTypeLl = null;
        target.licenseTypeEt = null;
        target.licenseEt = null;
        target.phoneEt = null;
        target.telephoneEt = null;
        target.uploadImg = null;
        target.btnUpload = null;
    }
}
