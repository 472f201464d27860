package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;

/** Hears a built link message: code 0 with the message, otherwise an error code and none. */
public interface ICommonLinkMessageCallback {
    void onResult(int code, LinkMessageProto.LinkMessage linkMessage);
}
