package com.tencent.wework.msg.views;

import android.content.Context;

/**
 * Row base of the plain text bubbles, incoming and outgoing: a text message offers translation
 * in its menu.
 */
public abstract class MessageListTextTranslateItemView extends MessageListTextBaseItemView {

    public MessageListTextTranslateItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isTranslateEnabled() {
        return true;
    }
}
