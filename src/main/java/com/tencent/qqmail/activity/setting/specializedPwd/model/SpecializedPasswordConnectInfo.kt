package com.tencent.qqmail.activity.setting.specializedPwd.model

import java.io.Serializable

/** Where a mail app connects to an account's mail servers: each server's address, port and whether it takes SSL. */
class SpecializedPasswordConnectInfo(
    var imapAddress: String? = null,
    var imapPort: Int = 0,
    var isImapUseSSL: Boolean? = null,
    var popAddress: String? = null,
    var popPort: Int = 0,
    var isPopUseSSL: Boolean? = null,
    var smtpAddress: String? = null,
    var smtpPort: Int = 0,
    var isSmtpUseSSL: Boolean? = null,
    var easAddress: String? = null
) : Serializable
