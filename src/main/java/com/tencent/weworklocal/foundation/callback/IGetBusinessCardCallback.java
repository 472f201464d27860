package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.BusinessCard;

/** Answers a name-card request: the error code and the card (null on an error). */
public interface IGetBusinessCardCallback {
    void onResult(int errorCode, BusinessCard card);
}
