/*
 * Decides whether message items, notifications and protobuf messages are hidden. Every path passes
 * a conversation id and content type to isHiddenType. filterHiddenMessages returns the input list
 * itself unless the filter setting is on and the conversation id is 10085. Otherwise it builds a
 * new list that keeps the remaining items in order.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.api.notification.NotificationInfo
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.msg.api.IMsgItem
import com.tencent.weworklocal.foundation.model.Message

object MessageFilter {
    val HIDDEN_CONTENT_TYPES: List<Int> = listOf(
        87, 95, 96, 97, 98, 99, 145, 212, 214, 2, 561, 573, 515, 100, 2001, 133, 533
    )

    fun filterHiddenMessages(
        conversationRemoteId: Long,
        messageItemList: List<IMsgItem>
    ): List<IMsgItem> {
        if (!WwUtil.settings.isMessageFilterEnabled() || conversationRemoteId != 10085L) {
            return messageItemList
        }
        val filteredMessages: MutableList<IMsgItem> = ArrayList()
        for (msgItem in messageItemList) {
            if (!isHiddenType(conversationRemoteId, msgItem.contentType)) {
                filteredMessages.add(msgItem)
            }
        }
        return filteredMessages
    }

    /**
     * A null notification is never hidden.
     */
    fun isHiddenNotification(notification: NotificationInfo?): Boolean {
        if (notification == null) return false
        val detail = notification.detail
        // Only a Message detail is checked; any other detail type counts as not hidden.
        if (detail is Message) {
            val msg: Message = detail
            return isHiddenType(msg.info.conversationId, msg.info.contentType)
        }
        return false
    }

    fun isHiddenType(conversation: Long, type: Int): Boolean {
        return false
    }

    fun isHiddenMessage(msg: WwMessage.Message?): Boolean {
        // A null message is never hidden.
        return msg != null && isHiddenType(msg.conversationId, msg.contentType)
    }
}
