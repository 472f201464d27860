package com.tencent.wework.enterprise.mail.api;

/** What the compose screen writes: a new mail, a reply or a forward, each also from its saved draft. */
public enum ComposeMailActivity_ComposeType {
    NEW,
    REPLY,
    FORWARD,
    DRAFT,
    REPLY_DRAFT,
    FORWARD_DRAFT
}
