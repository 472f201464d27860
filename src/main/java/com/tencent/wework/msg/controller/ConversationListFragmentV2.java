package com.tencent.wework.msg.controller;

/**
 * The new conversation list (AiRobotManager.isSupportNewConversationListFragment picks it): the same
 * list, the host of the header and status bar controllers, which ask it for the folder it shows
 * (getParentConversationId/getParentConversationItem) and have it open conversations.
 */
public class ConversationListFragmentV2 extends ConversationListFragment {
}
