package com.tencent.qqmail.xmail.datasource.net.model.login

/** The login CGI's answer: the session id the later requests go with. */
class LoginRsp {
    var sid: String? = null
}
