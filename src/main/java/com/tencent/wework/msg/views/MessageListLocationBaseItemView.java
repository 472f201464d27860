package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.msg.api.LocationDataItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.LocationMessageItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.LayoutIds;
import unnamed.ViewIds;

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
        locationView = (MessageListLocationContentItemView) getContentView().findViewById(ViewIds.message_location_content);
    }

    @Override
    public void bindMessage(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindMessage(conversationItem, messageItem);
        LocationDataItem place = messageItem == null ? null : messageItem.getLocationDataItem();
        if (place != null && locationView != null) {
            locationView.setViewType(getType());
            locationView.setData(place, messageItem.getConversationId(), messageItem.getId(), 0);
        }
    }
}
