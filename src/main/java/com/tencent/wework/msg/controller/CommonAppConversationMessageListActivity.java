package com.tencent.wework.msg.controller;

/**
 * The chat screen of an app's conversation (enterprise customer service and the like); its
 * fragment is chosen by createFragment, which the app screens override.
 */
public class CommonAppConversationMessageListActivity extends MessageListActivity {
}
