/*
 * The purchase entry of the meeting service's profile page: the wording the settings give for the
 * advanced functions (adminAdvancedLanuage) and, on the meeting app's own profile page, the members
 * who applied to use them. The page sets what a tap opens.
 */
package com.tencent.wework.meeting.tencent_meeting.cell.advance_func

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.meeting.R
import unnamed.ItemViewHolder
import unnamed.MeetingProfileRepo
import unnamed.StringUtil

class MeetingPlayAdvanceFuncCellData(
    val rsp: MeetingProfileRepo.Rsp,
    /** Opened from the meeting app's own profile (not from the collaboration entry). */
    val isNormal: Boolean,
) : BaseCellData("meeting-profile-play-advance-func") {
    init {
        cellParams.setBgColor(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
    }

    fun title(): String = StringUtil.decodeOrEmpty(rsp.settingsRsp().advancedFunction?.adminAdvancedLanuage)

    /** The applicants' names, on the meeting app's own page; "" when none. */
    fun applicants(): String {
        if (!isNormal) return ""
        val users = rsp.advancedFuncRsp()?.applyUseInfo?.users.orEmpty()
        return users.joinToString("、") { it.name }
    }
}

class MeetingPlayAdvanceFuncCell(data: MeetingPlayAdvanceFuncCellData) : BaseDataCell<MeetingPlayAdvanceFuncCellData>(data) {
    override fun createContentView(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = WwUtil.dip2px(16f)
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { textSize = 17f })
        addView(TextView(context).apply {
            textSize = 14f
            setTextColor(WwUtil.getColor(R.color.day_night_color_base_gray_060))
        })
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        val column = contentView(viewHolder) as ViewGroup
        (column.getChildAt(0) as TextView).text = data.title()
        val applicants = data.applicants()
        val hint = column.getChildAt(1) as TextView
        hint.visibility = if (applicants.isEmpty()) View.GONE else View.VISIBLE
        hint.text = WwUtil.formatString(R.string.meeting_profile_advance_func_applicants, applicants)
    }
}
