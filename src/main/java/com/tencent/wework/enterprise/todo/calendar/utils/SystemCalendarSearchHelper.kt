package com.tencent.wework.enterprise.todo.calendar.utils

/**
 * Searches the system calendar's events. A search result's row (unnamed.CalendarSearchItemData)
 * carries the kind of result it shows; no search names one yet.
 */
object SystemCalendarSearchHelper {

    /** One result of a search. */
    class SearchResult {

        /** The kind of a search result. */
        enum class SearchResultKind
    }
}
