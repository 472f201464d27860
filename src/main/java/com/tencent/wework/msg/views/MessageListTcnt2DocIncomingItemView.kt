/*
 * An incoming doc message view built on MessagelistTcnt2DocBaseItemView, which picks the incoming
 * bubble frame, the newer incoming doc layout and view type 235.
 */
package com.tencent.wework.msg.views

import android.content.Context

import com.tencent.wework.msg.R

class MessageListTcnt2DocIncomingItemView : MessagelistTcnt2DocBaseItemView {

    constructor(context: Context) : super(context)

    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ResIds.LAYOUT_INCOMING
    }

    override fun getContentLayoutId(): Int {
        return R.layout.message_list_incoming_mail_doc_item_layout_new
    }

    override fun getType(): Int {
        return 235
    }
}
