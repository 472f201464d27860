package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.User;

/** The corp's AI bots as users, with the core's list answer (a Common.ww_GetAiBotListRsp) as bytes. */
public interface IGetUserWithAiRobotListRspCallback {
    void onResult(int errorCode, User[] users, byte[] data);
}
