package com.tencent.pb.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.wework.msg.R;

/**
 * The input area of a screen that types text with emoji: a vertical layout that holds the screen's views and, at
 * its bottom, the emoji panel that the emoji button opens in place of the soft keyboard. A tapped emoji goes into
 * the input text at its cursor. Keyboard and panel changes go to the OnKeyboardStateListener.
 */
public class EmojiInputLayout extends LinearLayout {

    /** Told when the soft keyboard or the emoji panel opens or closes. */
    public interface OnKeyboardStateListener {
        void onKeyboardStateChanged(boolean isSoftKeyboardVisibility);

        void onEmojiPanelStateChanged(boolean isVisibility);
    }

    private static final int EMOJI_COLUMNS = 8;
    private static final int EMOJI_PANEL_HEIGHT_DP = 220;

    private OnKeyboardStateListener mListener;
    private EditText mInputText;
    private GridView mEmojiPanel;
    private boolean mInputPanelShown;

    public EmojiInputLayout(Context context) {
        this(context, null);
    }

    public EmojiInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setKeyBordListener(OnKeyboardStateListener listener) {
        mListener = listener;
    }

    /** The text the keyboard and the emoji panel type into; touching it brings the keyboard back. */
    public void setInputText(EditText inputText) {
        mInputText = inputText;
        if (inputText == null) {
            return;
        }
        inputText.setOnClickListener(v -> showSoftInput());
        inputText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showSoftInput();
            }
        });
    }

    /** The button that switches between the soft keyboard and the emoji panel. */
    public void setEmojiButton(ImageView emojiButton) {
        if (emojiButton != null) {
            emojiButton.setOnClickListener(v -> {
                if (isEmojiPanelShown()) {
                    showSoftInput();
                } else {
                    showEmojiPanel();
                }
            });
        }
    }

    public boolean isEmojiPanelShown() {
        return mEmojiPanel != null && mEmojiPanel.getVisibility() == VISIBLE;
    }

    public boolean isInputPanelShown() {
        return mInputPanelShown;
    }

    /** Closes the keyboard and opens the emoji panel under the input. */
    public void showEmojiPanel() {
        setSoftInputShown(false);
        if (mEmojiPanel == null) {
            mEmojiPanel = createEmojiPanel();
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EMOJI_PANEL_HEIGHT_DP,
                    getResources().getDisplayMetrics());
            addView(mEmojiPanel, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        setEmojiPanelShown(true);
    }

    /** Closes the emoji panel and opens the keyboard on the input text. */
    public void showSoftInput() {
        setEmojiPanelShown(false);
        setSoftInputShown(true);
    }

    /** Closes both the keyboard and the emoji panel. */
    public void hideInput() {
        setEmojiPanelShown(false);
        setSoftInputShown(false);
    }

    /** Empties the input text. */
    public void clearInput() {
        if (mInputText != null) {
            mInputText.setText("");
        }
    }

    private GridView createEmojiPanel() {
        final String[] emojis = getResources().getStringArray(R.array.emoji_panel_items);
        GridView panel = new GridView(getContext());
        panel.setNumColumns(EMOJI_COLUMNS);
        panel.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, emojis));
        panel.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> insertEmoji(emojis[position]));
        return panel;
    }

    private void insertEmoji(String emoji) {
        if (mInputText == null) {
            return;
        }
        int start = Math.max(mInputText.getSelectionStart(), 0);
        int end = Math.max(mInputText.getSelectionEnd(), 0);
        mInputText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    private void setEmojiPanelShown(boolean shown) {
        if (mEmojiPanel == null || isEmojiPanelShown() == shown) {
            return;
        }
        mEmojiPanel.setVisibility(shown ? VISIBLE : GONE);
        if (mListener != null) {
            mListener.onEmojiPanelStateChanged(shown);
        }
    }

    private void setSoftInputShown(boolean shown) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputText != null && imm != null) {
            if (shown) {
                mInputText.requestFocus();
                imm.showSoftInput(mInputText, 0);
            } else {
                imm.hideSoftInputFromWindow(mInputText.getWindowToken(), 0);
            }
        }
        if (mInputPanelShown == shown) {
            return;
        }
        mInputPanelShown = shown;
        if (mListener != null) {
            mListener.onKeyboardStateChanged(shown);
        }
    }
}
