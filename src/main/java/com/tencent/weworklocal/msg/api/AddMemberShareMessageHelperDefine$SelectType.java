package com.tencent.weworklocal.msg.api;

/** Which history messages go along to members added to a group: none, all, or the recent ones. */
public enum AddMemberShareMessageHelperDefine$SelectType {
    NONE, SELECT_ALL, SELECT_RECENT
}
