package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * The whiteboard's tool bar: one button per tool item the view model lists (its title under its icon), and a brush
 * attribute row of colours and thicknesses shown while the brush asks for it. Taps go to the listener.
 */
class InMeetingWhiteBoardToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** A tool item's handler code in the view model and its icon. */
    open class ToolbarButtonConfig(val handleCode: Int, val drawableRes: Int)

    /** The whiteboard's form of the config: the item's click event and its icon. */
    class ButtonConfig(val eventId: Int, drawableRes: Int) : ToolbarButtonConfig(eventId, drawableRes)

    interface BrushAttributeListener {
        fun onColorSelected(color: Int)
        fun onThicknessSelected(thickness: Int)
        fun onToolbarItemClick(id: Int)
    }

    /** The whiteboard's form of the listener. */
    interface IOnItemClickCallback : BrushAttributeListener

    private val itemsRow = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private val attributesRow = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }
    private val items = HashMap<Int, View>()
    private var listener: BrushAttributeListener? = null

    init {
        orientation = VERTICAL
        addView(attributesRow)
        addView(itemsRow)
    }

    fun setOnItemClickCallback(listener: BrushAttributeListener) {
        this.listener = listener
    }

    fun getItem(id: Int): View? = items[id]

    fun findItemButton(id: Int): View? = getItem(id)

    /** The row of tool items, the bar's own height. */
    fun getToolbarView(): View = itemsRow

    /** Whether the brush attribute row is open over the items. */
    fun isExpanded(): Boolean = attributesRow.visibility == View.VISIBLE

    fun addItem(id: Int, title: String, config: ToolbarButtonConfig?) = inflateItems(id, title, config)

    fun updateSelectedItem(selectedItemId: Int, unselectedItemId: Int) = changeSelectedBrushItem(selectedItemId, unselectedItemId)

    fun showBrushAttributes(show: Boolean, colors: Variant.List, thicknesses: Variant.List) =
        setBrushAttributeSet(show, colors, thicknesses)

    /** Adds the item [id], or sets its title and icon again when it is there. */
    fun inflateItems(id: Int, title: String, config: ToolbarButtonConfig?) {
        val item = items.getOrPut(id) {
            TextView(context).apply {
                gravity = Gravity.CENTER
                val pad = (6 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener { listener?.onToolbarItemClick(id) }
                itemsRow.addView(this)
            }
        } as TextView
        item.text = title
        item.setCompoundDrawablesWithIntrinsicBounds(0, config?.drawableRes ?: 0, 0, 0)
    }

    fun changeSelectedBrushItem(selectedItemId: Int, unselectedItemId: Int) {
        items[unselectedItemId]?.isSelected = false
        items[selectedItemId]?.isSelected = true
    }

    /** Shows the brush's colours (ARGB ints or "#RRGGBB" texts) and thicknesses, or hides them. */
    fun setBrushAttributeSet(show: Boolean, colors: Variant.List, thicknesses: Variant.List) {
        attributesRow.removeAllViews()
        attributesRow.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) return
        val size = (28 * resources.displayMetrics.density).toInt()
        for (entry in colors) {
            val text = entry.asString()
            val color = if (text.startsWith("#")) text.toColorOrDefault() else entry.asInt()
            attributesRow.addView(View(context).apply {
                setBackgroundColor(color)
                setOnClickListener { listener?.onColorSelected(color) }
            }, LayoutParams(size, size).apply { marginEnd = size / 4 })
        }
        for (entry in thicknesses) {
            val thickness = entry.asInt()
            attributesRow.addView(TextView(context).apply {
                text = thickness.toString()
                gravity = Gravity.CENTER
                setOnClickListener { listener?.onThicknessSelected(thickness) }
            }, LayoutParams(size, size))
        }
    }

    /** Landscape: the items stand in a column at the side. */
    fun switchToLandscape() {
        itemsRow.orientation = VERTICAL
    }

    fun switchToPortrait() {
        itemsRow.orientation = HORIZONTAL
    }
}
