/*
 * Message-list card view that keeps the behaviour of MessageListFunViewUnionBaseCardView and only
 * supplies its own content layout, type code 291 and title-layout bubble style; each TPF event it
 * receives goes to TpfEventDispatcher with this view as the target.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.LayoutIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

open class MessageListFunViewUnionIncomingCardView : MessageListFunViewUnionBaseCardView {

    private var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    override fun getContentLayout(): Int = LayoutIds.funViewUnionIncomingCard

    override fun getType(): Int {
        return 291
    }

    override fun getBubbleStyle(): Int {
        return MessageListBaseItemView.ItemIds.titleLayoutId
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
