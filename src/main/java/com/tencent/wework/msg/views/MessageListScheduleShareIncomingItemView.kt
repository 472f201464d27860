/*
 * Lays out an incoming schedule-share message inside the titled row layout and routes TPF events
 * to the dispatcher. bindViews clips the content view and indents it by 6dp. findCachedView
 * memoizes non-null lookups in viewCache.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.wework.common.model.ViewGroupLayoutHelper
import com.tencent.wework.msg.model.CalEventShareNewMessageItem
import java.util.LinkedHashMap
import unnamed.CheckBoxUtil
import unnamed.LayoutIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ResUtil.dpToPx

open class MessageListScheduleShareIncomingItemView : MessageListScheduleShareBaseItemView<CalEventShareNewMessageItem> {
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Both constructors only forward to the base; the AttributeSet form is the one used when
     * inflating from XML.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun getType(): Int = 296

    override fun bindViews() {
        super.bindViews()
        (contentView as? ViewGroupLayoutHelper.RoundClipView)?.setClipType(5, false)
        CheckBoxUtil.setMarginLeft(contentView, dpToPx(6))
    }

    override fun findCachedView(resId: Int): View? {
        var view: View? = viewCache[resId]
        if (view == null && findViewById<View>(resId).also { view = it } != null) {
            viewCache[resId] = view!!
        }
        return view
    }

    override fun getLayoutResId(): Int =  MessageListBaseItemView.LayoutTypes.titleLayoutId

    override fun getInnerLayoutResId(): Int = LayoutIds.scheduleShareContent

    /**
     * Returns the clip padding negated, so a clip padding of 4 yields a padding width of -4.
     */
    override fun getPaddingWidth(): Int = -ViewGroupLayoutHelper.getClipPadding()

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    companion object
}
