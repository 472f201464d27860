package com.tencent.wework.customerservice.spam.main.entry;

import com.tencent.wework.common.controller.SuperActivity;

/** The anti-spam entry screen: a grid of entries, each run by its AntiSpamEntryHandler. */
public class AntiSpamEntryActivity extends SuperActivity {
}
