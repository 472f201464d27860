package com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck

/** A link of a mail to check before it is opened. */
class SafejumpReq
