/*
 * Shows a customer transfer statistics card whose content view draws the statistics message
 * itself. bindData passes the item's statistics message to that view, and long press is turned
 * off. Dismissing the float menu opens the customer migration statistics screen, but only for
 * statisticType 1.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.CustomerTransferStatisticMessageItem
import com.tencent.wework.msg.model.MessageItem

import unnamed.AntiSpamNavigator
import unnamed.LayoutIds

class MessageListCustomerTransferStatisticItemView(context: Context) : MessageListBaseItemView<CustomerTransferStatisticMessageItem>(context) {
    private val viewCache = mutableMapOf<Int, View>()

    override fun onFloatMenuDismissed() {
        // The base handling runs first. statisticType 1 then also starts the statistics activity
        // as a new task, and any other or missing type starts nothing.
        super.onFloatMenuDismissed()
        if (messageItem?.mCustomerTransferStatisticMsg?.statisticType == 1) {
            WwUtil.startActivitySafelyNewTask(this.context, AntiSpamNavigator.getInstance().obtainCustomerMigrationStatisticActivityIntent(this.context))
        }
    }

    override fun isLongClickEnabled(): Boolean {
        return false
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
    }

    override fun getType(): Int {
        return 222
    }


    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ItemViewIds.widget_layout_multi_select_id
    }

    override fun isWideLayout(): Boolean {
        return true
    }

    override fun bindData(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {
        super.bindData(conversationItem, messageItem)
        // The cast requires the inner layout's content view to be a CustomerTransferStatisticView.
        // Other item types skip this step.
        when (messageItem) {
            is CustomerTransferStatisticMessageItem -> {
                (this.contentView as CustomerTransferStatisticView).setStatisticMsg(messageItem.mCustomerTransferStatisticMsg)
            }
        }
    }

    override fun getInnerLayoutResId(): Int {
        return LayoutIds.WIDGET_MESSAGE_LIST_CUSTOMER_TRANSFER_INNER_LAYOUT
    }
}
