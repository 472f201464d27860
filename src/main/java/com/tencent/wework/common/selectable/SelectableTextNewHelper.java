package com.tencent.wework.common.selectable;

import android.text.Selection;
import android.text.Spannable;
import android.view.Gravity;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.StringRes2;
import unnamed.ToastUtil;

/**
 * The selection of a message's text: the text view last bound is the current one; its menu selects
 * the whole text and offers to copy it. One selection shows at a time: hiding it clears the
 * selection, dismissing also closes the menu.
 */
public class SelectableTextNewHelper {
    public static final SelectableTextNewHelper sInstance = new SelectableTextNewHelper();
    public static final Companion Companion = new Companion();

    private TextView mTextView;
    private PopupMenu mMenu;

    public static SelectableTextNewHelper getInstance() {
        return sInstance;
    }

    /** The helper as the text views reach it: which text view is current. */
    public static final class Companion {
        private Companion() {
        }

        public void bindTextView(TextView textView) {
            if (sInstance.mTextView != textView) {
                sInstance.dismissAll();
                sInstance.mTextView = textView;
            }
        }

        /** The helper of the bound text view; null while none is bound. */
        public SelectableTextNewHelper getCurrentHelper() {
            return sInstance.mTextView == null ? null : sInstance;
        }
    }

    /**
     * Selects the whole text and shows the copy menu at the text; invalidUp and invalidDown tell that
     * there is no room above or below the press, so the menu opens on the other side.
     */
    public void showMenu(int x, int y, boolean invalidUp, boolean invalidDown) {
        final TextView textView = mTextView;
        if (textView == null) {
            return;
        }
        if (textView.getText() instanceof Spannable) {
            Spannable text = (Spannable) textView.getText();
            Selection.setSelection(text, 0, text.length());
        }
        if (mMenu != null) {
            mMenu.dismiss();
        }
        mMenu = new PopupMenu(textView.getContext(), textView, invalidDown ? Gravity.TOP : Gravity.BOTTOM);
        mMenu.getMenu().add(WwUtil.getString(StringRes2.menu_copy));
        mMenu.setOnMenuItemClickListener(item -> {
            WwUtil.copyToClipboard(WwUtil.getString(StringRes2.clipboard_label), textView.getText().toString());
            ToastUtil.showToastText(WwUtil.getString(StringRes2.copied_tip), 1);
            hideSelection();
            return true;
        });
        mMenu.setOnDismissListener(menu -> mMenu = null);
        mMenu.show();
    }

    /** Clears the selection of the current text. */
    public void hideSelection() {
        if (mTextView != null && mTextView.getText() instanceof Spannable) {
            Selection.removeSelection((Spannable) mTextView.getText());
        }
    }

    /** Clears the selection and closes the menu (the chat screen does so when it goes away). */
    public void dismissAll() {
        hideSelection();
        if (mMenu != null) {
            mMenu.dismiss();
            mMenu = null;
        }
    }
}
