/* Stand-in for the meeting engine's grouped-list decoration (com.tencent.wemeet.sdk layer, not available):
 * rows that share a tag form a group; a header (the presenter's layout, bound by it) is drawn above each group's
 * first row and pinned at the top while its group scrolls by; a tap on a header reports its tag while tags are
 * clickable. A Variant.Map row's tag is its "tag" value. */
package com.tencent.wemeet.sdk.base.widget.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.Variant

class EasyListDecoration<T> private constructor(
    private val context: Context,
    private val presenter: TagPresenter<T>?,
) : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

    abstract class TagPresenter<T>(val layoutRes: Int) {
        abstract fun onBind(vh: EasyListViewHolder, item: T)
        open fun onClick(tag: String) {}
        open fun tagOf(item: T): String = (item as? Variant.Map)?.getString("tag") ?: item.toString()
    }

    class Builder<T>(private val context: Context) {
        private var presenter: TagPresenter<T>? = null
        fun noDivider() = this
        fun tagPresenter(presenter: TagPresenter<T>) = apply { this.presenter = presenter }
        fun build() = EasyListDecoration(context, presenter)
    }

    private val items = ArrayList<T>()
    private var tagClickable = false
    private val drawnHeaders = ArrayList<Pair<Rect, String>>()
    private var pressedTag: String? = null

    fun setTagClickable(clickable: Boolean) {
        tagClickable = clickable
    }

    fun notifyDataSetChanged(list: List<T>) {
        items.clear()
        items.addAll(list)
    }

    private fun tagAt(pos: Int) = presenter!!.tagOf(items[pos])

    private fun startsGroup(pos: Int) = pos == 0 || tagAt(pos) != tagAt(pos - 1)

    private fun header(parent: RecyclerView, pos: Int): View {
        val view = LayoutInflater.from(context).inflate(presenter!!.layoutRes, parent, false)
        presenter.onBind(EasyListViewHolder(view), items[pos])
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (presenter != null && pos in items.indices && startsGroup(pos)) outRect.top = header(parent, pos).measuredHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawnHeaders.clear()
        if (presenter == null) return
        var pinnedTag: String? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos !in items.indices) continue
            val first = pinnedTag == null
            if (!first && !startsGroup(pos)) continue
            val view = header(parent, pos)
            var top = child.top - view.measuredHeight
            if (first) {
                // the first visible row's header sticks to the top until the next group's header pushes it up
                top = maxOf(top, 0)
                val next = (i + 1 until parent.childCount).map { parent.getChildAt(it) }
                    .firstOrNull { val p = parent.getChildAdapterPosition(it); p in items.indices && startsGroup(p) }
                if (next != null && pos < parent.getChildAdapterPosition(next)) {
                    top = minOf(top, next.top - 2 * view.measuredHeight)
                }
                pinnedTag = tagAt(pos)
            }
            c.save()
            c.translate(0f, top.toFloat())
            view.draw(c)
            c.restore()
            drawnHeaders.add(0, Rect(0, top, view.measuredWidth, top + view.measuredHeight) to tagAt(pos))
        }
    }

    private fun tagUnder(e: MotionEvent) =
        drawnHeaders.firstOrNull { it.first.contains(e.x.toInt(), e.y.toInt()) }?.second

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!tagClickable || presenter == null) return false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> pressedTag = tagUnder(e)
            MotionEvent.ACTION_UP -> {
                val tag = tagUnder(e)
                if (tag != null && tag == pressedTag) presenter.onClick(tag)
                pressedTag = null
            }
            MotionEvent.ACTION_CANCEL -> pressedTag = null
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
