package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.WwMail;

/** What the compose screen starts from: a result code (0 success) and the compose data. */
public interface IGetComposeMailDataCallback {
    void onResult(int errorCode, WwMail.ComposeData composeData);
}
