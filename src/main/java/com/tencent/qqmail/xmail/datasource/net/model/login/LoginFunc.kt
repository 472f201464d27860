package com.tencent.qqmail.xmail.datasource.net.model.login

/** What a login request asks the xmail login CGI for. */
enum class LoginFunc(val value: Int) {
    /** A session (sid) for the account's uin. */
    EM_APPLOGINFUNCTYPE_UIN_GET_SID(1)
}
