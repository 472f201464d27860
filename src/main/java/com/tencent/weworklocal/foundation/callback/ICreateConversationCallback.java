package com.tencent.weworklocal.foundation.callback;

/** The conversation that a creation (or a look-up that creates it) gives, with its result code and message. */
public interface ICreateConversationCallback extends ICommonConversationOperateCallback {
}
