package com.tencent.qqmail.maillist.bean

/** An account's mailbox capacity as the server tells it: used and total mail space, and the file transfer space. */
data class MailCapacityData(val usedsize: String, val cap: String, val ftnCapacity: String)
