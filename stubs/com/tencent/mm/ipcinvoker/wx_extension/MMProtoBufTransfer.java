/*
 * Stand-in for the runtime's cross-process transfer of protobuf messages (a host that can't be had here).
 */
package com.tencent.mm.ipcinvoker.wx_extension;

import com.tencent.mm.ipcinvoker.extension.ObjectTypeTransfer;

public class MMProtoBufTransfer implements ObjectTypeTransfer.BaseTypeTransfer {
}
