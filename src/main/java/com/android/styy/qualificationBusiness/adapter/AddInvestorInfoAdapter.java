/*
 * Renders an investor-information form with three row layouts: 1 text input with an optional unit
 * label, 2 selection, 3 file upload with image preview. Each row reads and writes the item's
 * InvestorInfoEnum. TextWatchers are kept in the EditText tag and swapped on every bind, so
 * recycled views update only their current item. Edits to the typeKey 5 field are also reported
 * through InvestorScaleChangeListener, so a caller can react to the scale value while the user
 * types.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class AddInvestorInfoAdapter extends BaseMultiItemQuickAdapter<InvestorInfo, BaseViewHolder> {

    /**
     * Optional callback; while it is null, scale edits are only stored in the enum.
     */
    private InvestorScaleChangeListener mInvestorScaleChangeListener;
    boolean isLook;

    public AddInvestorInfoAdapter(List<InvestorInfo> data, boolean isLook) {
        super(data);
        this.isLook = isLook;
        addItemType(1, R.layout.item_legal_representative);
        addItemType(2, R.layout.item_common_select_must);
        addItemType(3, R.layout.item_common_up_load_files);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvestorInfo item) {
        if (item == null) {
            return;
        }
        switch (helper.getItemViewType()) {
            case 1:

                // The unit label is shown only when the enum has a non-empty unit, and removed
                // otherwise.
                helper.setText(R.id.input_content_unit,item.getInvestorInfoEnum().getUnit()).setGone(R.id.input_content_unit,!TextUtils.isEmpty(item.getInvestorInfoEnum()
                        .getUnit()));
                helper.setText(R.id.input_title_tv, item.getInvestorInfoEnum().getTitle());
                final EditText viewById = (EditText) helper.getView(R.id.input_content_et);
                if (isLook) {
                    viewById.setHint("");
                }
                // The field is editable only outside look mode and only when the enum allows
                // editing.
                viewById.setEnabled(!isLook && item.getInvestorInfoEnum().isCanEdit());
                // Dropping the previous row's watcher first keeps the setText below from writing
                // this row's value into another item.
                if (viewById.getTag() != null) {
                    viewById.removeTextChangedListener((TextWatcher) viewById.getTag());
                }
                switch (item.getInvestorInfoEnum().getTypeKey()) {
                    case 5:
                    case 6:
                        // Keys 5 and 6 accept digits with a decimal point, for example "12.5".
                        // Every other key is reset to plain text because a recycled view may still
                        // carry a numeric input type.
                        viewById.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                        break;
                    default:
                        viewById.setInputType( InputType.TYPE_CLASS_TEXT);
                        break;
                }
                viewById.setText(item.getInvestorInfoEnum().getContent());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // The trimmed text is stored on every edit. For typeKey 5 the same trimmed
                        // string also goes to the listener; typing " 30 " stores and reports "30".
                        item.getInvestorInfoEnum().setContent(s.toString().trim());
                        if (item.getInvestorInfoEnum().getTypeKey() == 5) {
                            if (mInvestorScaleChangeListener != null) {
                                mInvestorScaleChangeListener.onScaleChanged(s.toString().trim());
                            }
                        }
                    }
                };
                viewById.addTextChangedListener(textWatcher);
                viewById.setTag(textWatcher);
                break;
            case 2:
                helper.setText(R.id.title_tv, item.getInvestorInfoEnum().getTitle())
                        .setText(R.id.select_tv, item.getInvestorInfoEnum().getContent())
                        .addOnClickListener(R.id.select_tv);
                break;
            case 3:
                helper.setText(R.id.up_load_title_tv, item.getInvestorInfoEnum().getTitle())
                        .setGone(R.id.up_load_files_tv, !isLook)
                        .addOnClickListener(R.id.up_load_files_tv);
                final ImageView imageView = helper.getView(R.id.up_load_img_iv);
                final TextView upLoadContentTv = helper.getView(R.id.up_load_content_tv);

                // FileData drives both the shown file name and the preview image source.
                FileData fileData = item.getInvestorInfoEnum().getFileData();
                if (fileData != null) {
                    upLoadContentTv.setText(fileData.getAttachName());
                    String path = fileData.getAttach();
                    // With an empty path, convert returns early: the file name is shown and the
                    // image view is reset to icon_empty.
                    if (StringUtils.isEmpty(path)) {
                        Glide.with(mContext).load("").error(R.mipmap.icon_empty).into(imageView);
                        return;
                    }
                    // Paths starting with "http" load as URLs; anything else loads as a local
                    // file, with icon_empty shown on failure.
                    if (path.startsWith("http")) {
                        Glide.with(mContext).load(path).error(R.mipmap.icon_empty).into(imageView);
                    } else {
                        Glide.with(mContext).load(new File(path)).error(R.mipmap.icon_empty).into(imageView);
                    }
                } else {
                    // With no file, the name is cleared and a load with icon_empty as its error
                    // drawable replaces any image left by a recycled row.
                    upLoadContentTv.setText("");
                    Glide.with(mContext).load("").error(R.mipmap.icon_empty).into(imageView);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the trimmed text of the typeKey 5 input after each edit.
     */
    public interface InvestorScaleChangeListener {
        void onScaleChanged(String scale);
    }

    /**
     * The listener is read at each edit rather than at bind time, so setting it after rows are
     * bound still takes effect; null stops notifications.
     */
    public void setInvestorScaleChangeListener(InvestorScaleChangeListener investorScaleChangeListener) {
        mInvestorScaleChangeListener = investorScaleChangeListener;
    }
}
