package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Mail;

/** The saved draft of a mail; null when there is none. */
public interface IGetDraftMailCallback {
    void onResult(Mail draftMail);
}
