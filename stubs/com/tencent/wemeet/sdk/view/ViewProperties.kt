/* Stand-ins for the meeting engine's view extensions (com.tencent.wemeet.sdk.view, not available), property forms. */
package com.tencent.wemeet.sdk.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

var View.marginBottom: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.bottomMargin = value; layoutParams = it }
    }

var View.marginLeft: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.leftMargin = value; layoutParams = it }
    }

/** dp as pixels. */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
