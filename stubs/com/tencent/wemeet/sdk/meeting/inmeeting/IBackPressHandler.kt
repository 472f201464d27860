/* Stand-in for the meeting engine's back-press contract (com.tencent.wemeet.sdk layer, not available): true when the back press was handled. */
package com.tencent.wemeet.sdk.meeting.inmeeting

interface IBackPressHandler {
    fun onBackPressed(): Boolean
}
