package com.tencent.qqmail.xmail.datasource.net.model.login

import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase

/** A login request: the app's common fields, what it asks for, the device and the member (vid) logging in. */
class LoginReq {
    var base: XMAppReqBase? = null
    var func: Int? = null
    var device_info: String? = null
    var vid: Long? = null
}
