/*
 * Tab item that wraps a title string and renders it as a centered text view. The owner sets the
 * selected, showIndicator and minWidth flags, and binding applies them as text color, a bottom bar
 * and a minimum width. A flag changed after binding shows only after the item is bound again.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.android.support.view.R
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView

/**
 * 文本 Tab 项
 *
 * 显示简单的文本 Tab，支持选中状态高亮显示
 */
class TextTabItem(title: String) : BindableItem<String>(title) {

    /** 是否选中 */
    var selected: Boolean = false

    /** 是否显示底部指示条 */
    var showIndicator: Boolean = false

    /** 最小宽度 */
    var minWidth: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MessageViewHolder {
        val textView = ConfigurableTextView(parent?.context).apply {
            setTextSize(15f)
            val padding = WwUtil.dip2px(10f)
            id = R.id.text_view
            setPadding(padding, 0, padding, 0)
            gravity = Gravity.CENTER
            // The minimum height is copied from the parent once, at creation, and is 0 when there
            // is no parent.
            minHeight = parent?.minimumHeight ?: 0
        }
        
        return MessageViewHolder(textView, 0)
    }

    /**
     * The displayed text comes from source's data cast to String, so a null source or null data
     * leaves the text empty.
     */
    override fun onBindViewHolder(viewHolder: MessageViewHolder?, previous: BindableItem<*>?, source: BindableItem<*>?, next: BindableItem<*>?) {
        (viewHolder?.getView(R.id.text_view, true) as TextView?)?.apply {

            // 设置最小宽度
            setMinWidth(this@TextTabItem.minWidth)

            // 设置文字颜色
            setTextColor(
                if (selected)
                    WwUtil.getColor(R.color.text_black)
                else
                    WwUtil.getColor(R.color.common_gray_text_color)
            )

            // The indicator is drawn as a bottom compound drawable, and resource id 0 removes it.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, if (showIndicator) R.drawable.tab_select_short_bar else 0)

            // 设置选中状态
            setSelected(selected)
        }
        (viewHolder?.itemView as ConfigurableTextView?)?.setText(source?.data as String?)
    }

}
