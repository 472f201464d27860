/*
 * Outgoing name-card item. It pairs the root layout with the name-card inner layout, paints the
 * outgoing bubble background on the content view and reports type id 60. It does not override the
 * title choice as the incoming variant does.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.DrawableRes;
import unnamed.LayoutIds;

public class MessageListNameCardOutgoingBaseItemView extends MessageListNameCardBaseItemView{

    public MessageListNameCardOutgoingBaseItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 60;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ResIds.layoutRootId;
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.nameCardItemLayout;
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        // Applied after the base listener setup, on the same content view the card taps go to.
        getContentView().setBackgroundResource(DrawableRes.bubbleOutgoing);
    }
}
