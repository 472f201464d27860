package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** App text card with a head line. */
public class AppCardTextCardMessageWithHeadItem extends AppCardMessageWithHeadItem {
}
