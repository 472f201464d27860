package com.tencent.wework.msg.model;

/** Where the user is already in a meeting, which a meeting card's join button says. */
public enum MeetingJoinBtnStatus {
    ThisMobile,
    OtherMobile,
    PcOrMac,
    Ipad
}
