/*
 * Turns a callback-style ring query into a coroutine result, filtering it first. With code 0, each
 * byte array is parsed as a CalReminder and kept only if isSaasDefualtCalId accepts its calendar
 * book id and its event has a nonzero meeting id; any other code resumes with null data.
 */
package com.tencent.weworklocal.foundation.logic

import com.tencent.wework.foundation.callback.ICommonResultArrayDataCallback
import com.tencent.wework.foundation.model.pb.WwCalendar

import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import okio.internal.commonToUtf8String

import unnamed.Logger2

class GetRingsSaasCallback(private val continuation: Continuation<Pair<Int, Array<ByteArray>?>>, private val dispatcher: CalendarServiceDispatcher) : ICommonResultArrayDataCallback {
    override fun onResult(i: Int, result: Array<ByteArray>?) {
        Logger2.log(CalendarServiceDispatcher.TAG, "GetRingings saas ", i, result?.size)

        var filteredResult: Array<ByteArray>? = null
        // Example: three entries, one on the SaaS calendar with meeting id 42, one on it with id 0
        // and one on another calendar, leave a filtered array of size 1.
        if (i == 0) {
            // Keep only reminders of the SaaS default calendar that carry a meeting id
            filteredResult = result?.filter { byteArray ->
                try {
                    val reminder = WwCalendar.CalReminder.parseFrom(byteArray)
                    val calendarId = reminder?.occurrence?.calendarBook?.id?.commonToUtf8String()
                    val isSaasCalendar = dispatcher.isSaasDefualtCalId(calendarId)
                    if (isSaasCalendar) {
                        val meetingId = reminder?.occurrence?.event?.sourceInfo?.txmeeting?.meetingid ?: 0L
                        meetingId != 0L
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    // A parse failure drops only that entry, and filtering continues with the
                    // rest.
                    Logger2.logException(CalendarServiceDispatcher.TAG, "GetRingings", e)
                    false
                }
            }?.toTypedArray()
            Logger2.log(CalendarServiceDispatcher.TAG, "GetRingings saas Filtered list size: ${filteredResult?.size}, original size: ${result?.size}")
        }
        continuation.resume(i to filteredResult)
    }
}
