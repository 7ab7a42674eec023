/*
 * Handles taps inside the rows of the performer list. The radio buttons set the sex, the select
 * text opens a date picker or a document-type picker, and the upload button asks for permissions
 * and records which row and attachment id the next picker result belongs to. Every result is
 * written straight into fields of the host ProfessionalActivity, which reads them later in
 * onActivityResult, uploadSuccess or getProfessional.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.android.styy.qualificationBusiness.model.Professional;
import com.android.styy.utils.ToolUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Calendar;

class ProfessionalItemChildListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The activity whose package-private fields this listener reads and writes.
     */
    final ProfessionalActivity host;

    ProfessionalItemChildListener(ProfessionalActivity professionalActivity) {
        super();
        this.host = professionalActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The keyboard is hidden first, so an open text field does not cover the picker.
        KeyboardUtils.hideSoftInput(view);
        Professional professional = (Professional) baseQuickAdapter.getData().get(i);
        // A fast repeat tap, or a position with no row, is ignored.
        if (ToolUtils.isFastClick(view.getId()) || professional == null) {
            return;
        }
        // Nothing can be changed in view-only mode.
        if (host.getIntent().getBooleanExtra("isLook", false)) {
            return;
        }
        // The row's select text view is passed to the picker callbacks, which show the chosen
        // value in it.
        TextView textView = (TextView) baseQuickAdapter.getViewByPosition(i, R.id.select_tv);
        ProfessionalEnum professionalEnum = professional.getProfessionalEnum();
        switch (view.getId()) {
            case R.id.rb1:
                host.sex = "1";
                break;
            case R.id.rb2:
                host.sex = "2";
                break;
            case R.id.select_tv:
                switch (professionalEnum.getTypeKey()) {
                    case 7: //出生日期
                        // The earliest date offered is 1 January 1940 (month 0 is January). The
                        // date starts at today and has no upper bound.
                        Calendar instance = Calendar.getInstance();
                        instance.set(1940, 0, 1);
                        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(host.getContext(), (date, v) -> {
                            // The date is shown as yyyy-MM-dd and copied into birth, which
                            // getProfessional uses when the row is empty.
                            textView.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                            host.birth = textView.getText().toString().trim();
                        });
                        // Only year, month and day columns are shown.
                        TimePickerView build = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).setTitleText("出生日期").setTitleSize(16).setTitleColor(host.getResources().getColor(R.color.color_333333)).setLineSpacingMultiplier(2f).setDividerColor(host.getResources().getColor(R.color.color_F3F3F3)).setCancelColor(host.getResources().getColor(R.color.color_999999)).setSubmitColor(host.getResources().getColor(R.color.colorPrimary)).setDecorView(host.rootView).setDate(Calendar.getInstance()).setRangDate(instance, null).build();
                        build.show(view, true);
                        return;
                    case 3: //证件类型
                        // The picker and its callback are created on the first tap and reused
                        // afterwards.
                        if (host.optionsPickerView == null) {
                            ProfessionalActivity professionalActivity = host;
                            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(host.getContext(), (options1, options2, options3, v) -> {
                                // options1 indexes jsonBeanList. The id becomes licenseType for
                                // saving, and the title is shown in the row.
                                host.licenseType = host.jsonBeanList.get(options1).getId();
                                ((TextView) v).setText(host.jsonBeanList.get(options1).getPickerViewText());
                            });
                            professionalActivity.optionsPickerView = optionsPickerBuilder.setDecorView(host.rootView).setOutSideCancelable(false).isRestoreItem(true).build();
                            host.optionsPickerView.setPicker(host.jsonBeanList);
                        }
                        host.optionsPickerView.show(view, true);
                        return;
                    default:
                        return;
                }
            case R.id.up_load_files_tv:
                // Permission handling decides whether the upload dialog opens. The row's views and
                // attachId are recorded here for onActivityResult to use.
                host.requestPermission("android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE");
                switch (professionalEnum.getTypeKey()) {
                    // Type 8 maps to attach id "606" and type 9 maps to "603". These are the ids
                    // setNewData matches and the ids uploadSuccess receives.
                    case 8: //投资人法人证照
                        host.investorLegalIdIv = (ImageView) baseQuickAdapter.getViewByPosition(i, R.id.up_load_img_iv);
                        host.investorLegalIdTv = (TextView) baseQuickAdapter.getViewByPosition(i, R.id.up_load_content_tv);
                        host.attachId = "606";
                        return;
                    case 9: //演出证
                        host.actCertificateIv = (ImageView) baseQuickAdapter.getViewByPosition(i, R.id.up_load_img_iv);
                        host.actCertificateTv = (TextView) baseQuickAdapter.getViewByPosition(i, R.id.up_load_content_tv);
                        host.attachId = "603";
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }
}
