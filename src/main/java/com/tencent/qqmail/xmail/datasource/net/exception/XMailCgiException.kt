package com.tencent.qqmail.xmail.datasource.net.exception

/** An xmail CGI answered with an error code (or the request could not be made). */
open class XMailCgiException(val errCode: Int) : Exception("xmail cgi error $errCode")
