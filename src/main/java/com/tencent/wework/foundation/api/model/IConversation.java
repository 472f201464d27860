package com.tencent.wework.foundation.api.model;

/** The conversation model as the exported (mail and local) APIs hand it out. */
public interface IConversation {
}
