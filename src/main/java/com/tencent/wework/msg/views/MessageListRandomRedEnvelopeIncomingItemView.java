/*
 * Incoming red-envelope row, the mirror of MessageListRandomRedEnvelopeOutgoingItemView: its type
 * code 35 and a layout holding the incoming envelope card; everything else comes from
 * MessageListRedEnvelopeBaseItemView.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.msg.R;

public class MessageListRandomRedEnvelopeIncomingItemView extends MessageListRedEnvelopeBaseItemView {
    public MessageListRandomRedEnvelopeIncomingItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 35;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.message_list_random_red_envelope_incoming_item_view_layout;
    }
}
