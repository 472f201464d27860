/*
 * Answers the enterMeeting JS API by registering a callback tied to this call's param, then
 * entering a local meeting from the bundle's meetinginfo string.
 */
package unnamed

import android.content.Context
import android.os.Bundle

class EnterMeetingHandler(private val api: JsApiContext, context: Context) : JsApiFunction(api, "enterMeeting") {
    private val context = context

    override fun run(
        webView: JsApiContext?,
        param: String?,
        bundle: Bundle?
    ) {
        val str = bundle?.getString("meetinginfo", "")?.trim()

        MeetingCodeManager.getInstance().setEnterMeetingCallback(EnterMeetingCallback(this, param))
        MeetingCodeManager.getInstance().enterLocalMeetingByJSON(context, str)
    }
}
