/*
 * How one view of a data-list row is laid out and set up: its size, minimum size, padding, margin,
 * background colour and click, then the set-up blocks its callers add (ViewBinder.bind). Unset
 * values (null) leave the view's own. bindView puts it all on the view, in that order.
 */
package com.tencent.wework.common.list.datalist.data

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

open class ItemData<V : View>(
    var width: Int? = null,
    var height: Int? = null,
    var padding: Rect? = null,
    var margin: Rect? = null,
    var bgColor: Int? = null,
    var minWidth: Int? = null,
    var minHeight: Int? = null,
    onClickListener: View.OnClickListener? = null,
) {
    /** What a tap on the view does; null leaves the view's own. */
    var clickListener: View.OnClickListener? = onClickListener

    private val binders = ArrayList<V.() -> Unit>()
    private var boundView: WeakReference<V>? = null

    /** The view this data was last put on, while it lives. */
    val view: V?
        get() = boundView?.get()

    /** Adds a set-up block that runs on the view each time the data is put on it. */
    fun addBinder(block: V.() -> Unit) {
        binders.add(block)
    }

    open fun bindView(target: V) {
        boundView = WeakReference(target)
        val params = target.layoutParams
        if (params != null) {
            width?.let { params.width = it }
            height?.let { params.height = it }
            val m = margin
            if (m != null && params is ViewGroup.MarginLayoutParams) {
                params.setMargins(m.left, m.top, m.right, m.bottom)
            }
            target.layoutParams = params
        }
        padding?.let { target.setPadding(it.left, it.top, it.right, it.bottom) }
        bgColor?.let { target.setBackgroundColor(it) }
        minWidth?.let { target.minimumWidth = it }
        minHeight?.let { target.minimumHeight = it }
        clickListener?.let { target.setOnClickListener(it) }
        binders.forEach { target.it() }
    }

    /** Puts the data again on the view it was last put on (after a change). */
    fun rebind() {
        view?.let { bindView(it) }
    }
}
