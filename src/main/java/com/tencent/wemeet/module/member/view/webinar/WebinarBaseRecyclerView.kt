/*
 * Base list view for webinar member lists: a vertical LinearLayoutManager with no item animator,
 * while subclasses supply the adapter. Clickable rows store their item on the WebinarClickableItem
 * view and forward taps, together with controller, only when that item allows clicks.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.BaseBindableAdapter
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersControllerHolder
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView

@WemeetModule(name = "member")
abstract class WebinarBaseRecyclerView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    style: Int = 0
) : PoolSizeableRecyclerView(context, attributes, style), WebinarMembersControllerHolder {

    init {
        layoutManager = LinearLayoutManager(context)
        // With no animator, range notifications take effect at once with no change animation.
        itemAnimator = null
    }

    /**
     * Expects the subclass's adapter to be a BaseBindableAdapter and hands it the whole list.
     */
    open fun updateList(list: Variant.List) {
        (adapter as BaseBindableAdapter<Variant>).notifyDataSetChanged(list)
    }

    open inner class ClickableItemViewHolder(itemView: View) : BindableViewHolder<Variant>(itemView) {
        override fun onBind(pos: Int, item: Variant) {
            (itemView as WebinarClickableItem).userIndex = item
        }

        override fun onSingleTap(pos: Int, item: Variant) {
            (itemView as WebinarClickableItem).let {
                // Taps on rows whose userItemClickable is false are ignored; the others pass the
                // row's item to handleClick.
                if (it.userItemClickable) {
                    it.handleClick(controller, item)
                }
            }
        }
    }

}
