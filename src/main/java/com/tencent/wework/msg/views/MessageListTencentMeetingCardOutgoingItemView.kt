package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet

import com.tencent.wework.msg.R

/**
 * The online meeting card that the user sent (view type 274 of TencentMeetingCardMessageItem): the card's
 * content layout in the outgoing row container.
 */
class MessageListTencentMeetingCardOutgoingItemView : MessageListTencentMeetingCardBaseItemView {
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun getType(): Int = 274

  override fun getLayoutResId(): Int = MessageListBaseItemView.ResIds.OUTGOING_CONTAINER_LAYOUT

  override fun getInnerLayoutResId(): Int = R.layout.message_list_tencent_meeting_card_content
}
