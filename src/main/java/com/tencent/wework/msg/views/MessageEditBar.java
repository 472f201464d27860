package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The chat's message edit bar under the message list: its input and the panels it opens (emoji,
 * functions). A Listener hears the input's and the panels' changes; resetState closes the panels.
 */
public class MessageEditBar extends FrameLayout {

    /** What the edit bar tells its host about the input and its panels. */
    public interface Listener {
        /** True keeps the input from taking the tap. */
        boolean interceptInput();

        void onKeyboardRiseChanged(boolean isRisen);

        void onInputClick();

        void onTabSelected(int index, boolean changed, int x, int y, int width);

        void onEmojiPanelShow();

        void onEditTextReady(EditText editText);

        void onFunctionPanelHide();

        void onVoiceInputClick();

        void onPanelReset(boolean handleKeyboard);

        void onFunctionPanelShow();
    }

    private Listener mListener;

    public MessageEditBar(Context context) {
        super(context);
    }

    public MessageEditBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public Listener getListener() {
        return mListener;
    }

    /** Back to the plain input: the panels close and the keyboard is left as it is. */
    public void resetState() {
        if (mListener != null) {
            mListener.onFunctionPanelHide();
            mListener.onPanelReset(false);
        }
    }
}
