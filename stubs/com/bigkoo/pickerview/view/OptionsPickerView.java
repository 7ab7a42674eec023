/* Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): one list dialog per option
 * level (android.app.AlertDialog items, an IPickerViewData shows getPickerViewText(), empty when null,
 * anything else toString()). Choosing an item of the first level opens the linked second level, then the third; the
 * listener gets the chosen indexes (0 for a level that is absent or empty). */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    protected Dialog createDialog() {
        return listDialog(options1Items, which -> {
            List<T> level2 = options2Items == null || which >= options2Items.size() ? null : options2Items.get(which);
            if (level2 == null || level2.isEmpty()) {
                select(which, 0, 0);
                return;
            }
            // Each later level is a new dialog that showDialog stores in mDialog once the tapped
            // one has been dismissed, so isShowing and dismiss follow only the newest level. The
            // library keeps every level as a linked wheel in one view.
            showDialog(listDialog(level2, which2 -> {
                List<List<T>> byCity = options3Items == null || which >= options3Items.size() ? null : options3Items.get(which);
                List<T> level3 = byCity == null || which2 >= byCity.size() ? null : byCity.get(which2);
                if (level3 == null || level3.isEmpty()) {
                    select(which, which2, 0);
                    return;
                }
                showDialog(listDialog(level3, which3 -> select(which, which2, which3)));
            }));
        });
    }

    private void select(int options1, int options2, int options3) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(options1, options2, options3, clickView);
        }
    }

    private Dialog listDialog(List<T> items, Choice choice) {
        int size = items == null ? 0 : items.size();
        CharSequence[] texts = new CharSequence[size];
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            CharSequence text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts[i] = text == null ? "" : text;
        }
        return new AlertDialog.Builder(mPickerOptions.context)
                .setItems(texts, (dialog, which) -> {
                    dialog.dismiss();
                    choice.chosen(which);
                })
                .setNegativeButton("取消", null)
                .setCancelable(true)
                .create();
    }

    private interface Choice {
        void chosen(int which);
    }
}
