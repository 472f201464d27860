package com.tencent.wework.contact.api;

/** The options of a chat-app contact's info screen. */
public class WechatContactInfoActivity_Params {
}
