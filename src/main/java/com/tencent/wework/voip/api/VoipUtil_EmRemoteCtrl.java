package com.tencent.wework.voip.api;

/** Whether a call carries remote control: none, or an offer to help (the helper may control the other screen). */
public enum VoipUtil_EmRemoteCtrl {
    NO,
    OFFER_HELP
}
