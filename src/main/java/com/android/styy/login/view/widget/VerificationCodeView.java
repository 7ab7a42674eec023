/*
 * Builds a row of single-digit numeric boxes (six unless setCount changes it) and joins them into
 * one code. Each box's text watcher stores its character in mCode at the same index and moves
 * focus forward. A multi-character entry is spread digit by digit over the boxes from that point
 * on, with mIsFilling muting the watchers while they are filled. Each CodeEditText reports a
 * delete on an empty box, which moves focus back and clears the previous box. checkComplete joins
 * mCode only when every slot holds a character, and passes the code to the listener.
 */
package com.android.styy.login.view.widget;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.android.styy.R;

public class VerificationCodeView extends LinearLayout {
    /**
     * Parallel arrays indexed by box position, both of length mCount and rebuilt by initView.
     */
    private EditText[] mEditTexts;
    private OnCompleteListener mOnCompleteListener;
    private boolean mIsFilling; // 防止setText()时重复触发监听
    private String[] mCode; //验证码
    /**
     * Only setCount changes this, and it then rebuilds the boxes.
     */
    private int mCount = 6; //验证码输入框个数


    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs again from setCount after the old boxes are removed, so every array and listener is
     * recreated for the new count.
     */
    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        mEditTexts = new EditText[mCount];
        mCode = new String[mCount];

        for (int i = 0; i < mCount; i++) {
            EditText editText = createEditText();
            final int position = i;

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Programmatic fills in the paste path would otherwise run this watcher again
                    // for each box they touch.
                    if (mIsFilling) {
                        return;
                    }

                    // An emptied box clears its slot but leaves focus where it is.
                    if (s.length() == 0) {
                        mCode[position] = "";
                        return;
                    }

                    String inputStr = s.toString();

                    // Completion is only checked when the last box gets a character here, or when
                    // a paste reaches the end.
                    if (inputStr.length() == 1) {  // 单个字符输入
                        mCode[position] = inputStr;

                        if (position < mCount - 1) {
                            // 跳转下一个 EditText
                            mEditTexts[position + 1].requestFocus();
                        } else {
                            checkComplete();
                        }
                    } else {
                        // 处理多字符粘贴
                        String digits = inputStr.replaceAll("\\D", ""); // 只保留数字

                        mIsFilling = true; // 防止重复触发监听
                        int index = position;
                        for (int i = 0; i < digits.length() && index < mCount; i++, index++) {
                            String digitStr = digits.substring(i, i + 1); // 提取每个字符

                            mEditTexts[index].setText(digitStr); // 直接设置文本
                            mCode[index] = digitStr;
                        }
                        mIsFilling = false; // 结束处理

                        // 定位光标
                        if (index < mCount) {
                            mEditTexts[index].requestFocus();
                        } else {
                            mEditTexts[mCount - 1].requestFocus();
                            checkComplete();
                        }
                    }
                }
            });


            ((CodeEditText) editText).setOnEmptyDeleteListener(new CodeEditText.OnEmptyDeleteListener() {
                // Backspace on an empty box moves to the previous box and clears both its text and
                // slot. On box 0 it does nothing.
                @Override
                public void onEmptyDelete() {
                    //此处不要通过判空EditText的Text来判断，因为EditText为空时不会触发afterTextChanged

                    if (position > 0) {
                        mEditTexts[position - 1].requestFocus();
                        mEditTexts[position - 1].setText(""); // 清空上一位
                        mCode[position - 1] = ""; // 清空上一位数据,将上一位数据替换为默认值
                    }
                }
            });
            // Stored and added in loop order, so child order matches position.
            mEditTexts[i] = editText;
            addView(editText);
        }
        // 默认聚焦第一个 EditText
        mEditTexts[0].requestFocus();
    }

    private EditText createEditText() {
        CodeEditText editText = new CodeEditText(getContext());
        // 边距
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        int sideDp = dp2px(4); // 左右各取 4dp
        params.setMargins(sideDp, 0, sideDp, 0);

        editText.setLayoutParams(params);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        // 字体尺寸
        editText.setTextSize(24);
        // 输入框高度和宽度
        editText.setHeight(dp2px(45));
        editText.setWidth(dp2px(45));

        editText.setTextColor(getResources().getColor(R.color.color_black));


        editText.setMaxLines(1);
        editText.setCursorVisible(false);


        // Autofill hints exist only from API 26, so older devices skip the SMS one-time-code hint.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setAutofillHints("smsOTPCode");
        }

        editText.setBackgroundResource(R.drawable.bg_login_verification_code_edit);
        editText.setImeOptions(EditorInfo.IME_ACTION_NONE);
        return editText;
    }

    // 检查是否完成所有输入
    private void checkComplete() {
        // Any null or empty slot returns without a callback. Otherwise the slots are joined in box
        // order, so "1", "2", ... "6" gives "123456".
        StringBuilder codeBuilder = new StringBuilder();
        for (String code : mCode) {
            if (code == null || code.isEmpty()) {
                return; // 未填满所有输入框
            }
            codeBuilder.append(code);
        }

        if (mOnCompleteListener != null) {
            mOnCompleteListener.onComplete(codeBuilder.toString());
        }
    }

    // 清空所有输入框
    public void clear() {
        // setText("") also runs each watcher, which empties the same slot again. Focus then goes
        // back to box 0.
        for (int i = 0; i < mCount; i++) {
            mEditTexts[i].setText("");
            mCode[i] = "";
        }

        // 聚焦第一个输入框
        mEditTexts[0].requestFocus();
    }

    /**
     * 设置验证码的个数
     */
    public void setCount(int count) {
        // Rebuilding discards any typed digits but keeps the listener. The count must be at least
        // 1, because initView focuses box 0.
        this.mCount = count;
        removeAllViews();

        initView();
    }

    // 完成监听器接口
    public interface OnCompleteListener {
        void onComplete(String code);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mOnCompleteListener = listener;
    }

    /**
     * Rounds to the nearest pixel: 45 dp at density 1.5 gives 67.5 + 0.5 = 68.
     */
    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    /**
     * 支持检测空删除的 EditText
     */
    static class CodeEditText extends EditText {
        private VerificationCodeView.CodeEditText.OnEmptyDeleteListener mOnEmptyDeleteListener;

        public CodeEditText(Context context) {
            super(context);
        }

        public void setOnEmptyDeleteListener(VerificationCodeView.CodeEditText.OnEmptyDeleteListener listener) {
            mOnEmptyDeleteListener = listener;
        }

        // 关键：拦截软键盘删除操作
        @Override
        public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
            // Every soft-keyboard edit passes through this wrapper, so deletes on an empty box can
            // be caught below.
            InputConnection ic = super.onCreateInputConnection(outAttrs);
            return new CodeInputConnection(ic, true);
        }

        // 自定义InputConnection处理删除事件
        private class CodeInputConnection extends InputConnectionWrapper {
            CodeInputConnection(InputConnection target, boolean mutable) {
                super(target, mutable);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // 优先处理空输入框的删除事件
                if (beforeLength > 0 && afterLength == 0 && length() == 0) {
                    if (mOnEmptyDeleteListener != null) {
                        mOnEmptyDeleteListener.onEmptyDelete();
                        return true; // 拦截事件
                    }
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // 处理删除键
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        length() == 0) {
                    if (mOnEmptyDeleteListener != null) {
                        mOnEmptyDeleteListener.onEmptyDelete();
                        return true;
                    }
                }
                return super.sendKeyEvent(event);
            }
        }

        interface OnEmptyDeleteListener {
            void onEmptyDelete();
        }
    }


}
