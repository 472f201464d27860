package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import unnamed.Logger2;

/** System notice of a change to the group (name, members, owner). */
public class SystemRoomChangeInfoMessageItem extends com.tencent.wework.msg.views.SystemTextMessageItem {
}
