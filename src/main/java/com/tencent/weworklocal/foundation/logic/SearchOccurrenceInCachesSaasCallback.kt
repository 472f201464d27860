/*
 * Turns a callback-style occurrence cache search into a coroutine result, keeping only hits that
 * pass the SaaS default calendar check and carry a nonzero meeting id. Filtering happens only on
 * code 0; otherwise the result is passed through untouched.
 */
package com.tencent.weworklocal.foundation.logic

import com.tencent.wework.foundation.model.pb.WwCalendar

import kotlin.Triple
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import okio.internal.commonToUtf8String

import unnamed.Logger2

class SearchOccurrenceInCachesSaasCallback(private val continuation: Continuation<Triple<Int, String?, WwCalendar.OccurrenceSearchResult?>>, private val dispatcher: CalendarServiceDispatcher) : com.tencent.wework.foundation.logic.CalendarService.SearchOccurrenceInCachesCallback {
    override fun onResult(i: Int, s: String?, result: WwCalendar.OccurrenceSearchResult?) {
        Logger2.log(CalendarServiceDispatcher.TAG, "SearchOccurrenceInCaches saas onResult", i, s, result?.occurrenceSerach?.size)
        if (i == 0) {
            // Keep only occurrences of the SaaS default calendar that carry a meeting id
            val filteredList = result?.occurrenceSerach?.takeIf { it.isNotEmpty() }?.filter {
                val isSaasCalendar = dispatcher.isSaasDefualtCalId(it?.occurrence?.calendarBook?.id?.commonToUtf8String())
                if (isSaasCalendar) {
                    val meetingId = it?.occurrence?.event?.sourceInfo?.txmeeting?.meetingid ?: 0L
                    meetingId != 0L
                } else false
            }
            Logger2.log(CalendarServiceDispatcher.TAG, "SearchOccurrenceInCaches_saas Filtered list size: ${filteredList?.size}, original size: ${result?.occurrenceSerach?.size}")

            // The kept hits replace occurrenceSerach on the same result object that is resumed, so
            // the caller sees only those.
            result?.occurrenceSerach = (filteredList?.toTypedArray())
        }

        continuation.resume(Triple(i, s, result))
    }
}
