/*
 * List item that shows a safety tip taken from configuration rather than from the message. bind
 * reads the tip text and URL. Empty text hides the whole item; otherwise the text is shown, with a
 * link label appended when a URL exists. The item registers itself as the span listener of the
 * text view, and a tap on the link opens the URL in a web page with authorization. Plain clicks,
 * long clicks and multi-select are all turned off.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.IntentUtil;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageOperationCallback;
import unnamed.StringRes2;
import unnamed.ViewIds;
import unnamed.WebAppManager;

public class MessageListOutSafeTipsItemView extends MessageListBaseItemView<SystemTextMessageItem> implements MessageOperationCallback {

    public MessageItemTextView tipsTextView;
    /**
     * Both fields are refreshed from config on every bind, and the URL is read again when the link
     * is tapped.
     */
    public String tipsUrl;
    public String tipsText;

    public MessageListOutSafeTipsItemView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        // bindClickListeners registers the span listener on this view, so the lookup has to happen
        // here first.
        tipsTextView = (MessageItemTextView) findViewById(ViewIds.tipsText);
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        tipsTextView.setOnMessageIntentSpanLisener(this);
    }

    @Override
    public void bind(ConversationItem conversationItem, MessageItem messageItem) {
        super.bind(conversationItem, messageItem);
        tipsText = WwUtil.config.getOutSafeTipsText();
        tipsUrl = WwUtil.config.getOutSafeTipsUrl();
        Logger2.debug("MessageListOutSafeTipsItemView", "updateDataItem", tipsText, tipsUrl);
        // Empty or null tip text removes the item from the layout with GONE.
        if (TextUtils.isEmpty(tipsText)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Without the text view or a bound message, the visibility is still set but the text
            // is left as it was.
            if (tipsTextView != null && getMessageItem() != null) {
                if(TextUtils.isEmpty(tipsUrl)){
                    // Both branches use the same span flags; only the text differs.
                    tipsTextView.setSpanFlags(256);
                    tipsTextView.setText(tipsText);
                }else{
                    tipsTextView.setSpanFlags(256);
                    // The link label is joined after a space, and taps on it reach
                    // handleMessageIntentSpanClicked.
                    tipsTextView.setText(TextUtils.concat(tipsText, " ", IntentUtil.toLinkText(WwUtil.getStringRes(StringRes2.safeTipsLink))));
                }
            }
        }
    }

    @Override
    public boolean canMultiSelect() {
        return false;
    }

    @Override
    public boolean handleMessageIntentSpanClicked(Intent intent, String text) {
        // Every path returns true, so the span click counts as handled even when nothing opens.
        if (getConversationItem() == null) {
            Logger2.warn("MessageListOutSafeTipsItemView", "handleMessageIntentSpanClicked getMessageID", getMessageID());
            return true;
        }
        // Uses the URL stored at the last bind. When it is empty the tap only logs.
        if(TextUtils.isEmpty(tipsUrl)){
            Logger2.warn("MessageListOutSafeTipsItemView", "handleMessageIntentSpanClicked tipsUrl null");
            return true;
        }
        WebAppManager.getInstance().startWebActivityForAuth("", tipsUrl);
        return true;
    }

    @Override
    public boolean isClickEnabled() {
        return false;
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public int getType() {
        return 362;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ResIds.checkBoxLayoutId;
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.outSafeTipsLayout;
    }
}
