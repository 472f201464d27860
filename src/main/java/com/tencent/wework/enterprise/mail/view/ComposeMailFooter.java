package com.tencent.wework.enterprise.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The bar under the mail body: its attachment button shows how many attachments the mail has and opens the panel. */
public class ComposeMailFooter extends LinearLayout {
    public interface Callback {
        void onFooterItemClicked(ComposeMailFooter footer, android.view.View footerView);

        void onFooterAction();
    }

    private final TextView mAttachButton;
    private Callback mCallback;
    private int mAttachNum;

    public ComposeMailFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttachButton = new TextView(context);
        addView(mAttachButton);
        mAttachButton.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onFooterItemClicked(this, v);
            }
        });
        refresh();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setAttachNum(int num) {
        mAttachNum = num;
        refresh();
    }

    public void setPanelShown(boolean shown) {
        mAttachButton.setSelected(shown);
    }

    private void refresh() {
        mAttachButton.setText(mAttachNum > 0 ? "\uD83D\uDCCE " + mAttachNum : "\uD83D\uDCCE");
    }
}
