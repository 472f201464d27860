package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** App news card with a head line. */
public class AppCardNewsCardMessageWithHeadItem extends AppCardMessageWithHeadItem {
}
