/*
 * Variant of the outgoing card view that inflates its second layout directly into itself and
 * remembers the bound message. bind stores the message before the base class binds, and
 * getCardMessage prefers that stored message over the base one. A custom long-click listener
 * searches the ancestors for an enclosing MessageListOutgoingTextItemView and lets that view
 * handle the press.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.weworklocal.foundation.model.Message
import unnamed.LayoutIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

class MessageListFunViewUnionOutgoingCardView2 : MessageListFunViewUnionOutgoingCardView {

    private var viewCache = mutableMapOf<Int, View>()

    private var cardMessage: Message? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Registered after the base listeners; if no enclosing item view is found, the listener still
     * returns true, so the long press counts as handled.
     */
    override fun setupListeners() {
        super.setupListeners()
        setCustomedLongClickListener(View.OnLongClickListener {
            val targetView = findOutgoingTextItemParent()
            return@OnLongClickListener targetView?.onItemLongClickAction() ?: true
        })
    }


    // Walks up at most 30 parents looking for the enclosing outgoing text item view
    fun findOutgoingTextItemParent(): MessageListOutgoingTextItemView? {
        var parent: ViewParent? = parent
        var ret: MessageListOutgoingTextItemView? = null

        // Counting down from 30 checks at most 30 ancestors, starting with the direct parent, and
        // stops at the first match; once the chain reaches null, the remaining turns find nothing.
        var i = 30;
        while (ret == null && i > 0) {
            ret = if (parent is MessageListOutgoingTextItemView) {
                parent
            } else {
                null
            }
            parent = parent?.parent;
            i--;
        }

        return ret

    }

    override fun getContentLayout(): Int = LayoutIds.funViewUnionOutgoingCard2

    override fun getCardMessage(): Message {
        return cardMessage ?: super.getCardMessage()
    }

    /**
     * Stored before super.bind, so a getCardMessage call made while the base binds already sees
     * this item's message; a null item keeps the previously stored one.
     */
    override fun bind(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
        if(messageItem != null) {
            cardMessage = messageItem.message
        }
        super.bind(conversationItem, messageItem)
    }

    /**
     * The two-argument inflate attaches the layout to this view and returns this view as the root.
     */
    override fun inflateContent(inflater: LayoutInflater?): View {
        return inflater!!.inflate(getContentLayout(), this)
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
