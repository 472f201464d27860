/*
 * An incoming doc-discuss message view: the base class supplies the behaviour, and this class
 * picks the incoming bubble frame, the incoming layout and view type 237.
 */
package com.tencent.wework.msg.views

import android.content.Context

import com.tencent.wework.msg.R

class MessageListTcnt2DocDiscussIncomingItemView(context: Context?) : MessageListTcnt2DocDiscussBaseItemView(context) {
    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ResIds.LAYOUT_INCOMING
    }

    override fun getContentLayoutId(): Int {
        return R.layout.message_list_incoming_mail_doc_discuss_item_layout
    }

    override fun getType(): Int {
        return 237
    }
}
