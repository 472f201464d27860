/*
 * Two-text item view built by its base layout. initData reads an optional title attribute, and
 * initView writes that title into the title view. Both text views are reached through cached
 * lookups and exposed as plain TextViews.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import unnamed.Layouts
import unnamed.Styleables
import unnamed.ViewIds

class CommonMultiLineItemView : BaseLinearLayout {

    /**
     * Holds the XML title between initData and initView.
     */
    private var title: String? = null

    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context) : this(context, null)

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        // Only the title attribute is read, and any other index is ignored. Nothing is read when
        // the context is null. The typed array is recycled after the loop.
        context?.obtainStyledAttributes(attrs, Styleables.CommonMultiLineItemView)?.let {
            val typedArray = it
            val indexCount = typedArray.getIndexCount()
            for (i in 0 until indexCount) {
                val index = typedArray.getIndex(i);
                if (index == Styleables.CommonMultiLineItemView_title) {
                    title = typedArray.getString(index)
                }
            }
            typedArray.recycle()
        }
    }

    override fun initView() {
        super.initView()
        // The title view's text is left as the layout set it unless the attribute was given.
        title?.let {
            getTitleView().setText(it)
        }
    }

    /**
     * Same caching rule: only found views are stored.
     */
    fun findViewCached(viewId: Int): View? {
        var targetView: View? = viewCache[viewId]
        var cache = true
        if (targetView == null) {
            targetView = findViewById(viewId)
        } else {
            cache = false
        }
        if (cache && targetView != null) {
            viewCache[viewId] = targetView
        }
        return targetView
    }

    /**
     * The layout must hold ConfigurableTextViews with these ids, or the cast fails.
     */
    fun getContentView(): TextView {
        return findViewCached(ViewIds.common_multi_line_item_content_view) as ConfigurableTextView
    }

    fun getTitleView(): TextView {
        return findViewCached(ViewIds.common_multi_line_item_title_view) as ConfigurableTextView
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        return inflater?.inflate(Layouts.common_multi_line_layout, this)
    }
}
