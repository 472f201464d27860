/*
 * Incoming variant of the collection/vote card. It reports item type 253, picks its outer layout,
 * applies clip type 2 when the content view is a RoundClipView, and caches looked-up views in its
 * own map.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View

import com.tencent.wework.common.model.ViewGroupLayoutHelper

import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

class MessageListCollectionVoteIncomingItemView(context: Context?) : MessageListCollectionVoteBaseItemView(context) {
    private val viewCache4 = mutableMapOf<Int, View>()

    override fun bindClickListeners() {
        super.bindClickListeners()
        (contentView as? ViewGroupLayoutHelper.RoundClipView)?.setClipType(2, true)
    }

    override fun getType(): Int {
        return 253
    }

    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ItemViewIds.widget_title_layout_id
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    override fun getCachedView(resId: Int): View? {
        return this.viewCache4.getOrPut(resId) {
            // A missing view returns null without being cached.
            this.findViewById(resId) ?: return null
        }
    }
}
