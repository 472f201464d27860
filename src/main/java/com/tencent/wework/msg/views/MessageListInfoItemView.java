/*
 * Shows one line of formatted info text in the message list; the header view also uses it as its
 * time row. bindItem applies the item's auto-link mask and then its content. setContent hides the
 * whole view when the content is empty, and otherwise shows it and renders the text through the
 * HTML formatter. The content text view is looked up lazily once, and the setters below forward to
 * it.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.LayoutIds;
import unnamed.TextFormatter;
import unnamed.ViewIds;
import unnamed.MessageOperationCallback;
import unnamed.ViewUtil;

public class MessageListInfoItemView extends MessageListBaseItemView {

    public MessageItemTextView contentTextView = null;

    public MessageListInfoItemView(Context context) {
        super(context);
    }

    public MessageListInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public View inflateContentView(LayoutInflater inflater) {
        // The info layout is inflated straight into this view. The returned value is whatever the
        // base inflation returned, not the info layout.
        View view = super.inflateContentView(inflater);
        inflater.inflate(LayoutIds.message_list_info_item, this);
        return view;
    }

    public final MessageItemTextView getContentTV() {
        if (contentTextView == null) {
            contentTextView = (MessageItemTextView) findViewById(ViewIds.info_content);
            // The mask set on first lookup is replaced whenever setAutoLinkMask runs, as bindItem
            // does on every bind.
            contentTextView.setAutoLinkMaskCompat(0x100);
        }
        return contentTextView;
    }

    @Override
    public void bindItem(ConversationItem conversation, MessageItem messageItem) {
        super.bindItem(conversation, messageItem);

        setAutoLinkMask(messageItem.getAutoLinkMask());
        setContent(messageItem.getContent());
    }

    public void setLeftInfoIcon(int iconId) {
        // Found on every call, not cached. An iconId of 0 or less hides the icon, and a positive
        // id sets it and shows it.
        ImageView leftIconIv = (ImageView) findViewById(ViewIds.info_left_icon);
        if (iconId > 0) {
            leftIconIv.setImageResource(iconId);
            leftIconIv.setVisibility(View.VISIBLE);
        } else {
            leftIconIv.setVisibility(View.GONE);
        }
    }

    public final void setLinkColor(int normalColor, int pressedColor) {
        getContentTV().setLinkColor(normalColor, pressedColor);
    }

    public void setAutoLinkMask(int mask) {
        getContentTV().applyAutoLinkMask(mask);
    }

    public void setContentEllipsize(TextUtils.TruncateAt where) {
        getContentTV().setEllipsize(where);
    }

    public void setContentSingleLine(boolean singleLine) {
        getContentTV().setSingleLine(singleLine);
    }

    public void setMessageIntentSpanClickLisener(
            MessageOperationCallback callback) {
        getContentTV().setOnMessageIntentSpanLisener(callback);
    }

    public void setContent(CharSequence content) {

        // Null or empty content hides this whole view. The visible branch re-shows a recycled row
        // that an earlier empty message had hidden.
        if (TextUtils.isEmpty(content)) {
            ViewUtil.setVisibilitySafe(this, View.GONE);
        } else {
            ViewUtil.setVisible(this);
            getContentTV().setText(TextFormatter.HtmlFormatter.format(content));
        }
    }
}
