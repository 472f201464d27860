package com.tencent.wework.customerservice.spam.edit;

import com.tencent.wework.common.controller.SuperActivity;

/** The screen that creates, edits or shows one anti-spam rule. */
public class RuleEditActivity extends SuperActivity {
}
