/*
 * The row of the meeting service's profile page that tells how many members applied to use the
 * advanced functions; a tap opens the applications' page (the answer's jump url).
 */
package com.tencent.wework.meeting.tencent_meeting.cell.advance_func

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.AdvanceFuncApi
import com.tencent.wework.meeting.R
import unnamed.ItemViewHolder
import unnamed.StringUtil
import unnamed.WebAppManager

class MeetingAdvanceFuncCellData(
    val rsp: AdvanceFuncApi.GetAdvancedFuncApplicationRsp,
    /** The gap above the row, in dp. */
    val topMargin: Float,
) : BaseCellData("meeting-profile-advance-func") {
    init {
        cellParams.setMargin(Rect(0, WwUtil.dip2px(topMargin), 0, 0))
        cellParams.setBgColor(WwUtil.getColor(R.color.day_night_color_bg_white_mobile_1))
        onClickListener = View.OnClickListener { v ->
            WebAppManager.get().startWebActivityForCommon_JsWebActivity(v.context, "", StringUtil.decodeOrEmpty(rsp.jumpUrl))
        }
    }
}

class MeetingAdvanceFuncCell(data: MeetingAdvanceFuncCellData) : BaseDataCell<MeetingAdvanceFuncCellData>(data) {
    override fun createContentView(parent: ViewGroup): View = TextView(parent.context).apply {
        val padding = WwUtil.dip2px(16f)
        setPadding(padding, padding, padding, padding)
        textSize = 17f
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        val count = data.rsp.applyUseInfo?.totalApplyCount ?: 0L
        (contentView(viewHolder) as TextView).text = WwUtil.formatString(R.string.meeting_profile_advance_func_apply_count, count)
    }
}
