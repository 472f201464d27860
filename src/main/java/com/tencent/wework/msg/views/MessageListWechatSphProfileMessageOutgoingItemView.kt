/*
 * Outgoing variant of the channel profile card. It reports type 270, uses the root layout id, and
 * sets clip type 3 when the content view is a rounded-clip view. It keeps its own view cache.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View
import com.tencent.wework.common.model.ViewGroupLayoutHelper
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import java.util.LinkedHashMap

class MessageListWechatSphProfileMessageOutgoingItemView(context: Context?) :  MessageListWechatSphProfileMessageBaseItemView(context) {
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getType(): Int {
        return 270
    }

    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ItemViewIds.layoutRootId
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        (contentView as? ViewGroupLayoutHelper.RoundClipView)?.setClipType(
            3,
            true
        )
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    /**
     * Overrides the base lookup, so all base-class view lookups use viewCache instead of
     * baseViewCache. Lookups that find nothing are not stored.
     */
    override fun findCachedViewById(id: Int): View? {
        val map = viewCache
        var view = map[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                map[id] = view
            } else {
                view = null
            }
        }
        return view
    }
}
