package com.tencent.qqmail.xmail.datasource.net.exception

/** The account can't log in to xmail (-3: it has no uin or no account name). */
class XMailLoginException(errCode: Int) : XMailCgiException(errCode)
