package unnamed

import com.tencent.wework.msg.controller.MessageListFragment

/** The chat's message selection: cleared, redrawn, and let go with the chat. */
class MessageListFragmentHelper(private var fragment: MessageListFragment?) {

    /** No message stays selected, and the list leaves select mode. */
    fun reset() {
        fragment?.messageAdapter?.setSelectMode(false)
    }

    /** The list is drawn again from the chat's messages; with scrollToEnd the newest one shows. */
    fun refresh(scrollToEnd: Boolean) {
        fragment?.refreshMessageItem(0, scrollToEnd, null)
    }

    fun release() {
        fragment = null
    }
}
