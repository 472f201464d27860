package com.tencent.wework.setting.viewmodel

import android.os.Looper
import com.tencent.wework.foundation.model.pb.WwConversation
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.model.Conversation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The storage page's clean-chat list holds the chats the user left that the core marks searchable, once loaded. */
@RunWith(RobolectricTestRunner::class)
class SettingStorageCleanChatHelperTest {
    private val scope = MainScope()

    @After
    fun reset() {
        scope.cancel()
        SettingStorageCleanChatHelper.clearItems()
        SettingStorageCleanChatHelper.setLoading(true)
    }

    private fun leaveGroup(id: Long, searchable: Boolean) {
        val conversation = Conversation.getTemp()
        val info = conversation.info
        info.id = id
        info.remoteId = id / 10
        info.type = 1
        info.extras = WwConversation.Extras().also { it.searchable = searchable }
        conversation.setInfo(info)
        ConversationService.getService().ExitConversation(conversation, null)
    }

    @Test
    fun theLeftSearchableChatsAreListed() {
        leaveGroup(81810L, true)
        leaveGroup(81820L, false)

        SettingStorageCleanChatHelper.refresh(scope)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(SettingStorageCleanChatHelper.isLoading())
        assertEquals(listOf(81810L), SettingStorageCleanChatHelper.items.map { it.localId })
    }
}
