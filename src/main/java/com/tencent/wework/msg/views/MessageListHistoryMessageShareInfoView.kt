/*
 * Message-list item for a shared chat-history entry: it shows the item's content and, only when
 * present, its extra content in two text views, found through a per-view cache. Multi-select is
 * turned off for this item.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.RoomHistoryMessageItem
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.ViewUtil

class MessageListHistoryMessageShareInfoView : MessageListBaseItemView<RoomHistoryMessageItem> {

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context?) : super(context)

    override fun getBubbleStyle(): Int = MessageListBaseItemView.ItemIds.checkBoxLayoutId

    override fun getContentLayoutId(): Int = LayoutIds.historyMessageShareInfo

    override fun getType(): Int {
        return 195
    }

    /**
     * Found views are kept in viewCache; a missing view is not cached and returns null.
     */
    fun findCachedViewById(id: Int): View? {
        val map = viewCache
        var view = map[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                map[id] = view
            } else {
                return null
            }
        }
        return view
    }

    override fun bind(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
        super.bind(conversationItem, messageItem)
        // Runs only when an item is bound; otherwise both views keep what they showed before.
        this.messageItem?.also {
            (findCachedViewById(ViewIds.historyShareContent) as ConfigurableTextView?)?.apply { text = it.content }
            val chatTitleId = ViewIds.historyShareExtraContent
            // Null or empty extraContent hides the second text view, and its text is set only when
            // setVisibleIf returns true.
            val isVisible = !it.extraContent.isNullOrEmpty()
            if (ViewUtil.setVisibleIf(findCachedViewById(chatTitleId) as ConfigurableTextView?, isVisible)) {
                (findCachedViewById(chatTitleId) as ConfigurableTextView?)?.apply { text = it.extraContent }
            }

        }
    }

    override fun canMultiSelect(): Boolean = false
}
