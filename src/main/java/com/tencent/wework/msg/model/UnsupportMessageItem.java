package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** A message of a kind this version can't show: it shows the unsupported tip. */
public class UnsupportMessageItem extends MessageItem<MessageNano> {
}
