package com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm

/** The fields every xmail request carries: the app's version, the client kind and the device. */
class XMAppReqBase {
    var ver: String? = null
    var cli: Int? = null
    var device: String? = null
}
