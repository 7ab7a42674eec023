/*
 * An EditText that refuses emoji: typed or pasted emoji (surrogate pairs, pictographic symbols,
 * variation selectors) are dropped, and a toast says they are not supported. Filters set in the
 * layout, such as maxLength, stay in force.
 */
package com.base.library.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import com.base.library.utils.ToastUtils;

public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        addEmojiFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        setFilters(filters);
    }

    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (isEmojiChar(c)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            if (kept == null) {
                return null;
            }
            ToastUtils.showToastViewInCenter("不支持输入表情");
            return kept;
        }
    }

    /**
     * True for a char that is part of an emoji: either half of a surrogate pair, the symbol and
     * dingbat blocks, variation selectors and the zero-width joiner.
     */
    static boolean isEmojiChar(char c) {
        return Character.isSurrogate(c)
                || (c >= 0x2100 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || (c >= 0xFE00 && c <= 0xFE0F)
                || c == 0x200D
                || c == 0x20E3;
    }
}
