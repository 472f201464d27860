package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.ReportReq
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.ReportResp
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.SafejumpReq
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.SafejumpResp
import io.reactivex.Observable
import unnamed.NetworkClient

/** The xmail spam check CGI: whether a link in a mail is safe to open, and a report of spam. */
class XmspamcheckService(val client: NetworkClient) {
    fun safejump(req: SafejumpReq): Observable<SafejumpResp> = client.request("xmspamcheck/safejump", req, emptyMap())

    fun report(req: ReportReq): Observable<ReportResp> = client.request("xmspamcheck/report", req, emptyMap())
}
