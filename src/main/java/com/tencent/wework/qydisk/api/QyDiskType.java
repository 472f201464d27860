package com.tencent.wework.qydisk.api;

/** The kind of disk a share url points into. */
public enum QyDiskType {
}
