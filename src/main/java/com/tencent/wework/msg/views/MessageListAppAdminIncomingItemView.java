package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.Logger2;
import unnamed.WebAppManager;

/**
 * An app admin's message in the chat (view types 19 and 20): the card shows the message's icon,
 * title, description and subject, and a tap on it opens the message's link as a web page titled
 * with the message's title.
 */
public class MessageListAppAdminIncomingItemView extends MessageListAppAdminBaseItemView {
    private static final String TAG = "MessageListAppAdminIncomingItemView";
    private String title;
    private String link;

    public MessageListAppAdminIncomingItemView(Context context) {
        super(context);
    }

    /** The description is set before the subject, so a row whose subject replaces it can clear it. */
    @Override
    public void bindItem(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindItem(conversationItem, messageItem);
        iconUrl = StringUtil.asString(messageItem.getAppCardMessageIconUrl());
        resetIcon();
        setTopic(messageItem.getAppCardMessageTitle());
        setDescription(messageItem.getAppCardMessageDescription());
        setSubject(messageItem.getAppCardMessageSubject());
        setActionData(messageItem.getUrl(), messageItem.getAppCardMessageType());
    }

    public void setTopic(CharSequence name) {
        title = StringUtil.asString(name);
        getMessageListAppAdminItemView().setTitle(name);
    }

    public void setSubject(CharSequence name) {
        getMessageListAppAdminItemView().setSubject(name);
    }

    public void setDescription(CharSequence description) {
        getMessageListAppAdminItemView().setDescription(description);
    }

    /** The link a tap opens, and the message's type. */
    public void setActionData(CharSequence url, int actionType) {
        link = StringUtil.asString(url);
    }

    @Override
    public boolean isAdminActionEnabled() {
        return !TextUtils.isEmpty(link);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AdminViewIds.action_view && isAdminActionEnabled()) {
            Logger2.info(TAG, "onClick", title, link);
            WebAppManager.getInstance().startWebActivityForCommon_JsWebActivity(getContext(), title, link);
        }
    }

    @Override
    public int getType() {
        return 19;
    }
}
