package com.tencent.wework.msg.controller;

/** The chat screen of a group with members from outside the corp (MessageListActivity.buildLaunchIntent picks it). */
public class ExternalGroupMessageListActivity extends MessageListActivity {
}
