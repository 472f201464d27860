package com.tencent.weworklocal.foundation.callback;

/** The native core's answer to a red envelope's ranking list; it is handed to the core only, which calls it back. */
public interface IRedEnvelopesGetRankingListCallback {
}
