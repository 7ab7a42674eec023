/* Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): the settings the builders
 * collect. Only the title, outside-cancel flag, date type, start date and date range change what the
 * stand-in dialogs show; colours, sizes and the decor view are kept but not used. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public ViewGroup decorView;
    public String textContentTitle = "";
    public int textSizeTitle;
    public int textColorTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public int dividerColor;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;
    public boolean isRestoreItem;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
