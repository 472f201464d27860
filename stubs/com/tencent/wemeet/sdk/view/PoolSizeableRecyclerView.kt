/* Stand-in for the meeting engine's list view (com.tencent.wemeet.sdk layer, not available): a RecyclerView whose pool keeps a given number of rows of a view type. */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class PoolSizeableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
    RecyclerView(context, attrs, style) {

    fun setRecycledViewPoolMaxSize(viewType: Int, max: Int) {
        recycledViewPool.setMaxRecycledViews(viewType, max)
    }
}
