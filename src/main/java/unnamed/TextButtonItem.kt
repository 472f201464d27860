/*
 * Shows a text button as a recycler item: a full-width frame holding a centered, themed text view
 * with configurable margins, height and background. createViewHolder builds the views once, and
 * onBindViewHolder fills in the text from the item's data and then runs the optional configurer on
 * the text view. configure stores that callback and returns the item for chaining. findTextView
 * locates the text view through its tag on the item's current view holder, so it yields null
 * whenever there is no holder.
 */
package unnamed

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView

open class TextButtonItem(
    text: CharSequence,
    @StyleRes buttonStyle: Int = DefaultStyles.textButton,
    lrMargin: Int = WwUtil.dp2px(30f),
    topMargin: Int = 0,
    bottomMargin: Int = 0,
    @ColorInt bgColor: Int = Color.TRANSPARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : BaseRecyclerItem<CharSequence>(text) {
    val buttonStyle:Int = buttonStyle
    val lrMargin:Int = lrMargin
    val topMargin:Int = topMargin
    val bottomMargin:Int = bottomMargin
    val bgColor:Int = bgColor
    val height:Int = height

    /**
     * Runs on every bind after the text is set, so it can override the text or any other property.
     */
    var configurer: ((ConfigurableTextView) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        val container = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            foregroundGravity = Gravity.CENTER
        }
        // Wrapping the context with buttonStyle makes that style's attributes the defaults for the
        // text view created from it.
        val contextBuilder = ContextThemeWrapper(container.context, buttonStyle)
        val textView = ConfigurableTextView(contextBuilder).apply {
            gravity = Gravity.CENTER
            // findTextView searches for this tag, so the two strings must stay identical.
            tag = "text"
        }
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
            rightMargin = lrMargin
            leftMargin = lrMargin
            topMargin = this@TextButtonItem.topMargin
            bottomMargin = this@TextButtonItem.bottomMargin
        }
        container.addView(textView, layoutParams)
        return ItemViewHolder(container)
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        // Transparent means "leave the background as is", so a transparent color can never be
        // applied explicitly.
        if (bgColor != Color.TRANSPARENT) {
            viewHolder.itemView.setBackgroundColor(bgColor)
        }
        findTextView()?.run {
            text = data
            configurer?.invoke(this)
        }
        // The holder is marked non-recyclable on every bind, so it is never reused for another
        // item.
        viewHolder.setIsRecyclable(false)
    }

    fun configure(configurer: (ConfigurableTextView) -> Unit): TextButtonItem {
        this.configurer = configurer
        return this
    }

    fun findTextView(): ConfigurableTextView? {
        return viewHolder?.itemView?.findViewWithTag<ConfigurableTextView>("text")
    }
}
