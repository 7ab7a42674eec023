/*
 * Inflates a vertical form section for video recording and look-back options, then shows or hides
 * its sub-panels as radio buttons change. The record-yes button controls the download-input panel,
 * and the look-back-yes button controls the look-back panel. The look-back-long button works the
 * other way round for the time-range panel: checking it hides the range, unchecking it shows the
 * range. Panels change only when a button's check state changes, so their starting visibility
 * comes from the layout.
 */
package com.android.styy.onlinePerformance.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.styy.R;

public class PerProgramVideoView extends LinearLayout {

    private View rootView;

    private RadioButton rbRecord, rbBack;

    //有下载方式控件
    private View viewVideoDown;
    private EditText etVideoDown;

    //有回看控件
    private View viewBack;
    private EditText etBack;

    //有回看控件
    private View viewTime;
    private RadioButton rbTimeType;
    private TextView txtStartTime,txtEndTime;

    public PerProgramVideoView(Context context) {
        super(context);
        initView(context);
    }

    public PerProgramVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // Vertical orientation stacks the inflated root as the only child of this layout.
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent lets the root's layout parameters be resolved. Passing false
        // leaves attaching to the addView call at the end, so the root is added exactly once.
        rootView = inflater.inflate(R.layout.view_per_program_video_layout,this,false);

        rbRecord = rootView.findViewById(R.id.rb_record_yes);
        etVideoDown = rootView.findViewById(R.id.video_down_input_et);
        viewVideoDown = rootView.findViewById(R.id.view_video_down);
        rbRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the download panel; unchecked removes it from layout entirely
                // rather than just hiding it.
                viewVideoDown.setVisibility(isChecked?VISIBLE:GONE);
            }
        });

        rbBack = rootView.findViewById(R.id.rb_look_back_yes);
        viewBack = rootView.findViewById(R.id.view_back);
        rbBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewBack.setVisibility(isChecked?VISIBLE:GONE);
            }
        });

        rbTimeType = rootView.findViewById(R.id.rb_look_back_long);
        viewTime = rootView.findViewById(R.id.view_video_time);
        txtStartTime = rootView.findViewById(R.id.select_start_time_tv);
        txtEndTime = rootView.findViewById(R.id.select_end_time_tv);
        rbTimeType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Inverted mapping: checking rb_look_back_long hides view_video_time, and any
                // other choice in its group unchecks it and shows the time range again.
                viewTime.setVisibility(isChecked?GONE:VISIBLE);
            }
        });
        etBack = rootView.findViewById(R.id.video_back_et);

        // Adding the root last means it is attached only after all its listeners are wired.
        addView(rootView);
    }
}
