package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet
import com.tencent.wework.msg.R
import com.tencent.wework.msg.model.CalEventShareNewMessageItem

/**
 * The scheduled-meeting card that a text or quote row shows under a meeting link (the row's
 * meeting_card_stub inflates it): the base card over the link's schedule, in a layout of its own.
 */
class MessageListMeetingUrlReviewCardView : MessageListMeetingDetailBaseItemView<CalEventShareNewMessageItem> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /** The schedule card's row type (content type 516, incoming). */
    override fun getType(): Int = 296

    override fun getLayoutResId(): Int = R.layout.message_list_meeting_detail_card

    override fun getInnerLayoutResId(): Int = 0
}
