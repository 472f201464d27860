/*
 * Loading placeholder that inflates its layout into itself from every constructor. The setters
 * then change the tip text, tip visibility and thick divider visibility through cached view
 * lookups.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.LoadingLayouts
import unnamed.LoadingViewIds

class CommonListLoadingView : FrameLayout {
    /**
     * Property initializers run before the secondary constructor bodies, so the cache exists
     * before inflateLayout is called.
     */
    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout()
    }

    /**
     * The layout must contain a ConfigurableTextView with this id, or the non-null cast fails.
     */
    fun setLoadingTips(tips: String?) {
        (findViewCached(LoadingViewIds.loading_tips) as ConfigurableTextView).text = tips
    }

    fun setLoadingTipsVisible(isVisible: Boolean) {
        (findViewCached(LoadingViewIds.loading_tips) as ConfigurableTextView).visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * The view must exist because of !!; hiding it uses GONE, so it takes no space.
     */
    fun setThickDivVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewCached(LoadingViewIds.thick_div)!!.setVisibility(VISIBLE)
        } else {
            findViewCached(LoadingViewIds.thick_div)!!.setVisibility(GONE)
        }
    }

    /**
     * Views are cached only when found, so a missing id is searched for again on each call.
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
     * Attaches to this view, so each extra call adds another copy of the layout's children.
     */
    fun inflateLayout() {
        LayoutInflater.from(context).inflate(LoadingLayouts.common_list_loading_layout, this, true)
    }

}
