package com.tencent.wework.choosecontact.api;

/** A picked contact that needs chat permission: one whose application is pending or was turned down. */
public class ChatPermissionItemData {
}
