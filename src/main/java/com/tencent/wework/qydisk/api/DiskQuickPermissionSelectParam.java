package com.tencent.wework.qydisk.api;

/** What the disk's quick permission dialog shows. */
public class DiskQuickPermissionSelectParam {
}
