/*
 * Turns one File into a list row: createViewHolder builds a FileItemView holder for the given
 * bizType, and bindViewHolder fills that view from the File captured at construction.
 */
package com.tencent.wework.common.controller

import android.view.ViewGroup

import cn.crec.wxwork.R

import com.tencent.wework.common.views.FileItemView

import java.io.File

import unnamed.ItemViewHolder
import unnamed.ListItem

class CompressedFileItem(private val file: File) : ListItem<File>(file) {
    override fun createViewHolder(parent: ViewGroup?, bizType: Int): ItemViewHolder {
        val view = FileItemView(parent!!.context)

        return ItemViewHolder(view, bizType)
    }

    override fun bindViewHolder(
        viewHolder: ItemViewHolder?,
        prevData: ListItem<*>?,
        currData: ListItem<*>?,
        nextData: ListItem<*>?
    ) {
        // The cast holds only for holders made by createViewHolder above; the neighbouring items
        // passed in are ignored.
        val view = viewHolder!!.itemView as FileItemView
        viewHolder.registerViewId(R.id.view_id_data_source)
        view.setData(file)
    }

}
