package com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck

/** Whether the checked link is safe to open. */
class SafejumpResp
