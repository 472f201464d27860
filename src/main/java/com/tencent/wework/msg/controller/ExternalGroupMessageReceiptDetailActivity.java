package com.tencent.wework.msg.controller;

/** The receipt detail of a message in an external group: the same read and unread lists. */
public class ExternalGroupMessageReceiptDetailActivity extends MessageReceiptDetailActivity {
}
