package com.tencent.wework.common.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LabelItem;
import unnamed.TextItem;

/**
 * A confirm dialog: a title, a content layout that a subclass fills in initContentView, the item
 * being confirmed (a text or a label with its subtitle) and a positive and a negative button, each
 * handing its choice to its listener and closing the dialog.
 */
public class CustomInfoDialog extends Dialog {
    public View contentView;
    private int contentLayout;
    private CharSequence titleText;
    private CharSequence itemTitle;
    private CharSequence itemSubtitle;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public CustomInfoDialog(Context context) {
        super(context);
    }

    /** Fills the content layout once it is inflated; the base has nothing to fill. */
    public void initContentView() {
    }

    public void setContentLayout(int layoutId) {
        contentLayout = layoutId;
    }

    public void setTitleText(CharSequence title) {
        titleText = title;
    }

    public void setTextItem(TextItem item) {
        itemTitle = item.title;
        itemSubtitle = null;
    }

    public void setLabelItem(LabelItem item) {
        itemTitle = item.title;
        itemSubtitle = item.subtitle;
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addText(root, titleText);
        if (contentLayout != 0) {
            contentView = LayoutInflater.from(context).inflate(contentLayout, root, false);
            root.addView(contentView);
            initContentView();
        }
        addText(root, itemTitle);
        addText(root, itemSubtitle);
        LinearLayout buttons = new LinearLayout(context);
        addButton(buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
        addButton(buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        root.addView(buttons);
        setContentView(root);
    }

    private void addText(LinearLayout parent, CharSequence text) {
        if (text != null && text.length() > 0) {
            TextView view = new TextView(getContext());
            view.setText(text);
            parent.addView(view);
        }
    }

    private void addButton(LinearLayout parent, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        if (text == null) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            dismiss();
        });
        parent.addView(button);
    }
}
