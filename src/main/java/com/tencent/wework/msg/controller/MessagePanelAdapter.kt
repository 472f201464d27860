package com.tencent.wework.msg.controller

/**
 * The pages of the message input's function panel: each page a list of panel items, an item known
 * by its type (the picture-text editor looks for its own item, type 14, to open that page).
 */
class MessagePanelAdapter(private val pages: List<List<PanelItem>>) {

    class PanelItem(private val type: Int) {
        fun getType(): Int = type
    }

    fun getPageCount(): Int = pages.size

    fun getItemInPage(page: Int): List<PanelItem>? = pages.getOrNull(page)
}
