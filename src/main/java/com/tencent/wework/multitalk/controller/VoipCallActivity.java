package com.tencent.wework.multitalk.controller;

import com.tencent.wework.common.controller.SuperActivity;

/**
 * The call's own screen; while it is on top the float window keeps the call hidden. The call
 * engine is a stand-in that places no call, so nothing opens it here.
 */
public class VoipCallActivity extends SuperActivity {
}
