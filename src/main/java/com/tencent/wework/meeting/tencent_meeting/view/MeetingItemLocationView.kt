/*
 * Renders the participant, creator, room and location rows of a meeting card, inflated from one
 * layout into this RelativeLayout. bind drives it: setMeetingText fills participants and then the
 * creator, and bindLocationInfo fills room and location. All methods reach child views through
 * getCachedView, which keeps lookups in one shared map. Participant names and the creator's user
 * record are applied inside coroutines on the main dispatcher, so those texts can change after
 * bind has returned. participantLimit is fixed at construction and decides whether search mode may
 * list every attendee.
 */
package com.tencent.wework.meeting.tencent_meeting.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.model.pb.CalendarCgi
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.tencent_meeting.util.MeetingInfoParseUtil

import java.util.LinkedList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppChannelUtil
import unnamed.ByteArrayCodec
import unnamed.Logger2
import unnamed.MeetingBookingUtil
import unnamed.MeetingRecordUtil
import unnamed.NameUtil
import unnamed.NullSafeStrings
import unnamed.ResourceUtil
import unnamed.StringUtil
import unnamed.UserServiceLocator

class MeetingItemLocationView : RelativeLayout {
    private val logTag = "MeetingItemLocationView"
    /**
     * Default cap on attendees before the list is cut to five names; initView replaces it with the
     * configured value when that value is above zero.
     */
    private var participantLimit = if (AppChannelUtil.getEnterpriseMgr().isTencent) 300 else 60

    /**
     * Kotlin runs the field initializers before this body, so the override of participantLimit
     * made in initView is not reset afterwards.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Created on the first lookup and filled by getCachedView; a null lookup result is stored too,
     * but the elvis on a later call treats it as a miss and searches again.
     */
    private var viewCache: HashMap<Int, View?>? = null
    fun getCachedView(viewId: Int): View? {
        return if (viewCache == null) {
            findViewById<View>(viewId).also {
                viewCache = HashMap<Int, View?>().apply {
                    put(viewId, it)
                }
            }
        } else {
            // The cached view is returned when present; otherwise findViewById runs and its result
            // is written back. For example, a second call with the same id that found a view skips
            // the search.
            viewCache!![viewId] ?: findViewById<View>(viewId).also { viewCache!![viewId] = it }
        }
    }

    //合并参会记录与邀请列表并去重
    fun collectAttendees(itemData: TencentMeetingProtocol.TmMeetingRecordItem): MutableList<TencentMeetingProtocol.TmMeetingAttendees> {
        // Holds the unique attendees in first-seen order.
        val list = mutableListOf<TencentMeetingProtocol.TmMeetingAttendees>()
        // History entries come before invitees, so when the same person is in both, the history
        // entry is the one kept.
        val finalList = mutableListOf<TencentMeetingProtocol.TmMeetingAttendees>().apply {
            addAll(itemData.inprogressListHis ?: emptyArray())
            addAll(itemData.inviteList ?: emptyArray())
        }
        val countItem = mutableSetOf<String>()
        finalList.forEach {
            // The identity key is chosen by priority: a positive vid wins, then a non-empty email,
            // then the name. For example, two entries with vid 7 collapse to one even if their
            // names differ, while the same name gets different keys with and without fromTm.
            val key = when {
                (it.vid > 0) -> "vid_${it.vid}"
                !WwUtil.isBytesEmpty(it.email) -> "em_${ByteArrayCodec.decodeOrEmpty(it.email)}"
                !(it.name.isNullOrEmpty()) -> if (it.fromTm) "thc_${it.name}" else "na_${it.name}"
                else -> ""
            }
            // An attendee with no vid, email or name has no key and is dropped rather than merged.
            if ("" == key)
                return@forEach
            if (!countItem.contains(key)) {
                countItem.add(key)
                list.add(it)
            }
        }
        return list
    }

    fun initView() {
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflates the card layout with this view as parent, so every id used by getCachedView
        // belongs to this layout.
        View.inflate(
            context,
            com.tencent.wework.meeting.R.layout.meeting_item_location_view_layout,
            this
        )
        // 后台配置的参会人上限大于0时覆盖默认值
        AppChannelUtil.getEnterpriseMgr().getSystemInfo("tm_search_participant_limit")
            .takeIf { it.toInt() > 0 }
            ?.let { participantLimit = it.toInt() }
    }

    /**
     * @param itemData 会议信息
     * @param keyword 关键字高亮
     * @param isSearchMode 是否是搜索模式
     */
    fun setMeetingParticipantText(
        itemData: TencentMeetingProtocol.TmMeetingRecordItem,
        keyword: String?,
        isSearchMode: Boolean,
    ) {
        // Either the merged, de-duplicated history plus invite list, or only the invite list,
        // depending on MeetingRecordUtil.
        var attendees: MutableList<TencentMeetingProtocol.TmMeetingAttendees> = mutableListOf()
        if (MeetingRecordUtil.shouldMergeAttendeeHistory(itemData)) {
            attendees = collectAttendees(itemData)
        } else {
            attendees.addAll(itemData.inviteList ?: emptyArray())
        }
        val totalSize = attendees.size
        // With no attendees the participant row is GONE. This differs from the INVISIBLE used
        // later when the built text turns out blank.
        if (totalSize == 0) {
            getCachedView(R.id.ll_card_participant).let { (it as BaseLinearLayout).visibility = View.GONE }
        } else {
            getCachedView(R.id.ll_card_participant).let { (it as BaseLinearLayout).visibility = View.VISIBLE }
            val vids = mutableListOf<Long>()
            val moreThanLimit = totalSize > participantLimit
            // Search mode shows every attendee only while the total stays within participantLimit;
            // otherwise only the first five are kept. Example: 8 attendees outside search mode
            // give 5 names, but the count text still uses 8.
            val firstEleNum = if (isSearchMode && !moreThanLimit) attendees.size else 5
            Logger2.info(logTag, "firstEleNum", firstEleNum)
            attendees = attendees.take(firstEleNum).toMutableList()
            // Only positive vids are sent for name lookup; other attendees are shown from their
            // own fields.
            attendees.forEach {
                if (it.vid > 0) vids.add(it.vid)
            }
            // Width of the title plus the "etc" count text for totalSize, taken off the view width
            // so the names leave room for them.
            val extraWidth =
                (getCachedView(R.id.tv_card_participant_title) as ConfigurableTextView).paint
                    .measureText(
                        WwUtil.getString(R.string.tencent_meeting_cell_participant_title) +
                                WwUtil.formatString(
                                    R.string.tencent_meeting_cell_participant_num_etc,
                                    totalSize
                                )
                    )
            // Runs on the main dispatcher, so the view updates below happen on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                val userList =
                    MeetingInfoParseUtil.getUserNameByVids(vids, keyword.orEmpty(), itemData.meetingId)
                val finalShow = LinkedList<CharSequence>()
                attendees.forEach {
                    // A looked-up name is added only when the map has the vid and the name is not
                    // empty, so unknown vids are skipped silently.
                    if (it.vid > 0) {
                        userList[it.vid]?.run {
                            if (this.isNotEmpty()) finalShow.add(this)
                        }
                    } else if (!it.fromTm || it.name.isNullOrEmpty()) {
                        if (it.email?.isNotEmpty() == true && !it.name.isNullOrEmpty())
                            finalShow.add(it.name)
                    } else {
                        // fromTm attendees with a name get the name plus a tag made of the at-sign
                        // string and the meeting description, colored with the accent blue.
                        val sb = SpannableStringBuilder()
                        val tmDesc = WwUtil.getString(R.string.common_sbc_at) +
                                WwUtil.getString(R.string.tencent_meeting_tm_desc)
                        sb.append(
                            NullSafeStrings.buildTaggedText(
                                it.name,
                                tmDesc,
                                WwUtil.getColor(R.color.day_night_color_accent_blue),
                                1.0f
                            )
                        )
                        finalShow.add(sb)
                    }
                }
                // The last flag is the same search-and-within-limit test used for firstEleNum.
                val measureArr =
                    MeetingInfoParseUtil.parseAttendeesName(
                        finalShow,
                        (getCachedView(R.id.tv_card_participant) as ConfigurableTextView).paint,
                        this@MeetingItemLocationView.measuredWidth - extraWidth.toInt(),
                        keyword.orEmpty(),
                        isSearchMode && !moreThanLimit
                    )
                if (measureArr.isNotBlank()) {
                    getCachedView(R.id.ll_card_participant).let { (it as BaseLinearLayout).visibility = View.VISIBLE }
                    getCachedView(R.id.tv_card_participant).let { (it as ConfigurableTextView).text = measureArr }
                    // The "etc" form of the count is used only when the names were cut short and
                    // there is more than one attendee; otherwise the plain count is shown.
                    if (MeetingInfoParseUtil.endsWithEllipsis(measureArr) && totalSize > 1) {
                        getCachedView(R.id.tv_card_participant_num).let {
                            (it as ConfigurableTextView).text = WwUtil.formatString(
                                R.string.tencent_meeting_cell_participant_num_etc,
                                totalSize
                            )
                        }
                    } else {
                        getCachedView(R.id.tv_card_participant_num).let {
                            (it as ConfigurableTextView).text = WwUtil.formatString(
                                R.string.tencent_meeting_cell_participant_num,
                                totalSize
                            )
                        }
                    }
                } else {
                    // INVISIBLE keeps the row's space in the card, unlike the GONE used when there
                    // are no attendees.
                    getCachedView(R.id.ll_card_participant).let { (it as BaseLinearLayout).visibility = View.INVISIBLE }
                }
            }
        }
    }

    fun bindRoomLocation(
        meetingRoom: CalendarCgi.MeetingRoomParam?,
        moRoomAttr: ByteArray?,
        highlightText: String?,
    ) {
        // The room line is hidden when there is no room or its decoded name is blank.
        if (meetingRoom == null ||
            meetingRoom.roomname?.let { NullSafeStrings.decode(it) }.isNullOrBlank()
        ) {
            getCachedView(R.id.tv_room).let { (it as ConfigurableTextView).visibility = View.GONE }
        } else {
            getCachedView(R.id.tv_room).let { (it as ConfigurableTextView).visibility = View.VISIBLE }
            val bName = ByteArrayCodec.decodeOrEmpty(meetingRoom.buildingname)
            val fName = ByteArrayCodec.decodeOrEmpty(meetingRoom.floorname)
            // Builds the room name with building and floor in fullwidth parentheses, joined by a
            // hyphen only when both exist. Example: room A, building B, empty floor gives A（B）;
            // with floor F it gives A（B-F）.
            val builder = StringBuilder().apply {
                append(NullSafeStrings.decode(meetingRoom.roomname))
                if (bName.isNotBlank() || fName.isNotBlank()) {
                    append("\uFF08")
                    append(bName)
                    if (bName.isNotBlank() && fName.isNotBlank()) append("-")
                    append(fName)
                    append("\uFF09")
                }
            }
            getCachedView(R.id.tv_room).let {
                (it as ConfigurableTextView).text =
                    WwUtil.formatString(R.string.tencent_meeting_cell_room, builder.toString())
            }
        }
        // The location row depends only on moRoomAttr, apart from the room line.
        if (WwUtil.isBytesEmpty(moRoomAttr)) {
            getCachedView(R.id.ll_location).let { (it as LinearLayout).visibility = View.GONE }
        } else {
            getCachedView(R.id.ll_location).let { (it as LinearLayout).visibility = View.VISIBLE }
            (getCachedView(R.id.tv_location) as ConfigurableTextView).text = StringUtil.highlightKeyword(
                WwUtil.getColor(
                    R.color.day_night_color_accent_blue
                ), NullSafeStrings.decode(moRoomAttr), highlightText
            )
        }

    }

    /**
     * Both rows are hidden when neither room nor location bytes are present, or when
     * MeetingBookingUtil says to hide them. Otherwise both are made visible first, and
     * bindRoomLocation may then hide either one again.
     */
    fun bindLocationInfo(itemData: TencentMeetingProtocol.TmMeetingRecordItem, keyword: String?) {
        if ((WwUtil.isBytesEmpty(itemData.scheduleBookRoom) && WwUtil.isBytesEmpty(itemData.scheduleLocation)
                    || MeetingBookingUtil.shouldHideLocation(itemData))
        ) {
            (getCachedView(R.id.tv_room) as ConfigurableTextView).visibility = View.GONE
            (getCachedView(R.id.ll_location) as LinearLayout).visibility = View.GONE
        } else {
            (getCachedView(R.id.tv_room) as ConfigurableTextView).visibility = View.VISIBLE
            (getCachedView(R.id.ll_location) as LinearLayout).visibility = View.VISIBLE

            bindRoomLocation(
                itemData.scheduleBookRoom?.let { MeetingRecordUtil.parseMeetingRoom(it) },
                itemData.scheduleLocation,
                keyword
            )
        }
    }

    fun setMeetingText(
        itemData: TencentMeetingProtocol.TmMeetingRecordItem,
        keyword: String?,
        isSearchMode: Boolean,
    ) {
        setMeetingParticipantText(itemData, keyword, isSearchMode)
        // The creator lookup completes in a callback, so the sponsor text is set after the
        // participant text has been started.
        UserServiceLocator.getUserService().getUserByIdWithScene(itemData.creatorVid, 999, 0L)
        { _, user ->
            CoroutineScope(Dispatchers.Main).launch {
                // Without a user record the name comes from txhyCreatorName. The title is set to
                // the sponsor label only when that name is not blank; otherwise the sponsor text
                // is empty and the title is left as it was.
                val sponsor: CharSequence = if (user == null) {
                    val creatorName = ByteArrayCodec.nullToEmpty(
                        NameUtil.formatName(ByteArrayCodec.decodeOrEmpty(itemData.txhyCreatorName))
                    )
                    if (creatorName.isNotBlank()) {
                        (getCachedView(R.id.tv_card_sponsor_title) as ConfigurableTextView?)?.text =
                            ResourceUtil.getString(R.string.tencent_meeting_cell_sponsor)
                        creatorName
                    } else {
                        ""
                    }
                } else {
                    // App users get the creator label; all other users get the sponsor label.
                    if (com.tencent.wework.foundation.model.User.isAppUser(user.remoteId)) {
                        (getCachedView(R.id.tv_card_sponsor_title) as ConfigurableTextView?)?.text =
                            ResourceUtil.getString(R.string.tencent_meeting_cell_creator)
                    } else {
                        (getCachedView(R.id.tv_card_sponsor_title) as ConfigurableTextView?)?.text =
                            ResourceUtil.getString(R.string.tencent_meeting_cell_sponsor)
                    }
                    MeetingInfoParseUtil.getMeetingUserName(user, keyword.orEmpty(), itemData.meetingId)
                }
                Logger2.info(logTag, "tv_card_sponsor sponsor", sponsor)
                (getCachedView(R.id.tv_card_sponsor) as ConfigurableTextView?)?.text = sponsor
            }
        }
    }


    /**
     * keyword is non-null here, but the methods it calls accept null.
     */
    fun bind(
        itemData: TencentMeetingProtocol.TmMeetingRecordItem,
        keyword: String,
        isSearchMode: Boolean,
    ) {
        // Participants and sponsor are started before location, but their asynchronous parts may
        // finish after bindLocationInfo.
        setMeetingText(itemData, keyword, isSearchMode)
        bindLocationInfo(itemData, keyword)
    }

    fun setTextColor(textColor: Int) {
        // Zero selects the gray day/night resource color, so a fully transparent color int (0)
        // cannot be applied through this method.
        if (textColor == 0) {
            val color = R.color.day_night_color_base_gray_060
            (getCachedView(R.id.tv_location) as ConfigurableTextView).setTextColor(
                WwUtil.getColor(
                    color
                )
            )
            (getCachedView(R.id.tv_location_title) as ConfigurableTextView).setTextColor(
                WwUtil.getColor(
                    color
                )
            )
            (getCachedView(R.id.tv_room) as ConfigurableTextView).setTextColor(
                WwUtil.getColor(
                    color
                )
            )
            (getCachedView(R.id.tv_card_sponsor) as ConfigurableTextView).setTextColor(
                WwUtil.getColor(
                    color
                )
            )
            (getCachedView(R.id.tv_card_participant_title) as ConfigurableTextView).setTextColor(
                WwUtil.getColor(
                    color
                )
            )
            (getCachedView(R.id.tv_card_participant) as ConfigurableTextView).setTextColor(
                WwUtil.getColor(
                    color
                )
            )
            (getCachedView(R.id.tv_card_participant_num) as ConfigurableTextView).setTextColor(
                WwUtil.getColor(
                    color
                )
            )
        } else {
            (getCachedView(R.id.tv_location) as ConfigurableTextView).setTextColor(textColor)
            (getCachedView(R.id.tv_location_title) as ConfigurableTextView).setTextColor(
                textColor
            )
            (getCachedView(R.id.tv_room) as ConfigurableTextView).setTextColor(textColor)
            (getCachedView(R.id.tv_card_sponsor) as ConfigurableTextView).setTextColor(
                textColor
            )
            (getCachedView(R.id.tv_card_participant_title) as ConfigurableTextView).setTextColor(
                textColor
            )
            (getCachedView(R.id.tv_card_participant) as ConfigurableTextView).setTextColor(
                textColor
            )
            (getCachedView(R.id.tv_card_participant_num) as ConfigurableTextView).setTextColor(
                textColor
            )
        }
    }
}
