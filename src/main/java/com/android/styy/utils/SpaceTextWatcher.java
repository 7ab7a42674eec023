/*
 * Removes every space typed or pasted into an EditText (codes, names and passwords are entered
 * without spaces), keeping the cursor where it was.
 */
package com.android.styy.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class SpaceTextWatcher implements TextWatcher {

    private final EditText editText;

    public SpaceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (!text.contains(" ")) {
            return;
        }
        int cursor = editText.getSelectionStart();
        int removedBeforeCursor = 0;
        for (int i = 0; i < cursor && i < text.length(); i++) {
            if (text.charAt(i) == ' ') {
                removedBeforeCursor++;
            }
        }
        String clean = text.replace(" ", "");
        // Setting the text calls this watcher again; the text then has no spaces and is left alone.
        editText.setText(clean);
        editText.setSelection(Math.max(0, Math.min(clean.length(), cursor - removedBeforeCursor)));
    }
}
