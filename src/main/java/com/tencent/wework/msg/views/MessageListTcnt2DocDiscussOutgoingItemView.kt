/*
 * An outgoing doc-discuss message view: the base class supplies the behaviour, and this class
 * picks the outgoing bubble frame, the outgoing layout and view type 236.
 */
package com.tencent.wework.msg.views

import android.content.Context

import com.tencent.wework.msg.R

class MessageListTcnt2DocDiscussOutgoingItemView(context: Context?) : MessageListTcnt2DocDiscussBaseItemView(context) {
    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ResIds.LAYOUT_OUTGOING
    }

    override fun getContentLayoutId(): Int {
        return R.layout.message_list_outgoing_mail_doc_discuss_item_layout
    }

    override fun getType(): Int {
        return 236
    }
}
