package com.tencent.qqmail.model.mail.callback;

import com.tencent.qqmail.model.qmdomain.Mail;

/** The answer of loading a mail from its EML file: the mail read from it, or a failure. */
public interface LoadEmlCallback {
    void loadSuccess(Mail emlMail);

    void loadFail();
}
