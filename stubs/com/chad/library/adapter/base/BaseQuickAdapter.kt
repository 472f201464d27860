/*
 * Stand-in for BaseRecyclerViewAdapterHelper's base adapter (com.chad.library.adapter.base, which
 * the registry here doesn't serve): the RecyclerView adapter type that the app's item long-click
 * listener (OnAdapterItemLongClickListener) is handed.
 */
package com.chad.library.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> : RecyclerView.Adapter<VH>()
