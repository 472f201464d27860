package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.LocationMessageItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.LayoutIds;

/**
 * Row base of location messages: the place's address line above its map preview
 * (MessageListLocationContentItemView, whose view type 14/15 matches the incoming/outgoing row's
 * type and mirrors the bubble's margins); a tap on it opens the location page.
 */
public abstract class MessageListLocationBaseItemView extends MessageListCommonItemView<LocationMessageItem> {
    private MessageListLocationContentItemView locationView;

    public MessageListLocationBaseItemView(Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.message_inner_location;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The content stub gives the inflated layout's root (the location view) the content view's id.
        locationView = (MessageListLocationContentItemView) getContentView();
    }

    @Override
    public void bindMessage(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindMessage(conversationItem, messageItem);
        LocationDataItem place = messageItem == null ? null : messageItem.getLocationDataItem();
        if (place != null && locationView != null) {
            locationView.setViewType(getType());
            // The location view looks the message up again in the chat's messages by its local id
            // (MessageManager.getMessageItem); a message item built from the core knows no chat id.
            long conversationId = conversationItem != null ? conversationItem.getLocalId() : messageItem.getConversationId();
            locationView.setData(place, conversationId, messageItem.getLocalId(), 0);
        }
    }

    /** A tap on the bubble opens the place's location page, as the location view does. */
    @Override
    public void onItemClick() {
        if (locationView != null) {
            locationView.onClick(locationView);
        }
    }
}
