package com.tencent.qqmail.readmail

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.qqmail.fragment.base.MailFragment
import com.tencent.qqmail.model.mail.bean.ReadMailResp
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.qmdomain.MailContact
import com.tencent.qqmail.model.uidomain.MailUI
import com.tencent.qqmail.readmail.viewmodel.ReadMailViewModel
import com.tencent.qqmail.readmail.viewmodel.ShareConversationCallback
import com.tencent.qqmail.readmail.viewmodel.ShareMailEmlState
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.foundation.model.pb.WwUser
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.MessageManager
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Account
import unnamed.AccountList
import unnamed.AppContext2

/** A mail shared to the chat picked arrives there as a file message carrying the mail card of its sender, a colleague. */
@RunWith(RobolectricTestRunner::class)
class MailCardShareToChatTest {
    @Suppress("UNCHECKED_CAST")
    private val accounts = AccountList::class.java.getDeclaredField("accounts").apply { isAccessible = true }
        .get(AppContext2.sharedInstance().getAccountList()) as MutableList<Account>

    @After
    fun clear() {
        accounts.clear()
        ShadowDepartmentService.reset()
    }

    @Test
    fun aMailSharedToAChatArrivesAsTheSendersMailCard() {
        WwUtil.appContext = RuntimeEnvironment.getApplication()
        accounts.add(Account().apply { id = 7; email = "me@corp.example"; bizMail = true })
        ShadowDepartmentService.addUser(WwUser.User().apply { remoteId = 1688L; emailAddr = "lee@corp.example" })
        val chat = Conversation.getTemp().apply { info.id = 73781L; info.remoteId = 7378L; info.type = 1 }
        ConversationEngine.getInstance().addConversation(chat)
        val mail = Mail().apply {
            information.id = 9L
            information.accountId = 7
            information.remoteId = "ZL0009"
            information.subject = "Budget"
            information.from = MailContact("Lee", "lee@corp.example")
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MailFragment(false)
        activity.supportFragmentManager.beginTransaction().add(fragment, "mail").commitNow()
        val resp = ReadMailResp().apply { fileId = "eml-9"; fileSize = 2048L; encryKey = ""; md5 = "d41d8c" }

        ShareConversationCallback(ReadMailViewModel(), ShareMailEmlState(null), resp, "Budget.eml", MailUI(mail, "Budget.eml"), fragment)
            .onResult(0, "", chat)

        var held = emptyArray<Message>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            MessageManager.getConversationService().GetHistoryMessage(
                ConversationEngine.getInstance().findItem(73781L).getConversation(), null, 20, true) { _, messages -> held = messages ?: held }
            if (held.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(1, held.size)
        val file = WwRichmessage.FileMessage.parseFrom(held[0].info.content)
        assertEquals("Budget.eml", String(file.fileName))
        val card = file.getExtension(WwRichmessage.mailCard)
        assertEquals("Lee", String(card.senderName))
        assertEquals(1688L, card.sender)
        assertEquals("ZL0009", String(card.mailId))
        assertTrue(String(card.mailBuffer).contains("\"subject\":\"Budget\""))
    }
}
