package com.tencent.wework.msg.utils

/** The actions a DLP visit check asks about. */
object ActionCode {
    /** Attaching a file to a mail: checked as the file's download (action 3), as forwarding it is. */
    const val SHARE_MAIL = 3L
}
