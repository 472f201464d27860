/*
 * Bridges the meeting web page to JsApis: the JSON string is parsed, its cmd and data fields are
 * forwarded with the callback, and failures reach the caller as an error.
 */
package com.tencent.wework.meeting.tencent_meeting.jsapi

import org.json.JSONObject
import unnamed.JsApis
import unnamed.JsCallDefer
import unnamed.Logger2 as MeetingLogger

/** 解析 JS 调用参数并分发命令，参数异常时回调错误 */
fun MeetingJsApiBridge.handleMeetingJsCall(paramStr: String, callback: JsCallDefer) {
  // The try also wraps handleCmd, so an exception thrown while a command runs is reported to the
  // page as a param error too.
  try {
    val paramJson = JSONObject(paramStr)
    JsApis.handleCmd(
      paramJson.optString("cmd"),
      paramJson.optJSONObject("data"),
      callback,
    )
  } catch (e: Exception) {
    MeetingLogger.error("MeetingJsApiBridge", "handleMeetingJsCall error", e.message)
    JsApis.callbackError(callback, "param error")
  }
}
