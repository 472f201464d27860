/*
 * The office document page that hosts an OfficeCommonHandler: it answers a script call by invoking
 * the named callback with a result code, a message and optional extra fields.
 */
package com.tencent.wework.office.common.outline

import org.json.JSONObject

interface IOfficeCommonHost {
    fun invokeCallback(callbackName: String, ret: Int, msg: String, appendArgs: JSONObject?)
}
