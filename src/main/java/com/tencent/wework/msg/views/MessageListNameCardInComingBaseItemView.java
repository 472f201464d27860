/*
 * Incoming name-card item. It uses the title layout with the new title style, the name-card inner
 * layout and the incoming bubble background, and reports type id 59.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.DrawableRes;
import unnamed.LayoutIds;

public class MessageListNameCardInComingBaseItemView extends MessageListNameCardBaseItemView {

    public MessageListNameCardInComingBaseItemView(Context context) {
        super(context);
    }

    @Override
    public boolean shouldUseNewTitle() {
        return true;
    }

    @Override
    public int getType() {
        return 59;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ResIds.titleLayoutId;
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.nameCardItemLayout;
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        // The background goes on after the base binds its listeners, on the content view that
        // receives the card taps.
        getContentView().setBackgroundResource(DrawableRes.bubbleIncoming);
    }
}
