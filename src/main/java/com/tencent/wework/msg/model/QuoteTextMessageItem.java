package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** Rich text that quotes another message (a reply). */
public class QuoteTextMessageItem extends RichTextMessageItem {
}
