/*
 * Turns a callback-style occurrence cache search into a coroutine result: onResult logs the code,
 * the string and the hit count, then resumes the continuation with all three values unmodified as
 * a Triple.
 */
package com.tencent.weworklocal.foundation.logic

import com.tencent.wework.foundation.model.pb.WwCalendar

import kotlin.Triple
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import unnamed.Logger2

class SearchOccurrenceInCachesLocalCallback(private val continuation: Continuation<Triple<Int, String?, WwCalendar.OccurrenceSearchResult?>>) : CalendarService.SearchOccurrenceInCachesCallback {
    override fun onResult(i: Int, s: String?, result: WwCalendar.OccurrenceSearchResult?) {
        Logger2.log(CalendarServiceDispatcher.TAG, "SearchOccurrenceInCaches local onResult", i, s, result?.occurrenceSerach?.size)
        continuation.resume(Triple(i, s, result))
    }
}
