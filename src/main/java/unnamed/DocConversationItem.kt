package unnamed

import com.tencent.wework.msg.model.ConversationItem
import com.tencent.weworklocal.foundation.model.Conversation

/** A document's linked conversation: its unread count, and the core's conversation that getConversationId hands to be marked read. */
class DocConversationItem(private val item: ConversationItem) {

    fun getUnreadCount(): Int = item.getUnreadCount()

    fun getConversationId(): Conversation? = item.conversation
}
