package com.tencent.wework.msg.controller;

/**
 * The detail page of an auto-reply group robot (robot type 1): GroupRobotDetailActivity.start
 * picks it for such robots; it shows the robot as the group robot detail page does.
 */
public class GroupRobotAssistantDetailFroAutoReplyActivity extends GroupRobotDetailActivity {
}
