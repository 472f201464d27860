package com.tencent.wework.foundation.api.callback;

import com.tencent.wework.foundation.api.model.IConversation;

/** Result of muting or unmuting a conversation, as the exported APIs hand it out. */
public interface ISetShieldCallback {
    void onResult(int errorCode, IConversation conversation);
}
