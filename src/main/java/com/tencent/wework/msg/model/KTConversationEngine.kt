package com.tencent.wework.msg.model

import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message

/** The conversation engine's calls made from Kotlin and from the message rows. */
object KTConversationEngine {

    /** Asks the core for the latest streamed content of an AI reply that has not ended. */
    @JvmStatic
    fun requestFlush(message: Message) {
        ConversationService.getService().RequestHelperFlushMessage(message)
    }

    /** Puts a conversation the core handed back into the list, shows the list again, then runs onUpdated. */
    @JvmStatic
    fun updateConversation(conversation: Conversation?, onUpdated: Runnable?) {
        if (conversation != null) {
            ConversationEngine.getInstance().updateConversations(arrayOf(conversation))
        }
        onUpdated?.run()
    }
}
