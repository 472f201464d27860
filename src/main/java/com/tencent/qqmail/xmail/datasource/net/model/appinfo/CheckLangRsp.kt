package com.tencent.qqmail.xmail.datasource.net.model.appinfo

/** The mail server's answer to a language check of a text: the language found and how sure it is (percent). */
class CheckLangRsp {
    var lang: String? = null
    var percentage: Int? = null
}
