/*
 * Builds a form for a qualification objection request from ReqErrorCorrection rows. Each row
 * carries an ErrorCorrectionEnum that supplies its title and hint. Four item types map to select,
 * single-line input, problem text and file-select layouts. Text typed into input and problem rows
 * is trimmed and written back into the row's enum constant, which holds the entered values for
 * later readers.
 */
package com.android.styy.mine.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.model.ErrorCorrectionEnum;
import com.android.styy.mine.model.ReqErrorCorrection;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 资质认证异议申请Adapter
 */
public class ErrorCorrectionAdapter extends BaseMultiItemQuickAdapter<ReqErrorCorrection, BaseViewHolder> {

    public ErrorCorrectionAdapter(List<ReqErrorCorrection> data) {
        super(data);
        // These type numbers must match what each ReqErrorCorrection returns from getItemType and
        // the cases in convert.
        addItemType(1, R.layout.item_common_select);
        addItemType(2, R.layout.item_common_input);
        addItemType(3, R.layout.item_common_problem);
        addItemType(4, R.layout.item_common_files_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReqErrorCorrection item) {
        // Every one of the four layouts must contain title_tv, since it is set before the type
        // switch.
        ErrorCorrectionEnum anEnum = item.getCorrectionEnum();
        TextView textView = (TextView) helper.getView(R.id.title_tv);
        textView.setText(anEnum.getTitle());
        switch (item.getItemType()) {
            case 1:
            // Select and file-select rows only get a hint here; no chosen value is captured in
            // this adapter.
            case 4:
                TextView contentTv = (TextView) helper.getView(R.id.select_tv);
                contentTv.setHint(anEnum.getHint());
                break;
            case 2:
                EditText contentEt = (EditText) helper.getView(R.id.input_et);
                contentEt.setHint(anEnum.getHint());
                TextView hintTv = (TextView) helper.getView(R.id.hint_tv);
                // The extra hint line is made visible for the HolderCode row.
                if (ErrorCorrectionEnum.HolderCode.equals(anEnum)) {
                    hintTv.setVisibility(View.VISIBLE);
                } else {
                    hintTv.setVisibility(View.GONE);
                }
                // The field shows the content of the item bound at this moment, set before the new
                // watcher is added; each edit overwrites that constant's content with the trimmed
                // text, e.g. "  abc " becomes "abc".
                Object oldInputWatcher = contentEt.getTag(R.id.input_et);
                if (oldInputWatcher instanceof TextWatcher) {
                    contentEt.removeTextChangedListener((TextWatcher) oldInputWatcher);
                }
                contentEt.setText(anEnum.getContent());
                TextWatcher inputWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        anEnum.setContent(s.toString().trim());
                    }
                };
                contentEt.addTextChangedListener(inputWatcher);
                contentEt.setTag(R.id.input_et, inputWatcher);
                break;
            // Problem rows use content_et instead of input_et but show and store their text the same
            // way.
            case 3:
                EditText problemEt = (EditText) helper.getView(R.id.content_et);
                problemEt.setHint(anEnum.getHint());
                Object oldProblemWatcher = problemEt.getTag(R.id.content_et);
                if (oldProblemWatcher instanceof TextWatcher) {
                    problemEt.removeTextChangedListener((TextWatcher) oldProblemWatcher);
                }
                problemEt.setText(anEnum.getContent());
                TextWatcher problemWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        anEnum.setContent(s.toString().trim());
                    }
                };
                problemEt.addTextChangedListener(problemWatcher);
                problemEt.setTag(R.id.content_et, problemWatcher);
                break;
        }
    }
}
