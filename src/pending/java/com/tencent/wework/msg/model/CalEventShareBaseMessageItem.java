package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;

/** Base of the shared calendar event and meeting cards: the extra value line and the sub description (place). */
public class CalEventShareBaseMessageItem<T extends MessageNano> extends MessageItem<T> {
    public String extraValueStr;
    public CharSequence subDesc;

    /** A card that shows a meeting's details, not a plain event invitation. */
    public boolean isMeetingDetailCard() {
        return false;
    }
}
