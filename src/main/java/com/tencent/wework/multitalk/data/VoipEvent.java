package com.tencent.wework.multitalk.data;

/** What a call's session reports: it rings, a member's talk changed (the time goes on), or the user left the call. */
public enum VoipEvent {
    STATE_RING,
    STATE_MEMBER_TALK_CHANGE,
    STATE_EXIT_ROOM
}
