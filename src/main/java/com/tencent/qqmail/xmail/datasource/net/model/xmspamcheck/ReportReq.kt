package com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck

/** A mail reported as spam. */
class ReportReq
