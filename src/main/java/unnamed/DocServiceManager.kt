package unnamed

import com.tencent.wework.msg.model.ConversationEngine

/** The documents' side of the conversations: a document's linked conversation by the conversation's remote id. */
class DocServiceManager private constructor() {

    fun GetDocConversationItemByRemote(remoteId: Long): DocConversationItem? =
        ConversationEngine.getInstance().findItemByRemoteId(remoteId)?.let { DocConversationItem(it) }

    companion object {
        private val instance = DocServiceManager()

        @JvmStatic
        fun getInstance(): DocServiceManager = instance
    }
}
