/*
 * Immutable record for one calendar search hit: its result kind, title, optional detail, point
 * color, start and end time strings, and optional match metadata.
 */
package unnamed

import com.tencent.wework.enterprise.todo.calendar.utils.SystemCalendarSearchHelper

data class CalendarSearchItemData(
    val result: SystemCalendarSearchHelper.SearchResult.SearchResultKind,
    val title: String,
    val detail: String?,
    val pointColor: Int,
    val startTime: String,
    val endTime: String,
    val isAllDay: Boolean?,
    val keyWords: Array<String>?,
    val matchType: Int?,
    val isOutDated: Boolean?,
    val crossDateType: Int?
)
