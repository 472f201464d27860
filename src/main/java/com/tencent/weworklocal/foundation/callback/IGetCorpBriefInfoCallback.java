package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.GrandLogin;

/** The brief info of one corp the core fetched: its result code and the info, null when none came. */
public interface IGetCorpBriefInfoCallback {
    void onResult(int errorCode, GrandLogin.CorpBriefInfo corpBriefInfo);
}
