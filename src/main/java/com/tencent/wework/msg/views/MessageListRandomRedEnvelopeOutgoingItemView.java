/*
 * Outgoing random red-envelope row that supplies only its type code 34, its outgoing style and its
 * layout; everything else comes from MessageListRedEnvelopeBaseItemView.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.msg.R;

public class MessageListRandomRedEnvelopeOutgoingItemView extends MessageListRedEnvelopeBaseItemView {
    public MessageListRandomRedEnvelopeOutgoingItemView(Context context) {
        super(context);
    }
    
    @Override
    public int getType() {
        return 34;
    }
    
    @Override
    public int getMessageStyle() {
        return MessageListBaseItemView.ResIds.randomRedEnvelopeOutgoingStyle;
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.message_list_random_red_envelope_outgoing_item_view_layout;
    }
}
