package com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck

/** The answer to a spam report. */
class ReportResp
