package com.tencent.qqmail.maillist

import com.tencent.qqmail.model.qmdomain.QMFolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Account

/** A protocol account's own folders are numbered after its system folders, each parent followed by its subfolders. */
@RunWith(RobolectricTestRunner::class)
class ProtocolFolderOrderTest {

    @Test
    fun subfoldersFollowTheirParent() {
        val inbox = folder("INBOX", "", 1, 1)
        val a = folder("A", "", 0, 0)
        val b = folder("B", "", 0, 0)
        val a1 = folder("A1", "A", 0, 0)

        ProtocolFolderListHelper.updateFolderSequence(Account(), arrayListOf(inbox, a, b, a1), null, null)

        assertEquals(listOf(1, 101, 102, 103), listOf(inbox, a, a1, b).map { it.sequence })
    }

    private fun folder(remoteId: String, parent: String, type: Int, sequence: Int) = QMFolder().apply {
        this.remoteId = remoteId
        parentFolderId = parent
        this.type = type
        this.sequence = sequence
    }
}
