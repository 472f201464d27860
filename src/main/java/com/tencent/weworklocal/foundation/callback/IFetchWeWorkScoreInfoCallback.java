package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.Contact;

/** Told the corp's customer limit info the server gave, with the result code. */
public interface IFetchWeWorkScoreInfoCallback {
    void onResult(int ret, Contact.GetCorpMaxCustomerInfoRsp rsp);
}
