package com.tencent.qqmail.utilities.qmnetwork.login;

import com.tencent.qqmail.utilities.qmnetwork.QMCGIError;

/** The login CGI refused the account: a CGI error of the login itself. */
public class QMLoginError extends QMCGIError {
    public QMLoginError(int appCode, String desp) {
        super(appCode, desp);
    }
}
