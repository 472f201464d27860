package com.tencent.wework.customerservice.spam.main.impl;

import com.tencent.wework.common.controller.SuperActivity;

/** The list of anti-spam rules a group can be attached to, run by its GroupAttachRuleListDelegate. */
public class GroupAttachRuleListImplActivity extends SuperActivity {
}
