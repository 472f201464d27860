/*
 * Stand-in for the meeting engine's in-meeting member search results (com.tencent.wemeet.sdk layer,
 * not available): one section for the in-meeting hits and one for the waiting room's (each its
 * "search_list", under an optional header, in a list that its builder makes and sets up), or the
 * not-found text when the search state says nothing was found.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.Variant

class InMeetingSearchResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Told of what the user does in the results; the defaults do nothing. */
    interface InMeetingSearchResultObserver {
        fun waitingRoomUserClick(clickedUser: Variant.Map) {}
        fun waitingRoomAllow(item: Variant.Map) {}
        fun waitingRoomRemove(item: Variant.Map) {}
        fun cancelSearch() {}
        fun gotoSubSearch(isParticipantsRequired: Boolean, isWaitingRoomRequired: Boolean, isWeWorkInviteRequired: Boolean) {}
        fun gotoMainSearch() {}
        fun getSearchKey(): String = ""
        fun gotoSearchNone() {}
    }

    /** Makes the lists the hits show in. */
    interface SearchListViewBuilder {
        fun getSearchListlayoutId(): Int
        fun initList(searchList: SearchListView)
        fun getViewParams(): Variant
    }

    private var observer: InMeetingSearchResultObserver? = null
    private var needSectionHeader = false
    private var webinar = false
    private val notFound = TextView(context)
    private val sections = HashMap<String, Pair<TextView, SearchListView>>()

    init {
        orientation = VERTICAL
        addView(notFound)
        notFound.visibility = View.GONE
    }

    fun setObserver(observer: InMeetingSearchResultObserver) {
        this.observer = observer
    }

    fun clearObserver() {
        observer = null
    }

    fun setNeedSectionHeader(need: Boolean) {
        needSectionHeader = need
    }

    fun setIsWebinar(webinar: Boolean) {
        this.webinar = webinar
    }

    fun changeNoFoundText(text: String) {
        notFound.text = text
    }

    /** 2: nothing found (the not-found text shows); 3: hits shown; 4: search cancelled (nothing shows). */
    fun setSearchState(state: Int) {
        notFound.visibility = if (state == 2) View.VISIBLE else View.GONE
        sections.values.forEach { (header, list) ->
            list.visibility = if (state == 3) View.VISIBLE else View.GONE
            header.visibility = if (state == 3 && needSectionHeader) View.VISIBLE else View.GONE
        }
    }

    /** Shows the in-meeting and waiting-room hits of the search answer. */
    fun searchResult(data: Variant.Map) {
        for (key in listOf("in_meeting_search_info", "waiting_member_search_info")) {
            if (!data.has(key)) continue
            val info = data.getMap(key)
            val (header, list) = sections[key] ?: makeSection()?.also { sections[key] = it } ?: continue
            header.text = info.getString("section_desc")
            header.visibility = if (needSectionHeader) View.VISIBLE else View.GONE
            list.setSearchList(info.getList("search_list"))
        }
    }

    private fun makeSection(): Pair<TextView, SearchListView>? {
        val builder = observer as? SearchListViewBuilder ?: return null
        val header = TextView(context)
        val list = LayoutInflater.from(context).inflate(builder.getSearchListlayoutId(), this, false) as SearchListView
        builder.initList(list)
        addView(header)
        addView(list)
        return header to list
    }
}
