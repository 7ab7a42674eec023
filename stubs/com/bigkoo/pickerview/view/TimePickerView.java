/* Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a DatePickerDialog (limited to
 * the range date), followed by a TimePickerDialog when the type includes hours or minutes. Fields the type
 * leaves out keep the value of the start date (setDate, else now). The listener gets the chosen Date. */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected Dialog createDialog() {
        final Calendar chosen = Calendar.getInstance();
        if (mPickerOptions.date != null) {
            chosen.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        }
        final boolean[] type = mPickerOptions.type;
        final boolean withTime = type != null && type.length > 4 && (type[3] || type[4]);
        DatePickerDialog dialog = new DatePickerDialog(mPickerOptions.context, (view, year, month, dayOfMonth) -> {
            chosen.set(year, month, dayOfMonth);
            if (withTime) {
                showDialog(new TimePickerDialog(mPickerOptions.context, (timeView, hourOfDay, minute) -> {
                    chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    chosen.set(Calendar.MINUTE, minute);
                    select(chosen);
                }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true));
            } else {
                select(chosen);
            }
        }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        if (mPickerOptions.startDate != null) {
            dialog.getDatePicker().setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            dialog.getDatePicker().setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
        return dialog;
    }

    private void select(Calendar chosen) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
        }
    }
}
