package com.tencent.qqmail.maillist

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.qmdomain.MailContact
import com.tencent.qqmail.model.qmdomain.QMFolder
import com.tencent.qqmail.model.uidomain.MailOperate
import com.tencent.wework.common.utils.WwUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Rejecting mails: the dialog names each sender once, and confirming rejects all the mails in the first mail's folder. */
@RunWith(RobolectricTestRunner::class)
class MailRejectHelperTest {

    @Test
    fun confirmingTheDialogRejectsTheMails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        WwUtil.appContext = activity.application
        val mails = listOf(mail(7, 5), mail(8, 6))
        var rejected: Triple<Int, Int, List<Long>>? = null
        val operate = MailOperate { accountId, folderId, ids, _, _ -> rejected = Triple(accountId, folderId, ids) }

        RejectHelper.instance.showRejectDialog(activity, 1, mails, operate, null)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Reject mail from these senders?\nAnn<ann@corp.com>", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Triple(1, 5, listOf(7L, 8L)), rejected)
    }

    @Test
    fun mailsInFolderTypes3And4AreNotRejectable() {
        WwUtil.appContext = RuntimeEnvironment.getApplication()
        for (type in listOf(3, 4)) {
            val folder = QMFolder().apply { setType(type) }
            assertFalse(RejectHelper.instance.canRejectMail(mail(9, 5), folder))
        }
    }

    private fun mail(id: Long, folderId: Int) = Mail().apply {
        information.id = id
        information.folderId = folderId
        information.from = MailContact("Ann", "ann@corp.com")
    }
}
