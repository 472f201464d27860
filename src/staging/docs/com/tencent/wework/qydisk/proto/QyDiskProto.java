package com.tencent.wework.qydisk.proto;

/** The enterprise disk messages (nano protos): being written by the docs helper. */
public interface QyDiskProto {
}
