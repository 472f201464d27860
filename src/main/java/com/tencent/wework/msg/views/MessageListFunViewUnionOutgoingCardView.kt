/*
 * Message-list card view that keeps the behaviour of MessageListFunViewUnionBaseCardView and only
 * supplies its own content layout, type code 292 and root-layout bubble style; each TPF event it
 * receives goes to TpfEventDispatcher with this view as the target.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.LayoutIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

open class MessageListFunViewUnionOutgoingCardView : MessageListFunViewUnionBaseCardView {

    private var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    override fun getContentLayout(): Int = LayoutIds.funViewUnionOutgoingCard

    override fun getType(): Int {
        return 292
    }

    override fun getBubbleStyle(): Int {
        return MessageListBaseItemView.ItemIds.layoutRootId
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
