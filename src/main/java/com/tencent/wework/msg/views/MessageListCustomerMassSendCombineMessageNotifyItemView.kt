/*
 * Shows a chat-list card for a combined customer mass-send notification: a title, an image chosen
 * by notification type, a content line, a sub line and a reference line. initViews assigns the
 * lateinit views, so it must run before bindData or updateContentText. bindData stores the message
 * entity in groupSendNotifyMsg. updateContentText then reads that entity to fill the content line,
 * falling back to a fixed string when the content is empty. Dismissing the float menu opens a
 * group-send detail screen for this message.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.CustomerMassSendCombineMessageNotifyMessageItem
import com.tencent.wework.msg.model.MessageItem

import unnamed.AntiSpamNavigator
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.MessageDescriptionUtil
import unnamed.MessageTextUtil
import unnamed.StringRes2
import unnamed.ViewIds

class MessageListCustomerMassSendCombineMessageNotifyItemView(context: Context) : MessageListBaseItemView<CustomerMassSendCombineMessageNotifyMessageItem>(context) {
    private val viewCache = mutableMapOf<Int, View>()
    private lateinit var titleTextView: TextView
    private lateinit var contentImageView: ImageView
    private lateinit var contentTextView: TextView
    private lateinit var subContentTextView: TextView
    private lateinit var referenceTextView: TextView

    private val adminId: Long
        get() = messageItem?.adminVid ?: 0L

    /**
     * Replaced on each bindData and read by updateContentText, which can also be called again
     * after binding.
     */
    private var groupSendNotifyMsg: WwCustomer.GroupSendNotifyMsg? = null

    override fun supportsFloatMenu(): Boolean {
        return true
    }

    override fun initViews() {
        super.initViews()
        titleTextView = findViewById<TextView>(ViewIds.WIDGET_MESSAGE_LIST_GROUP_MASS_SEND_COMBINE_MESSAGE_NOTIFY_ITEM_VIEW_TITLE)
        contentImageView = findViewById<ImageView>(ViewIds.WIDGET_MESSAGE_LIST_GROUP_MASS_SEND_COMBINE_MESSAGE_NOTIFY_ITEM_VIEW_IMAGE)
        contentTextView = findViewById<TextView>(ViewIds.WIDGET_MESSAGE_LIST_GROUP_MASS_SEND_COMBINE_MESSAGE_NOTIFY_ITEM_VIEW_CONTENT)
        subContentTextView = findViewById<TextView>(ViewIds.WIDGET_MESSAGE_LIST_GROUP_MASS_SEND_COMBINE_MESSAGE_NOTIFY_ITEM_VIEW_SUB_CONTENT)
        referenceTextView = findViewById<TextView>(ViewIds.WIDGET_MESSAGE_LIST_GROUP_MASS_SEND_COMBINE_MESSAGE_NOTIFY_ITEM_VIEW_REFERENCE)
    }

    fun updateContentText() {
        // Does nothing until a message item is bound.
        if (messageItem != null) {
            // Empty or missing content selects the deadline string when laterTimestamp is
            // positive, and otherwise the plain incomplete string. For example, a laterTimestamp
            // of 0 gives the incomplete string.
            var content: CharSequence? = MessageTextUtil.toPlainText(groupSendNotifyMsg?.content)
            if (content == null || content.isEmpty()) {
                if (groupSendNotifyMsg != null && groupSendNotifyMsg!!.laterTimestamp > 0) {
                    content = WwUtil.getString(StringRes2.MessageListCustomerMassSendCombineMessageNotifyItemView_incomplete_deadline)
                } else {
                    content = WwUtil.getString(StringRes2.MessageListCustomerMassSendCombineMessageNotifyItemView_incomplete)
                }
                contentTextView.text = StringUtil.truncate(content, 50)
            } else {
                // Both branches cut the displayed text at 50 with StringUtil.truncate.
                contentTextView.text = StringUtil.truncate(MessageTextUtil.toPlainText(groupSendNotifyMsg?.content), 50)
            }
        }
    }

    override fun bindData(conversationItem: ConversationItem, messageItem: MessageItem<*>) {
        super.bindData(conversationItem, messageItem)
        // Other item types receive only the base binding.
        when (messageItem) {
            is CustomerMassSendCombineMessageNotifyMessageItem -> {
                this.titleTextView.text = messageItem.extraContent
                val subDesc = messageItem.subDesc
                // A null entity leaves the image unchanged and makes updateContentText fall back
                // to a fixed string.
                val notifyMsg = WwUtil.cast(messageItem.getMessageEntity()) as WwCustomer.GroupSendNotifyMsg?
                groupSendNotifyMsg = notifyMsg
                if (notifyMsg != null) {
                    // Types 6 and 3 share one image, and type 2 uses the file image. Any other
                    // type leaves the image view as it was.
                    if (notifyMsg.type == 6 || notifyMsg.type == 3) {
                        contentImageView.setImageResource(DrawableRes.message_card_group_message_sent_image)
                    } else if (notifyMsg.type == 2) {
                        contentImageView.setImageResource(DrawableRes.message_card_file_group_message_sent_image)
                    }
                }
                this.subContentTextView.text = subDesc
                // This call must follow the assignment of groupSendNotifyMsg above. Otherwise it
                // would read the previous item's entity.
                this.updateContentText()
                this.referenceTextView.text = MessageDescriptionUtil.formatDescription(messageItem.description)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return MessageListBaseItemView.ItemViewIds.widget_layout_multi_select_id
    }

    override fun isWideLayout(): Boolean {
        return true
    }

    override fun onFloatMenuDismissed() {
        // Passes the bound item along with the remote id of its message.
        AntiSpamNavigator.getInstance().startCustomerServiceGroupSendCorpDetailActivityV2(this.context, messageItem, message.info.remoteId)
    }

    override fun getType(): Int {
        return 157
    }

    override fun getInnerLayoutResId(): Int {
        return LayoutIds.WIDGET_MESSAGE_LIST_GROUP_MASS_SEND_COMBINE_MESSAGE_NOTIFY_INNER_LAYOUT
    }
}
