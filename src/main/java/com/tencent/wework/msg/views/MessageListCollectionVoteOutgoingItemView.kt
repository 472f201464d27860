/*
 * Outgoing variant of the collection/vote card. It reports item type 254, picks its outer layout,
 * applies clip type 3 when the content view is a RoundClipView, and caches looked-up views in its
 * own map.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View

import com.tencent.wework.common.model.ViewGroupLayoutHelper

import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

class MessageListCollectionVoteOutgoingItemView(context: Context?) : MessageListCollectionVoteBaseItemView(context) {
    private val viewCache5 = mutableMapOf<Int, View>()

    override fun bindClickListeners() {
        super.bindClickListeners()
        (contentView as? ViewGroupLayoutHelper.RoundClipView)?.setClipType(3, true)
    }

    override fun getType(): Int {
        return 254
    }

    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ItemViewIds.widget_layout_name_id
    }

    override fun getCachedView(resId: Int): View? {
        return this.viewCache5.getOrPut(resId) {
            // A missing view returns null without being cached.
            this.findViewById(resId) ?: return null
        }
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
