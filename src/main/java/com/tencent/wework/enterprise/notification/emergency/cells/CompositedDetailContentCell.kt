/*
 * Renders a detail block of title, content, attachment photos and footer in a list cell, and
 * builds cells from a configuration lambda. onBindViewHolder fills only those of the four views
 * that the inflated layout contains.
 */
package com.tencent.wework.enterprise.notification.emergency.cells

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.wework.enterprise.notification.common.cells.ListPhotoViewHolder

import unnamed.BaseCell
import unnamed.CompositedDetailContentData
import unnamed.ItemViewHolder
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.bindText
import unnamed.setCopyEnabled

class CompositedDetailContentCell(info: CompositedDetailContentData) : BaseCell<CompositedDetailContentData>(info) {
    override fun isDataEquals(other: Any?): Boolean {
        // Only detailInfo is compared, so two datas that differ only in attachments count as
        // equal; any other type falls back to the BaseCell check.
        return if (other is CompositedDetailContentData) data.detailInfo == other.detailInfo else super.isDataEquals(other)
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        with(viewHolder.itemView) {
            findViewById<TextView?>(ViewIds.detail_title)?.let { titleView ->
                titleView.bindText(data.detailInfo.title)
                // The lambda reads data when the copy happens, and copying title or content yields
                // both joined by a newline, e.g. "Notice" and "Stay home" give "Notice\nStay
                // home".
                titleView.setCopyEnabled {
                    TextUtils.join("\n", arrayOf(data.detailInfo.title, data.detailInfo.content))
                }
            }
            findViewById<TextView?>(ViewIds.detail_content)?.let { contentView ->
                contentView.bindText(data.detailInfo.content)
                contentView.setCopyEnabled {
                    TextUtils.join("\n", arrayOf(data.detailInfo.title, data.detailInfo.content))
                }
            }
            findViewById<LinearLayout?>(ViewIds.detail_attachment_container)?.run {
                // Clearing first keeps a rebound, recycled view from keeping the previous
                // attachments alongside the new ones.
                removeAllViews()
                // Each item view is inflated unattached and added inside map, so all views are in
                // the container before forEach binds each holder to its attachment.
                data.attachments.map {
                    Pair(
                        ListPhotoViewHolder(
                            LayoutInflater.from(this@with.context).inflate(LayoutIds.list_photo_item, this@run, false)
                                .also { itemView -> addView(itemView) }
                        ), it
                    )
                }.forEach {
                    it.first.bind(it.second)
                }
            }
            findViewById<TextView?>(ViewIds.detail_footer)?.let {
                it.bindText(data.detailInfo.footer)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        return inflateLayout(LayoutIds.composited_detail_content_cell, parent)
    }

    companion object {
        fun create(dsl: CompositedDetailContentData.() -> Unit): CompositedDetailContentCell {
            // A fresh CompositedDetailContentData is configured by the dsl receiver lambda before
            // the cell wraps it.
            return CompositedDetailContentCell(CompositedDetailContentData().also(dsl))
        }
    }
}
