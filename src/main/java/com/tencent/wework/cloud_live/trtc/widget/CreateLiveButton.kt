/*
 * A compound button that inflates its own layout into itself. It reads an icon, a title and a
 * subtitle from XML attributes and shows them on two text views, with the icon drawn to the left
 * of the title. Taps land on the inner root layout, so callers attach handlers through the
 * lambda-based setOnClickListener declared here, not on the frame itself.
 */
package com.tencent.wework.cloud_live.trtc.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import cn.crec.wxwork.R
import com.tencent.wework.common.views.ConfigurableTextView

class CreateLiveButton : FrameLayout {

    private lateinit var root: View

    private var icon: Drawable? = null
    private var title: String = ""
    private var subTitle: String = ""

    constructor(context: Context) : super(context) {
        initViews(null, 0, 0)
    }
    /**
     * The constructors that take an AttributeSet read it when inflating the layout, and both pass zero as
     * the default style attribute and resource, so no theme default style is consulted.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews(attributeSet, 0, 0)
    }
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        initViews(attributeSet, 0, 0)
    }

    private fun initViews(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        root = View.inflate(getContext(), R.layout.cloud_live_create_live_btn, this)

        val typedArray =
                getContext().obtainStyledAttributes(
                        attrs,
                        R.styleable.CreateLiveButton,
                        defStyleAttr,
                        defStyleRes)

        // 按 R.styleable.CreateLiveButton 中的下标读取属性
        icon = typedArray.getDrawable(2)
        // A missing string attribute becomes an empty string, so the text views are never handed
        // null.
        title = typedArray.getString(1) ?: ""
        subTitle = typedArray.getString(0) ?: ""
        // The typed array is recycled only after every value has been copied out, because it must
        // not be read after recycling.
        typedArray.recycle()
        root.findViewById<ConfigurableTextView>(R.id.title).text = title
        root.findViewById<ConfigurableTextView>(R.id.sub_title).text = subTitle
        root.findViewById<ConfigurableTextView>(R.id.title)
                .setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

        // The inner layout is made clickable so it consumes touches and can deliver them to the
        // listener set below.
        root.findViewById<RelativeLayout>(R.id.root_layout).isClickable = true
    }

    /**
     * This overload takes a Kotlin function and routes it to the inner root layout. It needs
     * initViews to have run, because root is lateinit.
     */
    fun setOnClickListener(listener: (View) -> Unit) {
        root.findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener(listener)
    }
}
