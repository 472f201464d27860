/*
 * Supplies the outgoing calendar-share item's type code and layouts, and memoizes child views
 * looked up by id.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View
import com.tencent.wework.common.model.ViewGroupLayoutHelper.DividerClipView
import com.tencent.wework.msg.R
import java.util.HashMap

class MessageListCalEventShareOutgoingItemView(context: Context) : MessageListCalEventShareBaseItemView(context) {
    private lateinit var viewCache:HashMap<Int, View?>

    override fun getType(): Int {
        return 255
    }

    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ResIds.OUTGOING_LAYOUT
    }

    override fun getContainerLayoutResId(): Int {
        return R.layout.message_list_cal_event_share_item_view
    }

    override fun findCachedViewById(id: Int): View? {
        if (!this::viewCache.isInitialized) {
            viewCache = HashMap()
        }
        // Hits return the cached view; misses call findViewById and store only non-null results,
        // so absent ids are searched again.
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    override fun initViews() {
        // Runs after base setup; a null content container skips the clip setting.
        super.initViews()
        (getContentContainerView() as DividerClipView?)?.setClipType(3, true)
    }
}
