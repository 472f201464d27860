package com.tencent.wework.foundation.callback;

import com.tencent.wework.foundation.model.User;

/**
 * Answer to a page of the customers a moment was sent to: the error code (0 on success), the page's
 * customers and the sequence to ask the next page from.
 */
public interface IFetchSendCustomerListCallback {
    void onResult(int errorCode, User[] users, String nextSeq);
}
