package com.tencent.wework.msg.controller

import android.view.View
import com.tencent.wework.msg.model.ConversationItem

/**
 * The data of the conversation list: the filter category it shows and how the list is cut down to
 * it. The whole list (ConversationItem.isAllFilter) keeps every item, the visible filter keeps the
 * items that show in the list; a subclass narrows the other categories further.
 */
open class ConversationDataListViewModel {
    var category = 0
    private var headerView: View? = null

    /** Run when the list is to be filtered and shown again (the list that shows this data sets it). */
    var refreshAction: Runnable? = null

    /** The view the list shows over its rows (the header bars). */
    fun setHeaderView(view: View?) {
        headerView = view
    }

    fun getHeaderView(): View? = headerView

    fun refresh() {
        refreshAction?.run()
    }

    open fun filterConversations(convList: List<ConversationItem>): List<ConversationItem> {
        return if (ConversationItem.isVisibleFilter(category)) convList.filter { it.isVisible } else convList
    }
}
