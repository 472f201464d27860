package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;

/** Base of the centred system notices: their content is text set from the message bytes. */
public class SystemMessageItem<T extends MessageNano> extends MessageItem<T> {
}
