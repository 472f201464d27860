/*
 * Lays out items like a LinearLayoutManager but never scrolls vertically; horizontal scrolling
 * keeps the default behavior.
 */
package com.tencent.wework.stream.core

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class MarkdownInnerLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun canScrollHorizontally() = super.canScrollHorizontally()

    override fun canScrollVertically() = false

}
