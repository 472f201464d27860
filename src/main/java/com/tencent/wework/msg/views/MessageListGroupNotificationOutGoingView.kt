/*
 * Outgoing group-notification card: it uses the outgoing layout, type 279 and the root-layout
 * bubble style. It adds a right side margin to the visible content view and sends long presses on
 * the content wrapper to the base onLongClick.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BaseRelativeLayout
import unnamed.DimenIds
import unnamed.LayoutIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIds
import unnamed.ViewUtil

class MessageListGroupNotificationOutGoingView : MessageListGroupNotificationBaseItemView {

    // Made on first use: the base constructor already looks views up (bindClickListeners) before this class's fields are set.
    private var viewCache: MutableMap<Int, View>? = null

    constructor(context: Context) : super(context)

    /**
     * Only the third margin argument carries the card side margin, and it is applied only while
     * the content view is visible.
     */
    override fun updateMargins() {
        super.updateMargins()
        if (ViewUtil.isVisible(getContentView())) {
            ViewUtil.setMargins(getContentView(), -1, -1, WwUtil.getDimensionPixelSize2(DimenIds.cardSideMargin), -1)
        }
    }

    override fun bindClickListeners() {
        // The cast is to a non-null type, so the layout must contain messageContentWrap as a
        // BaseRelativeLayout or this throws.
        super.bindClickListeners()
        (findCachedViewById(ViewIds.messageContentWrap) as BaseRelativeLayout).setOnLongClickListener(this)
    }

    /**
     * Creates the map on the first call; found views are cached, but a miss returns null without
     * caching, so the lookup repeats next time.
     */
    fun findCachedViewById(id: Int): View? {
        val viewCache = this.viewCache ?: mutableMapOf<Int, View>().also { this.viewCache = it }
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                return null
            }
        }
        return view
    }

    override fun getContentLayoutId(): Int =  LayoutIds.groupNotificationOutgoing

    override fun getType(): Int {
        return 279
    }

    override fun getBubbleStyle(): Int {
        return MessageListBaseItemView.ItemIds.layoutRootId
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
