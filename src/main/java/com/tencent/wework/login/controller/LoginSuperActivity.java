package com.tencent.wework.login.controller;

import com.tencent.wework.common.controller.SuperActivity;

/** The base of the login screens: the app's screen base, whose top bar and status bar the login screens restyle. */
public class LoginSuperActivity extends SuperActivity {
}
