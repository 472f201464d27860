package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.qqmail.xmail.datasource.net.model.login.LoginReq
import com.tencent.qqmail.xmail.datasource.net.model.login.LoginRsp
import io.reactivex.Observable
import unnamed.NetworkClient

/** The xmail login CGI: a login request (with the login's common parameters) answers the session (sid). */
class LoginService(val client: NetworkClient) {
    fun login(req: LoginReq, params: Map<String, String>): Observable<LoginRsp> = client.request("login", req, params)
}
