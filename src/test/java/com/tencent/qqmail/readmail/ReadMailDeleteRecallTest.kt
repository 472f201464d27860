package com.tencent.qqmail.readmail

import android.os.Looper
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.uidomain.MailUI
import com.tencent.qqmail.readmail.viewmodel.EmlLoadCallback
import com.tencent.qqmail.readmail.viewmodel.ReadMailViewModel
import com.tencent.qqmail.readmail.viewmodel.deleteMails
import com.tencent.qqmail.readmail.viewmodel.recallMail
import com.tencent.qqmail.readmail.viewmodel.rejectMail
import com.tencent.qqmail.utilities.qmnetwork.QMProtocolError
import com.tencent.wework.common.utils.WwUtil
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Account

/** A mail read from its EML file is kept and shown read; recall and reject need the mail server; delete removes it. */
@RunWith(RobolectricTestRunner::class)
class ReadMailDeleteRecallTest {

    @Test
    fun emlMailIsKeptThenRecallAndRejectFailAndDeleteRemovesIt() {
        WwUtil.appContext = RuntimeEnvironment.getApplication()
        val model = ReadMailViewModel()
        val account = Account().apply { id = 3 }
        val mail = Mail().apply { information.id = 42L; status.unread = true }
        val shown = Observable.create<MailUI> { EmlLoadCallback(model, account, it, "42.eml").loadSuccess(mail) }.blockingFirst()
        assertFalse(shown.status.unread)
        val manager = QMMailManager.sharedInstance()
        assertEquals(3, manager.getMailFromMailIds(longArrayOf(42)).single().information.accountId)

        offMainThread { recallMail(shown, model) }
        assertEquals(Pair(false, "Mail not recalled"), model.getTipLiveData().value)
        try {
            offMainThread { rejectMail(0, longArrayOf(42), model) }
            fail()
        } catch (e: QMProtocolError) {
        }
        offMainThread { model.deleteMails(longArrayOf(42), false) }
        assertEquals(Pair(true, "Mail deleted"), model.getTipLiveData().value)
        assertTrue(manager.getMailFromMailIds(longArrayOf(42)).isEmpty())
    }

    /** Runs an action off the main thread (its screen steps post to the main thread) while the main looper turns. */
    private fun offMainThread(action: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).async { action() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { job.await() }
    }
}
