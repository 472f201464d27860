package com.tencent.qqmail.fragment.base;

/** The mail tab's screen (its own code is in no file of the plug-in); its pages sit under its own top bar. */
public class MailTabActivity extends BaseFragmentActivity {
}
