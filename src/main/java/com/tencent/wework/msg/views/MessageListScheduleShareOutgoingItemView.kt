package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet
import com.tencent.wework.common.model.ViewGroupLayoutHelper
import com.tencent.wework.msg.api.MessageID
import com.tencent.wework.msg.model.CalEventShareNewMessageItem
import cn.crec.wxwork.R
import unnamed.LayoutIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

/**
 * The row of a schedule the user shared (view type 295): the schedule's card in an outgoing
 * bubble, as the incoming row shows it on the other side.
 */
open class MessageListScheduleShareOutgoingItemView : MessageListScheduleShareBaseItemView<CalEventShareNewMessageItem> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getType(): Int = 295

    override fun bindViews() {
        super.bindViews()
        (contentView as? ViewGroupLayoutHelper.RoundClipView)?.setClipType(3, true)
    }

    override fun getLayoutResId(): Int = MessageListBaseItemView.ResIds.OUTGOING_LAYOUT

    override fun getInnerLayoutResId(): Int = LayoutIds.scheduleShareContent

    override fun getPaddingWidth(): Int = -ViewGroupLayoutHelper.getClipPadding()

    /** The message the card stands for, as its actions name it. */
    open fun getScheduleShareCardMessageID(): MessageID = messageID

    /** The schedule card's own layout (a row that lays the card out by itself inflates it whole). */
    open fun contentLayout(): Int = R.layout.schedule_share_card

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
