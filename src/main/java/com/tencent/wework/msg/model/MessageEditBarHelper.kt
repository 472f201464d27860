package com.tencent.wework.msg.model

/**
 * The message edit bar's helper: the people a draft @-mentions, by the display name shown after
 * the "@", so that the draft can be sent with their user ids.
 */
class MessageEditBarHelper {

    private val atUsers = LinkedHashMap<String, Long>()

    companion object {
        @JvmField
        val instance = MessageEditBarHelper()

        /** Records that "@displayName" in the draft mentions the user. */
        @JvmStatic
        fun recordAtUser(displayName: String, userId: Long) {
            synchronized(instance.atUsers) {
                instance.atUsers[displayName] = userId
            }
        }
    }
}
