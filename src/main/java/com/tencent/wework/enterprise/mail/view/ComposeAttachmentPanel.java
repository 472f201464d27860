package com.tencent.wework.enterprise.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.enterprise.mail.model.AttachInfo;

import java.util.ArrayList;
import java.util.List;

/** The panel under the footer: adds pictures or favourites, and lists the mail's attachments (long press for their menu). */
public class ComposeAttachmentPanel extends LinearLayout {
    public enum ClickEvent {
        SELECT_IMAGE, SELECT_FAVORITE
    }

    public interface Callback {
        void onClickEvent(ComposeAttachmentPanel panel, ClickEvent event);

        void onItemLongClick(AttachInfo attach);
    }

    private final List<AttachInfo> mAttachments = new ArrayList<>();
    private final LinearLayout mItems;
    private Callback mCallback;

    public ComposeAttachmentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout actions = new LinearLayout(context);
        actions.addView(actionButton(R.string.mail_add_image, ClickEvent.SELECT_IMAGE));
        actions.addView(actionButton(R.string.mail_add_favorite, ClickEvent.SELECT_FAVORITE));
        addView(actions);
        mItems = new LinearLayout(context);
        mItems.setOrientation(VERTICAL);
        addView(mItems);
        setVisibility(GONE);
    }

    private Button actionButton(int text, ClickEvent event) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onClickEvent(this, event);
            }
        });
        return button;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void addAttachment(AttachInfo attach) {
        mAttachments.add(attach);
        refresh();
    }

    public void removeAttachment(AttachInfo attach) {
        mAttachments.remove(attach);
        refresh();
    }

    public AttachInfo[] getAttachments() {
        return mAttachments.toArray(new AttachInfo[0]);
    }

    public int getAttachmentCount() {
        return mAttachments.size();
    }

    private void refresh() {
        mItems.removeAllViews();
        for (AttachInfo attach : mAttachments) {
            TextView item = new TextView(getContext());
            item.setText(attach.getName());
            item.setOnLongClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onItemLongClick(attach);
                }
                return true;
            });
            mItems.addView(item);
        }
    }
}
